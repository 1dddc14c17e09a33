/*
 * Groups an id, an item code and an item name, all strings, set through the constructor and
 * changeable by setters. Unlike ProductBean it is not Serializable and has no no-argument
 * constructor.
 */
package com.mellevo.acecamp.bean;

public class ProductTag {

    private String id;
    private String itemCode;
    private String itemName;

    public ProductTag(String id, String itemCode, String itemName) {
        this.id = id;
        this.itemCode = itemCode;
        this.itemName = itemName;
    }

    public String getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}

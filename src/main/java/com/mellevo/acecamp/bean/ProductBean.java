/*
 * Holds one product's id, name, profit, cycle, limit and tag list, with getters, setters, a
 * no-argument constructor and an all-field constructor. It implements Serializable, so Java
 * serialization of an instance also needs its tag list object to be serializable at runtime, which
 * an ArrayList is.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {

    private String id;
    private String productName;
    private String productProfit;
    private String productCycle;
    private String productLimit;
    /**
     * Held by reference: the setter stores and the getter returns the same list object, so changes
     * made by a caller show up in the bean.
     */
    private List<String> productTags;

    /**
     * Leaves every field null, including the tag list.
     */
    public ProductBean() {}

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductProfit() {
        return productProfit;
    }

    public String getProductCycle() {
        return productCycle;
    }

    public String getProductLimit() {
        return productLimit;
    }

    public List<String> getProductTags() {
        return productTags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductProfit(String productProfit) {
        this.productProfit = productProfit;
    }

    public void setProductCycle(String productCycle) {
        this.productCycle = productCycle;
    }

    public void setProductLimit(String productLimit) {
        this.productLimit = productLimit;
    }

    public void setProductTags(List<String> productTags) {
        this.productTags = productTags;
    }

    /**
     * Stores the given tag list without copying it.
     */
    public ProductBean(String id, String productName, String productProfit, String productCycle, String productLimit, List<String> productTags) {
        this.id = id;
        this.productName = productName;
        this.productProfit = productProfit;
        this.productCycle = productCycle;
        this.productLimit = productLimit;
        this.productTags = productTags;
    }
}

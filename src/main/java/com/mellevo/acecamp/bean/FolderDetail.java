/*
 * Wraps one entry of a folder: the entry's ids and type, a nested RecommendData item, two
 * timestamps, and a local selection flag. Accessors are plain field reads and writes.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class FolderDetail implements Serializable {
    /**
     * The field name starts with is, so its accessors are isSelect and setSelect, not isIsSelect
     * and setIsSelect.
     */
    private boolean isSelect;
    /**
     * Held next to item_id and item_type, but nothing here checks that the nested item matches
     * those two fields.
     */
    private RecommendData item;
    private String id;
    private String favorite_id;
    private String item_type;
    private long updated_at;
    private String item_id;
    private long created_at;

    public long getCreated_at() {
        return created_at;
    }

    public String getFavorite_id() {
        return favorite_id;
    }

    public String getId() {
        return id;
    }

    public RecommendData getItem() {
        return item;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setFavorite_id(String favorite_id) {
        this.favorite_id = favorite_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(RecommendData item) {
        this.item = item;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    /**
     * The parameter is named select, so the assignment needs no this qualifier to reach the
     * isSelect field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}

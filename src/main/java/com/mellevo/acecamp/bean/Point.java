/*
 * Wraps a PointInfo payload with an item id, an item type string and a long update time, with
 * plain getters and setters.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Point implements Serializable {
    /**
     * data is held by reference and reads null until setData is called. item_type is a plain
     * String, and nothing here ties it to the kind of payload in data.
     */
    private PointInfo data;
    private String item_id;
    private String item_type;
    /**
     * updated_at is a long that reads 0 until it is set.
     */
    private long updated_at;

    public PointInfo getData() {
        return data;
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

    public void setData(PointInfo data) {
        this.data = data;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
}

/*
 * Pairs a PointLatestItem in data with item_type, item_id and updated_at, each read and written
 * directly. Nothing here checks that item_id matches data.getId() or that data is non-null.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class PointLatestRelated implements Serializable {
    private PointLatestItem data;

    private String item_type;

    private String item_id;

    /**
     * updated_at is 0 when never set.
     */
    private long updated_at;

    public void setData(PointLatestItem data){
        this.data = data;
    }
    public PointLatestItem getData(){
        return this.data;
    }
    public void setItem_type(String item_type){
        this.item_type = item_type;
    }
    public String getItem_type(){
        return this.item_type;
    }
    public void setItem_id(String item_id){
        this.item_id = item_id;
    }
    public String getItem_id(){
        return this.item_id;
    }
    public void setUpdated_at(long updated_at){
        this.updated_at = updated_at;
    }
    public long getUpdated_at(){
        return this.updated_at;
    }
}

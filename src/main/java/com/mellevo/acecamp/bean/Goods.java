/*
 * Pairs a GoodsInfo record with a type string and a paid flag, with plain accessors and no logic.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Goods implements Serializable {
    private GoodsInfo goods_info;
    private String goods_type;
    /**
     * Defaults to false until setHas_paid runs, so an unfilled object reads as unpaid.
     */
    private boolean has_paid;

    public GoodsInfo getGoods_info() {
        return goods_info;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public boolean isHas_paid() {
        return has_paid;
    }

    public void setGoods_info(GoodsInfo goods_info) {
        this.goods_info = goods_info;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setHas_paid(boolean has_paid) {
        this.has_paid = has_paid;
    }
}

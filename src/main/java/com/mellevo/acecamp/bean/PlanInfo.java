/*
 * Serializable plan summary: icon, title, price kept as a string rather than a number, and an int
 * limit that reads 0 when unset.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class PlanInfo implements Serializable {
    private String icon;
    private String title;
    private String price;
    private int limit;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public int getLimit() {
        return limit;
    }
}

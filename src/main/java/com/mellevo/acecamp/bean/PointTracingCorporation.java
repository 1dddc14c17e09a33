package com.mellevo.acecamp.bean;

import java.io.Serializable;

/**
 * A listed company that a viewpoint tracks. is_select marks it in pickers.
 */
public class PointTracingCorporation implements Serializable {
    private int id;
    private String name;
    private String ticker;
    private boolean is_select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTicker() {
        return ticker;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}

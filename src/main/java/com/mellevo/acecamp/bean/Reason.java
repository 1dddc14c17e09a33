package com.mellevo.acecamp.bean;

import java.io.Serializable;

/**
 * A reason for deleting an account. selected is local to the list.
 */
public class Reason implements Serializable {
    private String key;
    private String name;
    private boolean selected;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * A keyword with a topping flag; the flag reads false unless the field was filled.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class HotTag implements Serializable {
    private String keyword;
    private boolean topping;

    public String getKeyword() {
        return keyword;
    }

    public boolean isTopping() {
        return topping;
    }
}

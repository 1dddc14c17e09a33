/*
 * Serializable name and phone pair for an event contact, exposed through getters only.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class EventContact implements Serializable {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}

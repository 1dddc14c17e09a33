/*
 * Serializable id and name pair for a calendar event, readable through getters only.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class CalendarEvent implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

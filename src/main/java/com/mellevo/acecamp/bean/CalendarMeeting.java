/*
 * Describes one calendar meeting entry: an id, a start and end time, and the CalendarEvent it
 * belongs to.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class CalendarMeeting implements Serializable {

    /**
     * Start and end times are longs with no ordering check, so end_time may be set before
     * start_time.
     */
    private long end_time;
    private CalendarEvent event;
    private String id;
    private long start_time;

    public long getEnd_time() {
        return end_time;
    }

    public CalendarEvent getEvent() {
        return event;
    }

    public String getId() {
        return id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent(CalendarEvent event) {
        this.event = event;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }
}

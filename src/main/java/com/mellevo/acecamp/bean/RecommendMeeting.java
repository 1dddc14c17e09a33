/*
 * Holds one meeting linked to a recommended item: an end time, a nested RecommendEvent, a free
 * flag, an id, a meeting type and a time zone id, all stored as given.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class RecommendMeeting implements Serializable {
    /**
     * This is a long with no unit fixed here. It is not adjusted by time_zone_id, which is only
     * stored alongside it.
     */
    private long end_time;
    private RecommendEvent event;
    private String free;
    private String id;
    private String meeting_type;
    private String time_zone_id;

    public long getEnd_time() {
        return end_time;
    }

    public RecommendEvent getEvent() {
        return event;
    }

    public String getFree() {
        return free;
    }

    public String getId() {
        return id;
    }

    public String getMeeting_type() {
        return meeting_type;
    }

    public String getTime_zone_id() {
        return time_zone_id;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent(RecommendEvent event) {
        this.event = event;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeeting_type(String meeting_type) {
        this.meeting_type = meeting_type;
    }

    public void setTime_zone_id(String time_zone_id) {
        this.time_zone_id = time_zone_id;
    }
}

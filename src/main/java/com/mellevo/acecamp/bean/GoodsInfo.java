/*
 * Carries the pricing and timing of one item: an id, current and original prices, start and end
 * times, a time zone id, a free flag and a meeting type. All accessors are direct field reads and
 * writes.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class GoodsInfo implements Serializable {
    private String id;
    /**
     * An int, while original_price is a String, so comparing the two needs a conversion first, and
     * the int reads 0 when unset.
     */
    private int current_price;
    /**
     * Both time fields are longs defaulting to 0, and nothing here checks that end_time comes
     * after start_time.
     */
    private long end_time;
    private String original_price;
    private long start_time;
    /**
     * Stored on its own, so it is not derived from either price and can disagree with them.
     */
    private boolean free;
    private String meeting_type;
    private String time_zone_id;

    public int getCurrent_price() {
        return current_price;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getMeeting_type() {
        return meeting_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getTime_zone_id() {
        return time_zone_id;
    }

    public boolean isFree() {
        return free;
    }

    public void setCurrent_price(int current_price) {
        this.current_price = current_price;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeeting_type(String meeting_type) {
        this.meeting_type = meeting_type;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTime_zone_id(String time_zone_id) {
        this.time_zone_id = time_zone_id;
    }
}

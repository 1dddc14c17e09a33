/*
 * Groups the meetings of one calendar day, keeping the day, month and year as separate ints next
 * to a timestamp and the meeting list.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class CalendarData implements Serializable {

    private int day;
    private List<CalendarMeeting> meetings;
    private int month;
    /**
     * timestamp is an int, while CalendarMeeting keeps its times as long; nothing here checks that
     * it matches day, month and year.
     */
    private int timestamp;
    private int year;

    public int getDay() {
        return day;
    }

    public List<CalendarMeeting> getMeetings() {
        return meetings;
    }

    public int getMonth() {
        return month;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMeetings(List<CalendarMeeting> meetings) {
        this.meetings = meetings;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setYear(int year) {
        this.year = year;
    }
}

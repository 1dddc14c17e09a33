/*
 * Holds one event's details as mutable properties and adds one piece of logic: getEvent_name picks
 * a language-specific name by reading the current account setting at call time. Every other
 * accessor reads or writes its own field directly, passing object and list values through by
 * reference. Like LiveInfo, it implements Serializable without a declared serialVersionUID.
 * Changing its members therefore changes the computed identifier and stops copies written earlier
 * from loading.
 */
package com.mellevo.acecamp.bean;

import app.storage.account.AccountSettings;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 活动详情
 */

public class Meeting implements Serializable {

    private boolean can_make_appointment;
    private String con_call;
    /**
     * Prices are kept as text exactly as set. Nothing here parses them, so any arithmetic or
     * comparison needs conversion by the caller.
     */
    private String current_price;
    private String en_event_name;
    /**
     * start_time and end_time are primitive longs, so an unset value reads as 0. The setters
     * accept any pair of values, including an end before the start.
     */
    private long end_time;
    private String event_id;
    private String id;
    private boolean interactive;
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<String> language_ids;
    private LiveInfo live;
    private boolean living;
    private String meeting_type;
    private String meeting_way;
    private String offline_address;
    private String online_address;
    private String online_password;
    private String original_price;
    /**
     * Nested objects such as paid_info, region_with_parents and registration_info are shared, not
     * copied, on get and set.
     */
    private PaidInfo paid_info;
    private boolean playback;
    private Region region_with_parents;
    private RegistrationInfo registration_info;
    private String sc_event_name;
    private long start_time;

    private String event_name;
    /**
     * These booleans default to false, so an event that was never filled in reads as not free, not
     * registered and not paid.
     */
    private boolean free;
    private String state;
    private String time_state;
    private String time_zone_id;
    private boolean has_registered;
    private boolean has_paid;
    private boolean hide_con_call;


    public String getCon_call() {
        return con_call;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public String getEn_event_name() {
        return en_event_name;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        // AccountSettings is looked up on every call, so the returned name follows the language
        // setting as it is at that moment. Two calls made around a setting change can return
        // different names.
        int currentTag = AccountSettings.getInstance().getLanguage();
        // A language value of 1 selects en_event_name, and every other value selects
        // sc_event_name; for example, 1 returns en_event_name, while 0 or 2 returns sc_event_name.
        // The chosen field is returned even when it is null, with no fallback to the other name.
        return currentTag == 1 ? en_event_name : sc_event_name;
    }

    public String getId() {
        return id;
    }

    public List<String> getLanguage_ids() {
        return language_ids;
    }

    /**
     * Returns the stored LiveInfo itself, or null if none was set.
     */
    public LiveInfo getLive() {
        return live;
    }


    public String getMeeting_type() {
        return meeting_type;
    }

    public String getMeeting_way() {
        return meeting_way;
    }

    public String getOffline_address() {
        return offline_address;
    }

    public String getOnline_address() {
        return online_address;
    }

    public String getOnline_password() {
        return online_password;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public PaidInfo getPaid_info() {
        return paid_info;
    }

    public Region getRegion_with_parents() {
        return region_with_parents;
    }

    public RegistrationInfo getRegistration_info() {
        return registration_info;
    }

    public String getSc_event_name() {
        return sc_event_name;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getState() {
        return state;
    }

    public String getTime_state() {
        return time_state;
    }

    public String getTime_zone_id() {
        return time_zone_id;
    }

    public boolean isCan_make_appointment() {
        return can_make_appointment;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isHas_paid() {
        return has_paid;
    }

    public boolean isHas_registered() {
        return has_registered;
    }

    public boolean isHide_con_call() {
        return hide_con_call;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isPlayback() {
        return playback;
    }

    public void setCan_make_appointment(boolean can_make_appointment) {
        this.can_make_appointment = can_make_appointment;
    }

    public void setCon_call(String con_call) {
        this.con_call = con_call;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public void setEn_event_name(String en_event_name) {
        this.en_event_name = en_event_name;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setHas_paid(boolean has_paid) {
        this.has_paid = has_paid;
    }

    public void setHas_registered(boolean has_registered) {
        this.has_registered = has_registered;
    }

    public void setHide_con_call(boolean hide_con_call) {
        this.hide_con_call = hide_con_call;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void setLanguage_ids(List<String> language_ids) {
        this.language_ids = language_ids;
    }

    /**
     * Replaces only this side of the link; live.getMeeting() is not set to this Meeting. Call
     * setMeeting on the LiveInfo too when both directions are needed.
     */
    public void setLive(LiveInfo live) {
        this.live = live;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setMeeting_type(String meeting_type) {
        this.meeting_type = meeting_type;
    }

    public void setMeeting_way(String meeting_way) {
        this.meeting_way = meeting_way;
    }

    public void setOffline_address(String offline_address) {
        this.offline_address = offline_address;
    }

    public void setOnline_address(String online_address) {
        this.online_address = online_address;
    }

    public void setOnline_password(String online_password) {
        this.online_password = online_password;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPaid_info(PaidInfo paid_info) {
        this.paid_info = paid_info;
    }

    public void setPlayback(boolean playback) {
        this.playback = playback;
    }

    public void setRegion_with_parents(Region region_with_parents) {
        this.region_with_parents = region_with_parents;
    }

    public void setRegistration_info(RegistrationInfo registration_info) {
        this.registration_info = registration_info;
    }

    public void setSc_event_name(String sc_event_name) {
        this.sc_event_name = sc_event_name;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime_state(String time_state) {
        this.time_state = time_state;
    }

    public void setTime_zone_id(String time_zone_id) {
        this.time_zone_id = time_zone_id;
    }
}

/*
 * Holds the details of one live session as plain mutable properties, with a getter and a setter
 * for every field and no logic of its own. Strings, lists and nested objects such as Meeting,
 * Connector, LiveRT and LiveSettings are stored and returned by reference, so a caller that edits
 * a returned list or nested object edits this instance too. The class implements Serializable
 * without a declared serialVersionUID, so Java computes one from the class's structure. Adding,
 * removing or retyping a member changes that identifier, and copies serialized earlier then fail
 * to load with InvalidClassException.
 */
package com.mellevo.acecamp.bean;

import app.model.ContentKey;

import com.mellevo.acecamp.bean.dict.DictChild;

import java.io.Serializable;
import java.util.List;

public class LiveInfo implements Serializable {

    /**
     * ContentKey comes from another package. Writing this object with Java serialization succeeds
     * only if this field, like every other non-null object field here, refers to a serializable
     * class; otherwise NotSerializableException is thrown.
     */
    private ContentKey announcement;
    private String app_id;
    private String background;
    private Connector connector;
    private String cover;
    private String description;
    private String en_description;
    private String en_organization_name;
    private String help;
    private String id;
    /**
     * The list is kept exactly as passed in. setLive_experts stores the caller's reference without
     * copying, and getLive_experts hands that same list back, so an add or remove made by either
     * side is seen by both. Null stays null; no empty list is substituted.
     */
    private List<DictChild> live_experts;
    /**
     * Same sharing rule as live_experts: no copy is made on set or get, and an unset value reads
     * as null rather than an empty list.
     */
    private List<FileInfo> live_preview_files;
    /**
     * live_state and state are separate fields. Setting one never changes the other, so code that
     * checks both must keep them in step itself.
     */
    private String live_state;
    /**
     * Stored by reference like the other lists, and null until setLive_state_events is called.
     */
    private List<String> live_state_events;
    private String live_type;
    private String logo;
    /**
     * Meeting also has a live field of type LiveInfo, so the two can point at each other. Java
     * serialization writes an object that is reached twice only once and restores the link, so
     * such a pair survives a round trip. Any code that walks the graph recursively needs its own
     * stop condition.
     */
    private Meeting meeting;
    private String monitor;
    private String name;
    private String organization_score;
    private String organization_type_id;
    private String pause_cover;
    private String position_name;
    private PrimaryUser primary_users;
    private String privilege_expired_ts;
    private String remindered_at;
    private String role;
    /**
     * rtc and rtm share the LiveRT type but are independent references. Nothing here ties one to
     * the other, and the same instance may be passed to both setters.
     */
    private LiveRT rtc;
    private LiveRT rtm;
    private RtmpPlay rtmp_play_urls;
    private String sc_description;
    private String sc_organization_name;
    /**
     * Held as a String while user_id below is an int, so comparing the two needs a conversion at
     * the call site.
     */
    private String screen_share_user_id;
    private LiveSettings settings;
    private String state;
    private String user_full_name;
    /**
     * The only int field. It defaults to 0 when never set, so a reader cannot tell a missing value
     * from a real 0.
     */
    private int user_id;
    private String user_nickname;
    private String user_score;
    private String user_type;
    private String vendor;
    /**
     * These four booleans default to false, so an instance that was never filled in reports false
     * for each of them.
     */
    private boolean allow_public_channel;
    private boolean can_upload_background;
    private boolean demo;
    private boolean super_moderator;

    public ContentKey getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(ContentKey announcement) {
        this.announcement = announcement;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public Connector getConnector() {
        return connector;
    }

    public void setConnector(Connector connector) {
        this.connector = connector;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEn_description() {
        return en_description;
    }

    public void setEn_description(String en_description) {
        this.en_description = en_description;
    }

    public String getEn_organization_name() {
        return en_organization_name;
    }

    public void setEn_organization_name(String en_organization_name) {
        this.en_organization_name = en_organization_name;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<DictChild> getLive_experts() {
        return live_experts;
    }

    public void setLive_experts(List<DictChild> live_experts) {
        this.live_experts = live_experts;
    }

    public List<FileInfo> getLive_preview_files() {
        return live_preview_files;
    }

    public void setLive_preview_files(List<FileInfo> live_preview_files) {
        this.live_preview_files = live_preview_files;
    }

    public String getLive_state() {
        return live_state;
    }

    public void setLive_state(String live_state) {
        this.live_state = live_state;
    }

    public List<String> getLive_state_events() {
        return live_state_events;
    }

    public void setLive_state_events(List<String> live_state_events) {
        this.live_state_events = live_state_events;
    }

    public String getLive_type() {
        return live_type;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Meeting getMeeting() {
        return meeting;
    }

    /**
     * Only this side of the link is updated; meeting.getLive() is left as it was. To keep the pair
     * consistent, call setLive on the Meeting as well.
     */
    public void setMeeting(Meeting meeting) {
        this.meeting = meeting;
    }

    public String getMonitor() {
        return monitor;
    }

    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganization_score() {
        return organization_score;
    }

    public void setOrganization_score(String organization_score) {
        this.organization_score = organization_score;
    }

    public String getOrganization_type_id() {
        return organization_type_id;
    }

    public void setOrganization_type_id(String organization_type_id) {
        this.organization_type_id = organization_type_id;
    }

    public String getPause_cover() {
        return pause_cover;
    }

    public void setPause_cover(String pause_cover) {
        this.pause_cover = pause_cover;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public PrimaryUser getPrimary_users() {
        return primary_users;
    }

    public void setPrimary_users(PrimaryUser primary_users) {
        this.primary_users = primary_users;
    }

    public String getPrivilege_expired_ts() {
        return privilege_expired_ts;
    }

    public void setPrivilege_expired_ts(String privilege_expired_ts) {
        this.privilege_expired_ts = privilege_expired_ts;
    }

    public String getRemindered_at() {
        return remindered_at;
    }

    public void setRemindered_at(String remindered_at) {
        this.remindered_at = remindered_at;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public LiveRT getRtc() {
        return rtc;
    }

    public void setRtc(LiveRT rtc) {
        this.rtc = rtc;
    }

    public LiveRT getRtm() {
        return rtm;
    }

    public void setRtm(LiveRT rtm) {
        this.rtm = rtm;
    }

    public RtmpPlay getRtmp_play_urls() {
        return rtmp_play_urls;
    }

    public void setRtmp_play_urls(RtmpPlay rtmp_play_urls) {
        this.rtmp_play_urls = rtmp_play_urls;
    }

    public String getSc_description() {
        return sc_description;
    }

    public void setSc_description(String sc_description) {
        this.sc_description = sc_description;
    }

    public String getSc_organization_name() {
        return sc_organization_name;
    }

    public void setSc_organization_name(String sc_organization_name) {
        this.sc_organization_name = sc_organization_name;
    }

    public String getScreen_share_user_id() {
        return screen_share_user_id;
    }

    public void setScreen_share_user_id(String screen_share_user_id) {
        this.screen_share_user_id = screen_share_user_id;
    }

    /**
     * Returns the stored LiveSettings itself, not a copy, so toggling a flag through the result
     * changes the settings held by this LiveInfo. The result is null until setSettings is called.
     */
    public LiveSettings getSettings() {
        return settings;
    }

    public void setSettings(LiveSettings settings) {
        this.settings = settings;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUser_full_name() {
        return user_full_name;
    }

    public void setUser_full_name(String user_full_name) {
        this.user_full_name = user_full_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public boolean isAllow_public_channel() {
        return allow_public_channel;
    }

    public void setAllow_public_channel(boolean allow_public_channel) {
        this.allow_public_channel = allow_public_channel;
    }

    public boolean isCan_upload_background() {
        return can_upload_background;
    }

    public void setCan_upload_background(boolean can_upload_background) {
        this.can_upload_background = can_upload_background;
    }

    public boolean isDemo() {
        return demo;
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }

    public boolean isSuper_moderator() {
        return super_moderator;
    }

    public void setSuper_moderator(boolean super_moderator) {
        this.super_moderator = super_moderator;
    }
}

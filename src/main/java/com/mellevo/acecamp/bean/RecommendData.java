/*
 * Holds the payload of one recommended item as a wide set of fields covering several kinds of
 * content at once, such as text, a meeting, a vote, a user and organizations. Which fields are
 * filled for a given item is not decided here. Unset objects and lists stay null, longs stay 0 and
 * booleans stay false. The type, state and live_state strings are stored as given with no mapping
 * or check. Getters and setters pass values straight through, and lists are held by reference.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so any change to this long field list changes the derived one
 * and older serialized copies stop reading back.
 */
public class RecommendData implements Serializable {
    /**
     * Like every List field here, this is null until set, so an empty list and a missing one are
     * different states that callers have to handle.
     */
    private List<String> addresses;
    private String asr_state;
    private List<String> badges;
    private boolean can_registration_online;
    /**
     * Java serialization of this class works only if Organization and the other nested types
     * (LatestComment, RecommendMeeting, PointStockTracing, PointUser, PointVote) are serializable
     * too.
     */
    private List<Organization> co_host_organizations;
    private String content;
    private List<String> corporation_ids;
    /**
     * cover and cover_image are two separate strings, and neither getter falls back to the other.
     * A caller that wants either must check both.
     */
    private String cover;
    private String cover_image;
    private String description;
    private boolean exists_need_pay_meeting;
    private String expected_trend;
    /**
     * This is a boolean, while RecommendMeeting keeps its free field as a String, so the two
     * cannot be compared directly.
     */
    private boolean free;
    private List<String> fund_type_ids;
    private String id;
    private List<String> industry_ids;
    private String intro;
    /**
     * The getter is named isIs_anonymous because the field name already starts with is.
     */
    private boolean is_anonymous;
    private List<LatestComment> latest_comments;
    private String live_state;
    private String live_type;
    /**
     * living and live_state are stored independently, and setting one does not update the other.
     */
    private boolean living;
    private String logo;
    /**
     * meeting, user, vote and organization are nested objects read through their own getters. Each
     * is null until set, so callers null-check before chaining calls such as
     * getMeeting().getEvent().
     */
    private RecommendMeeting meeting;
    private String name;
    /**
     * This single organization is separate from co_host_organizations, and nothing here requires
     * it to appear or not appear in that list.
     */
    private Organization organization;
    private String parent_id;
    private boolean registration_meeting_limit;
    /**
     * release_time and shown_time are longs stored as given. No unit is fixed here, and 0 means
     * unset as well as a literal zero.
     */
    private long release_time;
    private long shown_time;
    private String state;
    private PointStockTracing stock_tracing;
    private String summary;
    private String title;
    private String type;
    private PointUser user;
    /**
     * vendor is a plain string with no set of allowed values checked here.
     */
    private String vendor;
    private PointVote vote;

    public List<String> getAddresses() {
        return addresses;
    }

    public String getAsr_state() {
        return asr_state;
    }

    public List<String> getBadges() {
        return badges;
    }

    public List<Organization> getCo_host_organizations() {
        return co_host_organizations;
    }

    public String getContent() {
        return content;
    }

    public List<String> getCorporation_ids() {
        return corporation_ids;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getDescription() {
        return description;
    }

    public String getExpected_trend() {
        return expected_trend;
    }

    public List<String> getFund_type_ids() {
        return fund_type_ids;
    }

    public String getId() {
        return id;
    }

    public List<String> getIndustry_ids() {
        return industry_ids;
    }

    public String getIntro() {
        return intro;
    }

    public List<LatestComment> getLatest_comments() {
        return latest_comments;
    }

    public String getLive_state() {
        return live_state;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getLogo() {
        return logo;
    }

    public RecommendMeeting getMeeting() {
        return meeting;
    }

    public String getName() {
        return name;
    }

    public Organization getOrganization() {
        return organization;
    }

    public String getParent_id() {
        return parent_id;
    }

    public long getRelease_time() {
        return release_time;
    }

    public long getShown_time() {
        return shown_time;
    }

    public String getState() {
        return state;
    }

    public PointStockTracing getStock_tracing() {
        return stock_tracing;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public PointUser getUser() {
        return user;
    }

    public String getVendor() {
        return vendor;
    }

    public PointVote getVote() {
        return vote;
    }

    public boolean isCan_registration_online() {
        return can_registration_online;
    }

    public boolean isExists_need_pay_meeting() {
        return exists_need_pay_meeting;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isIs_anonymous() {
        return is_anonymous;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isRegistration_meeting_limit() {
        return registration_meeting_limit;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public void setAsr_state(String asr_state) {
        this.asr_state = asr_state;
    }

    public void setBadges(List<String> badges) {
        this.badges = badges;
    }

    public void setCan_registration_online(boolean can_registration_online) {
        this.can_registration_online = can_registration_online;
    }

    public void setCo_host_organizations(List<Organization> co_host_organizations) {
        this.co_host_organizations = co_host_organizations;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCorporation_ids(List<String> corporation_ids) {
        this.corporation_ids = corporation_ids;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExists_need_pay_meeting(boolean exists_need_pay_meeting) {
        this.exists_need_pay_meeting = exists_need_pay_meeting;
    }

    public void setExpected_trend(String expected_trend) {
        this.expected_trend = expected_trend;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setFund_type_ids(List<String> fund_type_ids) {
        this.fund_type_ids = fund_type_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry_ids(List<String> industry_ids) {
        this.industry_ids = industry_ids;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_anonymous(boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    /**
     * The list is kept as passed, so sorting or trimming it afterwards also changes what
     * getLatest_comments returns.
     */
    public void setLatest_comments(List<LatestComment> latest_comments) {
        this.latest_comments = latest_comments;
    }

    public void setLive_state(String live_state) {
        this.live_state = live_state;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMeeting(RecommendMeeting meeting) {
        this.meeting = meeting;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setRegistration_meeting_limit(boolean registration_meeting_limit) {
        this.registration_meeting_limit = registration_meeting_limit;
    }

    public void setRelease_time(long release_time) {
        this.release_time = release_time;
    }

    public void setShown_time(long shown_time) {
        this.shown_time = shown_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStock_tracing(PointStockTracing stock_tracing) {
        this.stock_tracing = stock_tracing;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(PointUser user) {
        this.user = user;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setVote(PointVote vote) {
        this.vote = vote;
    }
}

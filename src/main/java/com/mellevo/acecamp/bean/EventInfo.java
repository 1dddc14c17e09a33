/*
 * Carries the full record of one event: its id, name, type, state and description, its owning and
 * co-hosting organizations, and nested lists of meetings, articles, links, attachments and
 * contacts. It also holds a set of boolean flags about registration, guests, payment, live and
 * playback status. Each getter and setter reads or writes one field directly, with no validation
 * and no link between fields, so any consistency between flags has to be enforced by whoever fills
 * the object. The class is Serializable, so every nested element type must also be Serializable
 * for the object to serialize.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class EventInfo implements Serializable {
    /**
     * This list and links both hold LinkAndDoc items but are kept apart, and no accessor merges
     * them.
     */
    private List<LinkAndDoc> attachments;
    private List<Article> articles;
    /**
     * Like every boolean field here, this reads false until its setter runs, so an object that was
     * never filled reports false for all flags.
     */
    private boolean can_register;
    private boolean can_make_appointment;
    private boolean can_registration_online;
    private boolean registration_meeting_limit;
    private List<LinkAndDoc> links;
    private List<Meeting> meetings;
    private boolean playback;
    /**
     * Null until set, like every list and object field here, so callers iterating it need a null
     * check.
     */
    private List<EventContact> contacts;
    private String guest_password;
    private String event_type_id;
    /**
     * The Java accessor for this field is named isIs_anonymous, because the standard is-prefix is
     * added to a name that already starts with is.
     */
    private boolean is_anonymous;
    private boolean has_registered;
    private boolean exists_need_pay_meeting;
    private boolean living;
    private String id;
    private String type;
    /**
     * A list of organizations kept separate from the single organization field below; the two
     * fields never refer to each other.
     */
    private List<Organization> co_host_organizations;
    private boolean allow_guest;
    /**
     * Holds only string ids, not resolved objects, so mapping them to names has to happen
     * elsewhere.
     */
    private List<String> language_ids;
    private List<String> industry_ids;
    private String description;
    /**
     * A free-form string with no set of allowed values checked here, so any value passed to
     * setState is stored as is.
     */
    private String state;
    private boolean has_vip;
    private Organization organization;
    private String name;

    /**
     * Returns the live list reference, so edits made by the caller show up in this object.
     */
    public List<Article> getArticles() {
        return articles;
    }

    public List<LinkAndDoc> getAttachments() {
        return attachments;
    }

    public List<Organization> getCo_host_organizations() {
        return co_host_organizations;
    }

    public List<EventContact> getContacts() {
        return contacts;
    }

    public String getDescription() {
        return description;
    }

    public String getEvent_type_id() {
        return event_type_id;
    }

    public String getGuest_password() {
        return guest_password;
    }

    public String getId() {
        return id;
    }

    public List<String> getIndustry_ids() {
        return industry_ids;
    }

    public List<String> getLanguage_ids() {
        return language_ids;
    }

    public List<LinkAndDoc> getLinks() {
        return links;
    }

    public List<Meeting> getMeetings() {
        return meetings;
    }

    public String getName() {
        return name;
    }

    public Organization getOrganization() {
        return organization;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public boolean isAllow_guest() {
        return allow_guest;
    }

    public boolean isCan_make_appointment() {
        return can_make_appointment;
    }

    public boolean isCan_register() {
        return can_register;
    }

    public boolean isCan_registration_online() {
        return can_registration_online;
    }

    public boolean isExists_need_pay_meeting() {
        return exists_need_pay_meeting;
    }

    public boolean isHas_registered() {
        return has_registered;
    }

    public boolean isHas_vip() {
        return has_vip;
    }

    public boolean isIs_anonymous() {
        return is_anonymous;
    }

    public boolean isLiving() {
        return living;
    }

    public boolean isPlayback() {
        return playback;
    }

    public boolean isRegistration_meeting_limit() {
        return registration_meeting_limit;
    }

    public void setAllow_guest(boolean allow_guest) {
        this.allow_guest = allow_guest;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setAttachments(List<LinkAndDoc> attachments) {
        this.attachments = attachments;
    }

    public void setCan_make_appointment(boolean can_make_appointment) {
        this.can_make_appointment = can_make_appointment;
    }

    public void setCan_register(boolean can_register) {
        this.can_register = can_register;
    }

    public void setCan_registration_online(boolean can_registration_online) {
        this.can_registration_online = can_registration_online;
    }

    public void setCo_host_organizations(List<Organization> co_host_organizations) {
        this.co_host_organizations = co_host_organizations;
    }

    public void setContacts(List<EventContact> contacts) {
        this.contacts = contacts;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEvent_type_id(String event_type_id) {
        this.event_type_id = event_type_id;
    }

    public void setExists_need_pay_meeting(boolean exists_need_pay_meeting) {
        this.exists_need_pay_meeting = exists_need_pay_meeting;
    }

    public void setGuest_password(String guest_password) {
        this.guest_password = guest_password;
    }

    public void setHas_registered(boolean has_registered) {
        this.has_registered = has_registered;
    }

    public void setHas_vip(boolean has_vip) {
        this.has_vip = has_vip;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry_ids(List<String> industry_ids) {
        this.industry_ids = industry_ids;
    }

    public void setIs_anonymous(boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setLanguage_ids(List<String> language_ids) {
        this.language_ids = language_ids;
    }

    public void setLinks(List<LinkAndDoc> links) {
        this.links = links;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    public void setMeetings(List<Meeting> meetings) {
        this.meetings = meetings;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public void setPlayback(boolean playback) {
        this.playback = playback;
    }

    public void setRegistration_meeting_limit(boolean registration_meeting_limit) {
        this.registration_meeting_limit = registration_meeting_limit;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }
}

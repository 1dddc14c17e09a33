/*
 * Describes one event record: names and descriptions, type and state strings, an organizer and
 * co-hosts, related ids, attachments, contacts and links, five time values, and a set of
 * registration and status flags. Every accessor reads or writes its field directly except getName,
 * which falls back to sc_name when name is null. Lists are stored and returned by reference, and
 * each reads null until set. Primitive times and flags read 0 and false when unset.
 */
package com.mellevo.acecamp.bean;

import com.mellevo.acecamp.bean.dict.DictChild;

import java.io.Serializable;
import java.util.List;

public class Event implements Serializable {

    private List<String> addresses;
    /**
     * attachments, contacts and links share the DictChild type, so the list an item sits in is the
     * only thing that tells them apart.
     */
    private List<DictChild> attachments;
    private List<Organization> co_host_organizations;
    private List<DictChild> contacts;
    /**
     * corporation_ids holds Strings here, whereas Article keeps them as Integers, so ids passed
     * between the two need conversion.
     */
    private List<String> corporation_ids;
    private String en_description;
    private String event_type_id;
    /**
     * id is a String, unlike the int id in Article and Corporation.
     */
    private String id;
    private List<String> industry_ids;
    private List<String> language_ids;
    private List<DictChild> links;
    private String name;
    private Organization organization;
    private String sc_description;
    private String sc_name;
    /**
     * state and type are free Strings, and this class enforces no allowed values for them.
     */
    private String state;
    private String type;
    /**
     * The five times are longs with no unit fixed here and no ordering enforced, so end_time can
     * be set earlier than start_time.
     */
    private long audit_time;
    private long end_time;
    private long release_time;
    private long shown_time;
    private long start_time;
    /**
     * can_register and can_registration_online are independent flags; setting one does not change
     * the other, and neither is checked against has_registered.
     */
    private boolean can_register;
    private boolean can_registration_online;
    private boolean exists_need_pay_meeting;
    private boolean has_registered;
    private boolean is_anonymous;
    /**
     * living and playback are separate flags and may both be true or both false, since nothing
     * here keeps them exclusive.
     */
    private boolean living;
    private boolean playback;
    /**
     * registration_meeting_limit is a plain flag, and this class holds no limit count to go with
     * it.
     */
    private boolean registration_meeting_limit;

    public List<String> getAddresses() {
        return addresses;
    }

    public List<DictChild> getAttachments() {
        return attachments;
    }

    public long getAudit_time() {
        return audit_time;
    }

    public List<Organization> getCo_host_organizations() {
        return co_host_organizations;
    }

    public List<DictChild> getContacts() {
        return contacts;
    }

    public List<String> getCorporation_ids() {
        return corporation_ids;
    }

    public String getEn_description() {
        return en_description;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getEvent_type_id() {
        return event_type_id;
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

    public List<DictChild> getLinks() {
        return links;
    }

    /**
     * Falls back only on null: with name null and sc_name "A" it returns "A"; with name "B" it
     * returns "B" whatever sc_name holds; with both null it returns null.
     */
    public String getName() {
        return name == null ? sc_name : name;
    }

    public Organization getOrganization() {
        return organization;
    }

    public long getRelease_time() {
        return release_time;
    }

    public String getSc_description() {
        return sc_description;
    }

    /**
     * Returns sc_name as stored, without the fallback that getName applies.
     */
    public String getSc_name() {
        return sc_name;
    }

    public long getShown_time() {
        return shown_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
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

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public void setAttachments(List<DictChild> attachments) {
        this.attachments = attachments;
    }

    public void setAudit_time(long audit_time) {
        this.audit_time = audit_time;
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

    public void setContacts(List<DictChild> contacts) {
        this.contacts = contacts;
    }

    public void setCorporation_ids(List<String> corporation_ids) {
        this.corporation_ids = corporation_ids;
    }

    public void setEn_description(String en_description) {
        this.en_description = en_description;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent_type_id(String event_type_id) {
        this.event_type_id = event_type_id;
    }

    public void setExists_need_pay_meeting(boolean exists_need_pay_meeting) {
        this.exists_need_pay_meeting = exists_need_pay_meeting;
    }

    public void setHas_registered(boolean has_registered) {
        this.has_registered = has_registered;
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

    public void setLinks(List<DictChild> links) {
        this.links = links;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }

    /**
     * Setting name to null switches getName back to the sc_name fallback.
     */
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

    public void setRelease_time(long release_time) {
        this.release_time = release_time;
    }

    public void setSc_description(String sc_description) {
        this.sc_description = sc_description;
    }

    /**
     * Changing sc_name alters what getName returns only while name is null.
     */
    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    public void setShown_time(long shown_time) {
        this.shown_time = shown_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }
}

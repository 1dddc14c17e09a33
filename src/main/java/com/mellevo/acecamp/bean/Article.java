/*
 * Holds one article record as a mutable, serializable set of values: text (title, summary,
 * content), counters, per-user flags, and lists of related organizations, corporations, events,
 * topics and tags. Each getter returns its field untouched and each setter overwrites it, with no
 * validation, copying or derived values, so what is set is exactly what is read back. Java
 * serialization of an instance also writes every nested object and list element, so Organization,
 * Corporation, EventInfo and PointTopic must be serializable for it to succeed.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class Article implements Serializable {

    private List<String> badges;
    /**
     * Co-hosts are kept apart from the single organization field, and nothing here merges the two.
     */
    private List<Organization> co_host_organizations;
    private String content;
    /**
     * Corporation ids are Integers here, while corporations carries full objects; the class does
     * not keep the two lists in step, so one can be filled while the other is null or differs.
     */
    private List<Integer> corporation_ids;
    private List<Corporation> corporations;
    /**
     * Price is kept as a String, so this class does no numeric parsing or rounding on it.
     */
    private String current_price;
    private List<EventInfo> events;
    /**
     * favorites is a String whereas likes and views are ints, so code that compares or sums these
     * counts must parse it first.
     */
    private String favorites;
    private List<String> hashtags;
    /**
     * Primitive fields such as id, the counts and all the booleans read as 0 or false until set,
     * so an unset value cannot be told apart from a real zero or false.
     */
    private int id;
    /**
     * Industry ids are Strings, unlike corporation_ids.
     */
    private List<String> industry_ids;
    private int likes;
    private Organization organization;
    private List<PointTopic> related_topics;
    private String summary;
    private String title;
    private String type;
    private int views;
    private boolean can_download;
    private boolean favorited;
    private boolean free;
    private boolean has_paid;
    private boolean has_vip;
    private boolean is_anonymous;
    private boolean is_deleted;
    private boolean liked;
    /**
     * release_time is a long, and this class fixes no unit for it.
     */
    private long release_time;
    private boolean repost;

    /**
     * List getters return the stored list itself, not a copy, so changes a caller makes to it show
     * up in this object; every list field is null until its setter runs.
     */
    public List<String> getBadges() {
        return badges;
    }

    public List<Organization> getCo_host_organizations() {
        return co_host_organizations;
    }

    public String getContent() {
        return content;
    }

    public List<Integer> getCorporation_ids() {
        return corporation_ids;
    }

    public List<Corporation> getCorporations() {
        return corporations;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public List<EventInfo> getEvents() {
        return events;
    }

    public String getFavorites() {
        return favorites;
    }

    public List<String> getHashtags() {
        return hashtags;
    }

    public int getId() {
        return id;
    }

    public List<String> getIndustry_ids() {
        return industry_ids;
    }

    public int getLikes() {
        return likes;
    }

    public Organization getOrganization() {
        return organization;
    }

    public List<PointTopic> getRelated_topics() {
        return related_topics;
    }

    public long getRelease_time() {
        return release_time;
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

    public int getViews() {
        return views;
    }

    public boolean isCan_download() {
        return can_download;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isHas_paid() {
        return has_paid;
    }

    public boolean isHas_vip() {
        return has_vip;
    }

    /**
     * Accessor names keep the field's underscore spelling after the is prefix, which gives names
     * like isIs_anonymous; renaming a field without its accessors breaks that pairing.
     */
    public boolean isIs_anonymous() {
        return is_anonymous;
    }

    public boolean isIs_deleted() {
        return is_deleted;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isRepost() {
        return repost;
    }

    /**
     * Setters store the given reference directly, so a list passed in stays shared with the
     * caller.
     */
    public void setBadges(List<String> badges) {
        this.badges = badges;
    }

    public void setCan_download(boolean can_download) {
        this.can_download = can_download;
    }

    public void setCo_host_organizations(List<Organization> co_host_organizations) {
        this.co_host_organizations = co_host_organizations;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCorporation_ids(List<Integer> corporation_ids) {
        this.corporation_ids = corporation_ids;
    }

    public void setCorporations(List<Corporation> corporations) {
        this.corporations = corporations;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public void setEvents(List<EventInfo> events) {
        this.events = events;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setHas_paid(boolean has_paid) {
        this.has_paid = has_paid;
    }

    public void setHas_vip(boolean has_vip) {
        this.has_vip = has_vip;
    }

    public void setHashtags(List<String> hashtags) {
        this.hashtags = hashtags;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustry_ids(List<String> industry_ids) {
        this.industry_ids = industry_ids;
    }

    public void setIs_anonymous(boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public void setRelated_topics(List<PointTopic> related_topics) {
        this.related_topics = related_topics;
    }

    public void setRelease_time(long release_time) {
        this.release_time = release_time;
    }

    public void setRepost(boolean repost) {
        this.repost = repost;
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

    public void setViews(int views) {
        this.views = views;
    }
}

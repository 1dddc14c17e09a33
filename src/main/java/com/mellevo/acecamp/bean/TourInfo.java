/*
 * Describes one tour through plain getters and setters that compute nothing. It holds display
 * text, several image URL strings, rule and disclaimer text, two state strings, four long time
 * values and a nested TourRanking. Fields and accessors are interleaved in no fixed order, but
 * each accessor touches only its own field. String fields and ranking start null, and the four
 * long fields start at 0 when their setters are never called.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class TourInfo implements Serializable {
    private String id;
    private String title;
    private String title_image_url;
    private String background_image_url;
    private String badge_image_url;
    private String subtitle;
    private String description;
    private String rule_description;
    private String rule_image_url;

    public String getRule_image_url() {
        return rule_image_url;
    }

    public void setRule_image_url(String rule_image_url) {
        this.rule_image_url = rule_image_url;
    }

    private String disclaimer;

    /**
     * opinion_count is a String, not a number, so callers must parse it before doing any
     * arithmetic and must handle null or non-numeric text themselves.
     */
    private String opinion_count;
    public String getDisclaimer() {
        return disclaimer;
    }

    /**
     * state and tstate are two separate Strings with independent setters; setting one never
     * updates the other.
     */
    private String state;
    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    private String h5_entry_image_url;

    public String getState() {
        return state;
    }

    public String getH5_entry_image_url() {
        return h5_entry_image_url;
    }

    public void setH5_entry_image_url(String h5_entry_image_url) {
        this.h5_entry_image_url = h5_entry_image_url;
    }

    public void setState(String state) {
        this.state = state;
    }

    public TourRanking getRanking() {
        return ranking;
    }

    public void setRanking(TourRanking ranking) {
        this.ranking = ranking;
    }

    /**
     * The TourRanking is stored by reference, so its bullish, bearish and like lists are shared
     * with whichever code set it.
     */
    private TourRanking ranking;

    public String getRule_description() {
        return rule_description;
    }

    public void setRule_description(String rule_description) {
        this.rule_description = rule_description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_image_url() {
        return title_image_url;
    }

    public void setTitle_image_url(String title_image_url) {
        this.title_image_url = title_image_url;
    }

    public String getBackground_image_url() {
        return background_image_url;
    }

    public void setBackground_image_url(String background_image_url) {
        this.background_image_url = background_image_url;
    }

    public String getBadge_image_url() {
        return badge_image_url;
    }

    public void setBadge_image_url(String badge_image_url) {
        this.badge_image_url = badge_image_url;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the raw long as set, with no unit or time zone applied; 0 means either unset or an
     * explicit 0.
     */
    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getClose_time() {
        return close_time;
    }

    public void setClose_time(long close_time) {
        this.close_time = close_time;
    }

    public long getPrice_updated_at() {
        return price_updated_at;
    }

    public void setPrice_updated_at(long price_updated_at) {
        this.price_updated_at = price_updated_at;
    }

    public String getTstate() {
        return tstate;
    }

    public void setTstate(String tstate) {
        this.tstate = tstate;
    }

    public String getOpinion_count() {
        return opinion_count;
    }

    public void setOpinion_count(String opinion_count) {
        this.opinion_count = opinion_count;
    }

    /**
     * start_time, end_time and close_time carry no ordering check, so an end_time before
     * start_time is accepted as is.
     */
    private long start_time;
    private long end_time;
    private long close_time;
    private long price_updated_at;
    private String tstate;
}

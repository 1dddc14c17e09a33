/*
 * Groups the editable fields of a topic request behind plain accessors with no logic: an id,
 * title, state, intro, Integer id lists, link strings and a nested PointVote. Every member is a
 * reference, so each one is null until set. The getters return the stored lists and the PointVote
 * itself rather than copies.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class RequestTopic implements Serializable {
    private String id;
    private List<Integer> industry_ids;
    private List<Integer> corporation_ids;
    /**
     * Link strings are kept exactly as given; no format or duplicate check happens here.
     */
    private List<String> information_links;

    public List<String> getInformation_links() {
        return information_links;
    }

    public void setInformation_links(List<String> information_links) {
        this.information_links = information_links;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Integer> getIndustry_ids() {
        return industry_ids;
    }

    public void setIndustry_ids(List<Integer> industry_ids) {
        this.industry_ids = industry_ids;
    }

    public List<Integer> getCorporation_ids() {
        return corporation_ids;
    }

    public void setCorporation_ids(List<Integer> corporation_ids) {
        this.corporation_ids = corporation_ids;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public PointVote getVote() {
        return vote;
    }

    public void setVote(PointVote vote) {
        this.vote = vote;
    }

    private String title;
    private String state;
    private String intro;
    /**
     * The PointVote is held by reference, so mutating the returned object also changes this
     * topic's vote.
     */
    private PointVote vote;
}

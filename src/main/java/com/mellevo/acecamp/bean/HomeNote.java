/*
 * Holds one summary record: an id, title, summary, state, view count, industry id list, anonymity
 * flag and a nested Organization. Each accessor handles one field only, with no checks.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class HomeNote implements Serializable {
    private String state;
    private String id;
    /**
     * Its getter is isIs_anonymous, because the is-prefix is added to a field name that already
     * starts with is.
     */
    private boolean is_anonymous;
    /**
     * A String rather than a number, so showing it needs no conversion, but counting or sorting
     * needs parsing and must cope with null.
     */
    private String view_count;
    /**
     * Null until set, and it holds ids only, with no resolution to names here.
     */
    private List<String> industry_ids;
    private Organization organization;
    private String summary;
    private String title;

    public String getId() {
        return id;
    }

    public List<String> getIndustry_ids() {
        return industry_ids;
    }

    public Organization getOrganization() {
        return organization;
    }

    public String getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getView_count() {
        return view_count;
    }

    public boolean isIs_anonymous() {
        return is_anonymous;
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

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }
}

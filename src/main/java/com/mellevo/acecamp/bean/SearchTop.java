/*
 * Holds two lists, Organization entries and PointTopic entries, which SearchData exposes as its
 * spotlights. Either list is null until set and is returned as stored, so callers must check for
 * null before iterating.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class SearchTop implements Serializable {
    private List<Organization> organizations;
    private List<PointTopic> topics;

    public List<Organization> getOrganizations() {
        return organizations;
    }

    public void setOrganizations(List<Organization> organizations) {
        this.organizations = organizations;
    }

    public List<PointTopic> getTopics() {
        return topics;
    }

    public void setTopics(List<PointTopic> topics) {
        this.topics = topics;
    }
}

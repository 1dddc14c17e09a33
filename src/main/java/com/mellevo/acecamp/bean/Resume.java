/*
 * Stores one work-history entry (company, position, start, end and content) as Strings behind
 * plain accessors; UserInfo keeps a list of these entries.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Resume implements Serializable {
    private String id;
    private String company_name;
    private String position_name;
    /**
     * started_at and ended_at are plain Strings, so no date parsing or ordering check is done.
     * ended_at may be null or earlier than started_at without error.
     */
    private String started_at;
    private String ended_at;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getStarted_at() {
        return started_at;
    }

    public void setStarted_at(String started_at) {
        this.started_at = started_at;
    }

    public String getEnded_at() {
        return ended_at;
    }

    public void setEnded_at(String ended_at) {
        this.ended_at = ended_at;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

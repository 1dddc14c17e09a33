/*
 * Holds every id a redirect link might point at as separate string fields, covering event, post,
 * user, organization, article, opinion, topic, meeting, parent and a bare id. It is a plain
 * serializable value with getters and setters and no rule tying the fields together, so any number
 * of them may be set at once.
 */
package com.mellevo.acecamp.bean.msg;

import java.io.Serializable;

public class LinkParam implements Serializable {
    /**
     * A bare id with no target type attached. What it points to depends on the code reading it.
     */
    private String id;
    private String event_id;//活动ID
    private String post_id;//讨论话题ID
    private String user_id;//用户ID
    private String organization_id;//机构id
    private String article_id;//文章id
    private String opinion_id;//观点id
    /**
     * Topic and parent ids have no comment of their own, but are stored the same way as the
     * others.
     */
    private String topic_id;
    private String meeting_id;//会面id
    private String parent_id;

    /**
     * Every id is a string, so values pass through unparsed, and an id that was never set comes
     * back null.
     */
    public String getArticle_id() {
        return article_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getId() {
        return id;
    }

    public String getMeeting_id() {
        return meeting_id;
    }

    public String getOpinion_id() {
        return opinion_id;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public void setOpinion_id(String opinion_id) {
        this.opinion_id = opinion_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}

/*
 * Represents one comment with its author, topic, text, optional image, timestamp, deleted flag,
 * and the comment it replies to. Accessors are plain field reads and writes.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class LatestComment implements Serializable {
    /**
     * Stored separately from content, so a comment marked deleted can still carry its text.
     */
    private boolean deleted;
    private PointUser user;
    private PointTopic topic;
    private String image;
    /**
     * Refers to another LatestComment, so replies can form a chain; following it ends where
     * reply_to is null, and nothing here stops a cycle.
     */
    private LatestComment reply_to;
    private String content;
    private long created_at;
    private String id;

    public String getContent() {
        return content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public LatestComment getReply_to() {
        return reply_to;
    }

    public PointTopic getTopic() {
        return topic;
    }

    public PointUser getUser() {
        return user;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setReply_to(LatestComment reply_to) {
        this.reply_to = reply_to;
    }

    public void setTopic(PointTopic topic) {
        this.topic = topic;
    }

    public void setUser(PointUser user) {
        this.user = user;
    }
}

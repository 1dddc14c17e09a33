/*
 * Holds a set of counts for one record, every one kept as a String, with a getter and a setter per
 * field. Nothing here parses, checks or totals the values, so callers that need numbers must parse
 * them and handle null themselves. The only special case is the opinion count, whose getter
 * returns "0" instead of null.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class MineCountStats implements Serializable {
    /**
     * Every count is a String, so a value is kept exactly as it was set and non-numeric text is
     * not rejected.
     */
    private String comment_count;
    private String dislike_count;
    private String event_count;
    private String favorite_count;
    private String follower_count;
    private String following_count;
    /**
     * gift is a String like the counts and has no default.
     */
    private String gift;
    private String like_count;
    private String opinion_count;
    private String post_count;
    private String share_count;
    private String topic_comment_count;
    private String topic_count;
    private String view_count;

    /**
     * This getter and all the others except getOpinion_count return the stored reference as is, so
     * an unset value reads as null.
     */
    public String getComment_count() {
        return comment_count;
    }

    public String getDislike_count() {
        return dislike_count;
    }

    public String getEvent_count() {
        return event_count;
    }

    public String getFavorite_count() {
        return favorite_count;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public String getFollowing_count() {
        return following_count;
    }

    public String getGift() {
        return gift;
    }

    public String getLike_count() {
        return like_count;
    }

    public String getOpinion_count() {
        // An unset opinion count reads as "0", not null. Any non-null value is returned unchanged.
        return opinion_count == null ? "0" : opinion_count;
    }

    public String getPost_count() {
        return post_count;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getTopic_comment_count() {
        return topic_comment_count;
    }

    public String getTopic_count() {
        return topic_count;
    }

    public String getView_count() {
        return view_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setDislike_count(String dislike_count) {
        this.dislike_count = dislike_count;
    }

    public void setEvent_count(String event_count) {
        this.event_count = event_count;
    }

    public void setFavorite_count(String favorite_count) {
        this.favorite_count = favorite_count;
    }

    public void setFollower_count(String follower_count) {
        this.follower_count = follower_count;
    }

    public void setFollowing_count(String following_count) {
        this.following_count = following_count;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public void setOpinion_count(String opinion_count) {
        // Storing null here does not make the getter return null, because getOpinion_count falls
        // back to "0"; callers therefore cannot tell a null opinion count from "0".
        this.opinion_count = opinion_count;
    }
    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public void setTopic_comment_count(String topic_comment_count) {
        this.topic_comment_count = topic_comment_count;
    }

    public void setTopic_count(String topic_count) {
        this.topic_count = topic_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

}

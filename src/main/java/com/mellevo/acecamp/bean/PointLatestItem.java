/*
 * Holds a smaller set of the same kinds of fields PointInfo has, as plain mutable state with one
 * setter and one getter per field, and is the type PointLatestRelated keeps in its data field.
 * Every accessor reads or writes its field directly, with no checks or conversion. Unset fields
 * keep Java defaults: null for Strings, lists and nested beans, 0 for longs and false for
 * booleans.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID declared, so the JVM derives one from the fields and any
 * change to them breaks reading earlier serialized copies. Nothing in this class converts to or
 * from PointInfo; fields that share a name must be copied one by one.
 */
public class PointLatestItem implements Serializable {
    /**
     * created_at, expected_start_time and shown_time are 0 when never set, which cannot be told
     * apart from a real zero time.
     */
    private long created_at;

    /**
     * stock_tracing, topic, sns_action_flag and user are nested beans that stay null until set, so
     * reading their fields needs a null check first.
     */
    private PointStockTracing stock_tracing;

    private String id;

    private String type;

    /**
     * title is returned exactly as stored, unlike PointInfo.getTitle, which passes a non-null
     * title through CommonHelper.appendTwo; the same title text can therefore read differently
     * from the two types.
     */
    private String title;

    private String name;

    private PointTopic topic;

    private List<PointTopic> related_topics;

    /**
     * Booleans such as has_pending_tracing_opinion, visible and outdated default to false, so a
     * bean never given the value reads the same as one set to false.
     */
    private boolean has_pending_tracing_opinion;

    /**
     * Counts are Strings here as in PointInfo: null when unset, and a value like "5" has to be
     * parsed before it can be compared or added.
     */
    private String like_count;

    /**
     * Lists are kept and returned by reference, so changing the list passed to a setter also
     * changes what this bean returns.
     */
    private List<String> language_ids;

    private String state;

    private String view_count;

    private String content;

    private String expected_trend;

    private String favorite_count;

    private String dislike_count;

    private boolean visible;

    private String cover_image;

    private long expected_start_time;

    private String event_type_id;

    private boolean playback;

    private boolean is_topic_rejected;

    private long shown_time;

    private PointSnsActionFlag sns_action_flag;

    private String comment_count;

    private PointUser user;

    private boolean exists_need_pay_meeting;

    private boolean outdated;

    public void setCreated_at(long created_at){
        this.created_at = created_at;
    }
    public long getCreated_at(){
        return this.created_at;
    }
    public void setStock_tracing(PointStockTracing stock_tracing){
        this.stock_tracing = stock_tracing;
    }
    public PointStockTracing getStock_tracing(){
        return this.stock_tracing;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setType(String type){
        this.type = type;
    }
    public String getType(){
        return this.type;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
        return this.title;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }
    public void setTopic(PointTopic topic){
        this.topic = topic;
    }
    public PointTopic getTopic(){
        return this.topic;
    }
    public void setRelated_topics(List<PointTopic> related_topics){
        this.related_topics = related_topics;
    }
    public List<PointTopic> getRelated_topics(){
        return this.related_topics;
    }
    public void setHas_pending_tracing_opinion(boolean has_pending_tracing_opinion){
        this.has_pending_tracing_opinion = has_pending_tracing_opinion;
    }
    public boolean isHas_pending_tracing_opinion(){
        return this.has_pending_tracing_opinion;
    }
    public void setLike_count(String like_count){
        this.like_count = like_count;
    }
    public String getLike_count(){
        return this.like_count;
    }
    public void setLanguage_ids(List<String> language_ids){
        this.language_ids = language_ids;
    }
    public List<String> getLanguage_ids(){
        return this.language_ids;
    }
    public void setState(String state){
        this.state = state;
    }
    public String getState(){
        return this.state;
    }
    public void setView_count(String view_count){
        this.view_count = view_count;
    }
    public String getView_count(){
        return this.view_count;
    }
    public void setContent(String content){
        this.content = content;
    }
    public String getContent(){
        return this.content;
    }
    public void setExpected_trend(String expected_trend){
        this.expected_trend = expected_trend;
    }
    public String getExpected_trend(){
        return this.expected_trend;
    }
    public void setFavorite_count(String favorite_count){
        this.favorite_count = favorite_count;
    }
    public String getFavorite_count(){
        return this.favorite_count;
    }
    public void setDislike_count(String dislike_count){
        this.dislike_count = dislike_count;
    }
    public String getDislike_count(){
        return this.dislike_count;
    }
    public void setVisible(boolean visible){
        this.visible = visible;
    }
    public boolean isVisible(){
        return this.visible;
    }
    public void setCover_image(String cover_image){
        this.cover_image = cover_image;
    }
    public String getCover_image(){
        return this.cover_image;
    }
    public void setExpected_start_time(long expected_start_time){
        this.expected_start_time = expected_start_time;
    }
    public long getExpected_start_time(){
        return this.expected_start_time;
    }
    public void setEvent_type_id(String event_type_id){
        this.event_type_id = event_type_id;
    }
    public String getEvent_type_id(){
        return this.event_type_id;
    }
    public void setPlayback(boolean playback){
        this.playback = playback;
    }
    public boolean isPlayback(){
        return this.playback;
    }
    public void setIs_topic_rejected(boolean is_topic_rejected){
        this.is_topic_rejected = is_topic_rejected;
    }
    public boolean isIs_topic_rejected(){
        return this.is_topic_rejected;
    }
    public void setShown_time(long shown_time){
        this.shown_time = shown_time;
    }
    public long getShown_time(){
        return this.shown_time;
    }
    public void setSns_action_flag(PointSnsActionFlag sns_action_flag){
        this.sns_action_flag = sns_action_flag;
    }
    public PointSnsActionFlag getSns_action_flag(){
        return this.sns_action_flag;
    }
    public void setComment_count(String comment_count){
        this.comment_count = comment_count;
    }
    public String getComment_count(){
        return this.comment_count;
    }
    public void setUser(PointUser user){
        this.user = user;
    }
    public PointUser getUser(){
        return this.user;
    }
    public void setExists_need_pay_meeting(boolean exists_need_pay_meeting){
        this.exists_need_pay_meeting = exists_need_pay_meeting;
    }
    public boolean isExists_need_pay_meeting(){
        return this.exists_need_pay_meeting;
    }
    public void setOutdated(boolean outdated){
        this.outdated = outdated;
    }
    public boolean isOutdated(){
        return this.outdated;
    }

}

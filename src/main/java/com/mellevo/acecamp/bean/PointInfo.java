/*
 * Holds one item's data as plain mutable state: scalar fields for ids, text, flags, timestamps and
 * counts, plus references to nested beans such as PointStockTracing, PointTopic,
 * PointLatestRelated and PointUser. Every accessor reads or writes its field directly except
 * getTitle, which passes a non-null title through CommonHelper.appendTwo on each read. The class
 * can nest itself through latest_tracing_opinion, so one instance may carry another full
 * PointInfo. No method needs another to be called first, and any field never set keeps its Java
 * default.
 */
package com.mellevo.acecamp.bean;

import app.util.CommonHelper;

import com.mellevo.acecamp.bean.dict.DictChild;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so writing an instance also writes every object its fields reference,
 * including the nested lists and the nested PointInfo in latest_tracing_opinion; each referenced
 * type must itself be serializable for that to succeed. With no serialVersionUID declared, the JVM
 * derives one from the class structure, so adding, removing or retyping a field changes it and
 * older serialized copies can no longer be read back.
 */
public class PointInfo implements Serializable {
    /**
     * created_at and the other long time fields are 0 when never set, so a 0 cannot be told apart
     * from a missing value.
     */
    private long created_at;

    /**
     * stock_tracing and parent share the type PointStockTracing but are separate fields; setting
     * one never changes the other.
     */
    private PointStockTracing stock_tracing;

    private String id;

    private String type;

    /**
     * latest_related_item wraps its own PointLatestItem in data, a lighter type whose getTitle
     * returns the title unchanged, unlike getTitle here.
     */
    private PointLatestRelated latest_related_item;

    private String tournament_id;
    /**
     * These two booleans default to false when never set, which callers cannot tell apart from an
     * explicit false.
     */
    private boolean in_closed_tournament;
    private boolean exists_need_pay_meeting;

    /**
     * parent_id and parent are set independently; nothing checks that the id matches the nested
     * object.
     */
    private String parent_id;

    private PointTopic topic;

    private List<PointTopic> related_topics;

    private boolean has_pending_tracing_opinion;

    /**
     * Counts such as like_count, view_count and comment_count are Strings, not numbers: an unset
     * count is null rather than 0, and callers must parse before any arithmetic, e.g. a like_count
     * of "12" needs Integer.parseInt to become 12, and a non-numeric value throws
     * NumberFormatException there.
     */
    private String like_count;

    /**
     * Lists are stored and returned by reference: the setter keeps the caller's list and the
     * getter hands that same object back, so a change made on either side shows up in this bean.
     */
    private List<String> language_ids;

    private List<PointTracingCorporation> corporations;

    /**
     * latest_tracing_opinion is itself a PointInfo, so the structure can nest; code that walks the
     * chain stops only at null, and an instance set as its own latest_tracing_opinion would make a
     * walk without a visited check run forever.
     */
    private PointInfo latest_tracing_opinion;

    private String tracing_opinion_count;

    private PointStockTracing parent;

    /**
     * Boolean getters are named is plus the capitalized field name, which yields isIs_author and
     * isIs_topic_rejected for fields that already start with is_.
     */
    private boolean is_author;

    private String rejected_reason;

    private String state;

    private String view_count;

    private long last_tracing_release_time;

    private String content;

    private long recent_view_time;

    private String expected_trend;

    private long release_time;

    private String title;

    private String name;

    private String favorite_count;

    private String dislike_count;

    private boolean visible;

    private String related_opinion_count;

    private String cover_image;

    private String user_id;

    private boolean contributed;

    private long expected_start_time;

    private boolean outdated;

    private boolean core_points_updated;

    private String intro;

    private String event_type_id;

    private List<InformationLink> information_links;

    private boolean playback;

    private boolean is_topic_rejected;

    /**
     * industry_ids and industries, like corporation_ids and corporations, are independent fields;
     * nothing here keeps the id list and the object list the same length or in the same order.
     */
    private List<Integer> industry_ids;

    private String related_item_total;

    private String related_event_count;

    private long shown_time;

    /**
     * sns_action_flag is null until set, so its booleans can only be read after a null check.
     */
    private PointSnsActionFlag sns_action_flag;

    private String share_count;

    private String participant_count;

    private List<PointUser> participants;

    private String related_post_count;

    /**
     * latest_comments and participants are separate from comment_count and participant_count; the
     * counts are not computed from list sizes, so a list of 3 comments may sit beside any
     * comment_count value.
     */
    private List<LatestComment> latest_comments;

    private String comment_count;

    /**
     * user and user_id are set separately; no accessor checks that user_id matches the nested
     * PointUser.
     */
    private PointUser user;

    private long updated_at;

    private List<DictChild> industries;

    private List<Integer> corporation_ids;

    private PointVote vote;

    public void setTournament_id(String tournament_id){
        this.tournament_id = tournament_id;
    }
    public String getTournament_id() {
        return tournament_id;
    }

    public void setIn_closed_tournament(boolean in_closed_tournament){
        this.in_closed_tournament = in_closed_tournament;
    }
   public boolean isIn_closed_tournament() {
        return in_closed_tournament;
    }

    public void setExists_need_pay_meeting(boolean exists_need_pay_meeting){
        this.exists_need_pay_meeting = exists_need_pay_meeting;
    }
    public boolean isExists_need_pay_meeting() {
        return exists_need_pay_meeting;
    }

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
    public void setLatest_related_item(PointLatestRelated latest_related_item){
        this.latest_related_item = latest_related_item;
    }
    public PointLatestRelated getLatest_related_item(){
        return this.latest_related_item;
    }
    public void setParent_id(String parent_id){
        this.parent_id = parent_id;
    }
    public String getParent_id(){
        return this.parent_id;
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
    public void setCorporations(List<PointTracingCorporation> corporations){
        this.corporations = corporations;
    }
    public List<PointTracingCorporation> getCorporations(){
        return this.corporations;
    }
    public void setLatest_tracing_opinion(PointInfo latest_tracing_opinion){
        this.latest_tracing_opinion = latest_tracing_opinion;
    }
    public PointInfo getLatest_tracing_opinion(){
        return this.latest_tracing_opinion;
    }
    public void setTracing_opinion_count(String tracing_opinion_count){
        this.tracing_opinion_count = tracing_opinion_count;
    }
    public String getTracing_opinion_count(){
        return this.tracing_opinion_count;
    }
    public void setParent(PointStockTracing parent){
        this.parent = parent;
    }
    public PointStockTracing getParent(){
        return this.parent;
    }
    public void setIs_author(boolean is_author){
        this.is_author = is_author;
    }
    public boolean isIs_author(){
        return this.is_author;
    }
    public void setRejected_reason(String rejected_reason){
        this.rejected_reason = rejected_reason;
    }
    public String getRejected_reason(){
        return this.rejected_reason;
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
    public void setLast_tracing_release_time(long last_tracing_release_time){
        this.last_tracing_release_time = last_tracing_release_time;
    }
    public long getLast_tracing_release_time(){
        return this.last_tracing_release_time;
    }
    public void setContent(String content){
        this.content = content;
    }
    public String getContent(){
        return this.content;
    }
    public void setRecent_view_time(long recent_view_time){
        this.recent_view_time = recent_view_time;
    }
    public long getRecent_view_time(){
        return this.recent_view_time;
    }
    public void setExpected_trend(String expected_trend){
        this.expected_trend = expected_trend;
    }
    public String getExpected_trend(){
        return this.expected_trend;
    }
    public void setRelease_time(long release_time){
        this.release_time = release_time;
    }
    public long getRelease_time(){
        return this.release_time;
    }
    /**
     * Stores the raw title; the only processing happens on read, in getTitle.
     */
    public void setTitle(String title){
        this.title = title;
    }
    /**
     * Unlike every other getter, this one does not return the field as-is. It passes the title and
     * a two-space string to CommonHelper.appendTwo. Compare or persist titles with that in mind.
     */
    public String getTitle(){
        // A null title skips the helper and returns null, so appendTwo is never called with a null
        // title from here.
        if(title != null){
           // A new StringBuilder is made on every call, so no builder state carries over between
           // reads, and the stored field is never changed; passing getTitle's result to setTitle,
           // for example when copying between beans, stores already processed text that the next
           // read processes again.
           return CommonHelper.appendTwo(new StringBuilder(),title, "  ");
        }
        return title;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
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
    public void setRelated_opinion_count(String related_opinion_count){
        this.related_opinion_count = related_opinion_count;
    }
    public String getRelated_opinion_count(){
        return this.related_opinion_count;
    }
    public void setCover_image(String cover_image){
        this.cover_image = cover_image;
    }
    public String getCover_image(){
        return this.cover_image;
    }
    public void setUser_id(String user_id){
        this.user_id = user_id;
    }
    public String getUser_id(){
        return this.user_id;
    }
    public void setContributed(boolean contributed){
        this.contributed = contributed;
    }
    public boolean isContributed(){
        return this.contributed;
    }
    public void setExpected_start_time(long expected_start_time){
        this.expected_start_time = expected_start_time;
    }
    public long getExpected_start_time(){
        return this.expected_start_time;
    }
    public void setOutdated(boolean outdated){
        this.outdated = outdated;
    }
    public boolean isOutdated(){
        return this.outdated;
    }
    public void setCore_points_updated(boolean core_points_updated){
        this.core_points_updated = core_points_updated;
    }
    public boolean isCore_points_updated(){
        return this.core_points_updated;
    }
    public void setIntro(String intro){
        this.intro = intro;
    }
    public String getIntro(){
        return this.intro;
    }
    public void setEvent_type_id(String event_type_id){
        this.event_type_id = event_type_id;
    }
    public String getEvent_type_id(){
        return this.event_type_id;
    }
    public void setInformation_links(List<InformationLink> information_links){
        this.information_links = information_links;
    }
    public List<InformationLink> getInformation_links(){
        return this.information_links;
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
    public void setIndustry_ids(List<Integer> industry_ids){
        this.industry_ids = industry_ids;
    }
    public List<Integer> getIndustry_ids(){
        return this.industry_ids;
    }
    public void setRelated_item_total(String related_item_total){
        this.related_item_total = related_item_total;
    }
    public String getRelated_item_total(){
        return this.related_item_total;
    }
    public void setRelated_event_count(String related_event_count){
        this.related_event_count = related_event_count;
    }
    public String getRelated_event_count(){
        return this.related_event_count;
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
    public void setShare_count(String share_count){
        this.share_count = share_count;
    }
    public String getShare_count(){
        return this.share_count;
    }
    public void setParticipant_count(String participant_count){
        this.participant_count = participant_count;
    }
    public String getParticipant_count(){
        return this.participant_count;
    }
    public void setParticipants(List<PointUser> participants){
        this.participants = participants;
    }
    public List<PointUser> getParticipants(){
        return this.participants;
    }
    public void setRelated_post_count(String related_post_count){
        this.related_post_count = related_post_count;
    }
    public String getRelated_post_count(){
        return this.related_post_count;
    }
    public void setLatest_comments(List<LatestComment> latest_comments){
        this.latest_comments = latest_comments;
    }
    public List<LatestComment> getLatest_comments(){
        return this.latest_comments;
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
    public void setUpdated_at(long updated_at){
        this.updated_at = updated_at;
    }
    public long getUpdated_at(){
        return this.updated_at;
    }
    public void setIndustries(List<DictChild> industries){
        this.industries = industries;
    }
    public List<DictChild> getIndustries(){
        return this.industries;
    }
    public void setCorporation_ids(List<Integer> corporation_ids){
        this.corporation_ids = corporation_ids;
    }
    public List<Integer> getCorporation_ids(){
        return this.corporation_ids;
    }
    public void setVote(PointVote vote){
        this.vote = vote;
    }
    public PointVote getVote(){
        return this.vote;
    }

}

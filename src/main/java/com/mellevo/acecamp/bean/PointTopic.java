/*
 * Holds a topic's id, title, enabled flag, participant counts and list, stats and a nested
 * PointSnsActionFlag, built either empty or from an id and a title.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class PointTopic implements Serializable {
    /**
     * participants_count and participant_count are two separate int fields with their own
     * accessors; setting one leaves the other at its old value, 0 if never set.
     */
    private int participants_count;

    private int participant_count;

    private PointSnsActionFlag sns_action_flag;

    private String id;

    private List<Participant> participants;

    private MineCountStats stats;

    private String title;

    private boolean enabled;

    /**
     * Declared because the two-argument constructor would otherwise remove the implicit
     * no-argument one, and new PointTopic() would no longer compile.
     */
    public PointTopic(){}

    public void setParticipants_count(int participants_count){
        this.participants_count = participants_count;
    }
    public int getParticipants_count(){
        return this.participants_count;
    }
    public void setParticipant_count(int participant_count){
        this.participant_count = participant_count;
    }
    public int getParticipant_count(){
        return this.participant_count;
    }
    public void setSns_action_flag(PointSnsActionFlag sns_action_flag){
        this.sns_action_flag = sns_action_flag;
    }
    public PointSnsActionFlag getSns_action_flag(){
        return this.sns_action_flag;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setParticipants(List<Participant> participants){
        this.participants = participants;
    }
    public List<Participant> getParticipants(){
        return this.participants;
    }
    public void setStats(MineCountStats stats){
        this.stats = stats;
    }
    public MineCountStats getStats(){
        return this.stats;
    }
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
        return this.title;
    }
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }
    public boolean isEnabled(){
        return this.enabled;
    }

    /**
     * Sets only id and title; counts stay 0, enabled stays false, and participants, stats and
     * sns_action_flag stay null.
     */
    public PointTopic(String id, String title){
        this.id = id;
        this.title = title;
    }
}

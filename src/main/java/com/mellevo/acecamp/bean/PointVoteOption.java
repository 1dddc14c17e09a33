/*
 * Holds one vote option with its id, name, selected flag, a count and a percentage, all set and
 * read back unchanged.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class PointVoteOption implements Serializable{
    private String id;
    private String name;
    private boolean selected;
    private int vote_count;
    /**
     * The percentage is kept as a String next to an int count, and no code here computes it from
     * vote_count, so the two can disagree.
     */
    private String vote_percent;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVote_count() {
        return vote_count;
    }

    public String getVote_percent() {
        return vote_percent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVote_count(int vote_count) {
        this.vote_count = vote_count;
    }

    public void setVote_percent(String vote_percent) {
        this.vote_percent = vote_percent;
    }
}

/*
 * Holds one vote: its options as plain strings, the richer PointVoteOption list, the option tied
 * to the current user, and two totals. Totals and option counts are stored as given, and nothing
 * here sums or cross-checks them.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class PointVote implements Serializable{
    private String id;
    private String name;
    private List<String> options;
    /**
     * Stored separately from total_votes and never derived from the vote_count values in
     * vote_options; both read 0 until set.
     */
    private int total_voted_users;
    private int total_votes;
    private String type;
    /**
     * This is a separate reference from the entries of vote_options and is not looked up among
     * them. Changing one object's fields leaves the other unchanged unless both point to the same
     * instance.
     */
    private PointVoteOption user_vote_option;
    private List<PointVoteOption> vote_options;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getOptions() {
        return options;
    }

    public int getTotal_voted_users() {
        return total_voted_users;
    }

    public int getTotal_votes() {
        return total_votes;
    }

    public String getType() {
        return type;
    }

    public PointVoteOption getUser_vote_option() {
        return user_vote_option;
    }

    public List<PointVoteOption> getVote_options() {
        return vote_options;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setTotal_voted_users(int total_voted_users) {
        this.total_voted_users = total_voted_users;
    }

    public void setTotal_votes(int total_votes) {
        this.total_votes = total_votes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_vote_option(PointVoteOption user_vote_option) {
        this.user_vote_option = user_vote_option;
    }

    public void setVote_options(List<PointVoteOption> vote_options) {
        this.vote_options = vote_options;
    }
}

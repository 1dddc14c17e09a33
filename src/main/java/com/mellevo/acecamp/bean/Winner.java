/*
 * Holds one ranking entry as serializable strings: game, description, rank, score, and the user,
 * tournament and opinion ids it refers to. Getters and setters just read and write the fields.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Winner implements Serializable {
    private String game;
    private String description;
    /**
     * Rank and score are strings rather than numbers, so ordering them numerically means parsing
     * them first. For example, "10" sorts before "9" as text.
     */
    private String rank;
    private String score;
    private String user_id;
    private String tournament_id;
    private String opinion_id;

    public String getDescription() {
        return description;
    }

    public String getGame() {
        return game;
    }

    public String getOpinion_id() {
        return opinion_id;
    }

    public String getRank() {
        return rank;
    }

    public String getScore() {
        return score;
    }

    public String getTournament_id() {
        return tournament_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public void setOpinion_id(String opinion_id) {
        this.opinion_id = opinion_id;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTournament_id(String tournament_id) {
        this.tournament_id = tournament_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}

/*
 * Holds two opinion id strings and an int duration, with plain getters and setters.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class MyTourStatus implements Serializable {
    private String bearish_opinion_id;
    private String bullish_opinion_id;
    /**
     * game_duration is a primitive int, so it reads 0 when never set and an unset value cannot be
     * told apart from 0; the two id strings read null instead.
     */
    private int game_duration;

    public String getBearish_opinion_id() {
        return bearish_opinion_id;
    }

    public String getBullish_opinion_id() {
        return bullish_opinion_id;
    }

    public int getGame_duration() {
        return game_duration;
    }

    public void setBearish_opinion_id(String bearish_opinion_id) {
        this.bearish_opinion_id = bearish_opinion_id;
    }

    public void setBullish_opinion_id(String bullish_opinion_id) {
        this.bullish_opinion_id = bullish_opinion_id;
    }

    public void setGame_duration(int game_duration) {
        this.game_duration = game_duration;
    }
}

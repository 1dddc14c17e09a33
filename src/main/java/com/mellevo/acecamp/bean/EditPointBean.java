/*
 * Holds a tournament close time and a closed flag; the flag is stored separately and is not
 * computed from the time, so the two can disagree.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class EditPointBean implements Serializable {

    private long tournament_close_time;
    private boolean tournament_closed;

    public long getTournament_close_time() {
        return tournament_close_time;
    }

    public boolean isTournament_closed() {
        return tournament_closed;
    }

    public void setTournament_close_time(long tournament_close_time) {
        this.tournament_close_time = tournament_close_time;
    }

    public void setTournament_closed(boolean tournament_closed) {
        this.tournament_closed = tournament_closed;
    }
}

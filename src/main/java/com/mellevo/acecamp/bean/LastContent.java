/*
 * Holds three values about a contribution deadline: a due time, a contributed time and a
 * within-due-time flag. The flag is stored as given and is never computed from the two times.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class LastContent implements Serializable {
    /**
     * Can disagree with the two timestamps, because no accessor compares them.
     */
    private boolean within_due_time;
    private long due_time;
    private long contributed_time;

    public long getContributed_time() {
        return contributed_time;
    }

    public long getDue_time() {
        return due_time;
    }

    public boolean isWithin_due_time() {
        return within_due_time;
    }

    public void setContributed_time(long contributed_time) {
        this.contributed_time = contributed_time;
    }

    public void setDue_time(long due_time) {
        this.due_time = due_time;
    }

    public void setWithin_due_time(boolean within_due_time) {
        this.within_due_time = within_due_time;
    }
}

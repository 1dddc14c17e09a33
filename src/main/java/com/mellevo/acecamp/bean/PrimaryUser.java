/*
 * Holds five lists of strings that sort users into broadcasters, experts, staff, hands-up
 * audiences and unmuted audiences. Each list is stored by reference and starts as null rather than
 * empty, so callers must null-check before iterating.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class PrimaryUser implements Serializable {
    /**
     * Nothing here stops one string from appearing in several lists at once, or twice in the same
     * list.
     */
    private List<String> broadcasters;
    private List<String> experts;
    private List<String> hands_up_audiences;
    private List<String> staff;
    private List<String> unmute_audiences;

    public List<String> getBroadcasters() {
        return broadcasters;
    }

    public List<String> getExperts() {
        return experts;
    }

    public List<String> getHands_up_audiences() {
        return hands_up_audiences;
    }

    public List<String> getStaff() {
        return staff;
    }

    public List<String> getUnmute_audiences() {
        return unmute_audiences;
    }

    public void setBroadcasters(List<String> broadcasters) {
        this.broadcasters = broadcasters;
    }

    public void setExperts(List<String> experts) {
        this.experts = experts;
    }

    public void setHands_up_audiences(List<String> hands_up_audiences) {
        this.hands_up_audiences = hands_up_audiences;
    }

    public void setStaff(List<String> staff) {
        this.staff = staff;
    }

    public void setUnmute_audiences(List<String> unmute_audiences) {
        this.unmute_audiences = unmute_audiences;
    }
}

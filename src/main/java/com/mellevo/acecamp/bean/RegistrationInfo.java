/*
 * Holds registration details and three calendar fields (organizer, sequence and uid) as plain
 * values with getters and setters.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class RegistrationInfo implements Serializable {
    private String cal_organizer;
    /**
     * This int stays 0 until set, and no code here increments it, so any new sequence value has to
     * be set from outside.
     */
    private int cal_sequence;
    private String cal_uid;
    /**
     * The email is stored as given, with no format check.
     */
    private String email;
    private String registration_name;

    public String getCal_organizer() {
        return cal_organizer;
    }

    public int getCal_sequence() {
        return cal_sequence;
    }

    public String getCal_uid() {
        return cal_uid;
    }

    public String getEmail() {
        return email;
    }

    public String getRegistration_name() {
        return registration_name;
    }

    public void setCal_organizer(String cal_organizer) {
        this.cal_organizer = cal_organizer;
    }

    public void setCal_sequence(int cal_sequence) {
        this.cal_sequence = cal_sequence;
    }

    public void setCal_uid(String cal_uid) {
        this.cal_uid = cal_uid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRegistration_name(String registration_name) {
        this.registration_name = registration_name;
    }
}

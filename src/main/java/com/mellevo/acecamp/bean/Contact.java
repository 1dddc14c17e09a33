/*
 * Carries two string lists, emails and phones; each getter hands back the stored list itself, so
 * callers share it and it may be null.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Contact details of a live room.
 */
public class Contact implements Serializable {
    private List<String> emails;
    private List<String> phones;

    public List<String> getEmails() {
        return emails;
    }

    public List<String> getPhones() {
        return phones;
    }
}

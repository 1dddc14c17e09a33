/*
 * Holds six String values named pending, not_passed, all, rejected, draft and passed, each set and
 * read directly with no parsing.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class PointState implements Serializable {
    private String pending;

    private String not_passed;

    /**
     * all is stored as given and never computed from the other five, so "10" is kept even beside
     * five values that add up to 7; any numeric use needs parsing, and unset values are null.
     */
    private String all;

    private String rejected;

    private String draft;

    private String passed;

    public void setPending(String pending){
        this.pending = pending;
    }
    public String getPending(){
        return this.pending;
    }
    public void setNot_passed(String not_passed){
        this.not_passed = not_passed;
    }
    public String getNot_passed(){
        return this.not_passed;
    }
    public void setAll(String all){
        this.all = all;
    }
    public String getAll(){
        return this.all;
    }
    public void setRejected(String rejected){
        this.rejected = rejected;
    }
    public String getRejected(){
        return this.rejected;
    }
    public void setDraft(String draft){
        this.draft = draft;
    }
    public String getDraft(){
        return this.draft;
    }
    public void setPassed(String passed){
        this.passed = passed;
    }
    public String getPassed(){
        return this.passed;
    }
}

/*
 * Carries two lists of strings and a suggestion string, with getters and setters that pass the
 * references straight through.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class Moderate implements Serializable {
    /**
     * The setters store the given list itself rather than a copy, so the caller and this object
     * share one list and changes made through either are seen by both.
     */
    private List<String> block;
    private List<String> review;
    private String suggestion;

    public List<String> getBlock() {
        return block;
    }

    public List<String> getReview() {
        return review;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setBlock(List<String> block) {
        this.block = block;
    }

    public void setReview(List<String> review) {
        this.review = review;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}

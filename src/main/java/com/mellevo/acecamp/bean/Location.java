/*
 * Mutable serializable place record: numeric id, name, dialing code string and emoji flag. Id,
 * name and country_code have setters so callers can build or edit entries, while the flag is
 * read-only; an unset id reads 0.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

/**
 * A country or region with its phone code.
 */
public class Location implements Serializable {
    private int id;
    private String name;
    private String country_code;
    private String emoji_flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getEmoji_flag() {
        return emoji_flag;
    }
}

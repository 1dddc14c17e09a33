/*
 * Holds one region with names, a country code and a flag string, plus an optional child Region
 * that links regions into a chain. Walking the chain means following getChild until it returns
 * null. A chain that points back to an earlier region would make such a loop run forever.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Region implements Serializable {
    private Region child;
    private String country_code;
    private String emoji_flag;
    private String en_name;
    private String id;
    private String name;
    private String sc_name;

    public Region getChild() {
        return child;
    }

    public void setChild(Region child) {
        this.child = child;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getEmoji_flag() {
        return emoji_flag;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the name field as stored; it does not choose between en_name and sc_name by language
     * the way PostersChild.getImage does.
     */
    public String getName() {
        return name;
    }

    public String getSc_name() {
        return sc_name;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setEmoji_flag(String emoji_flag) {
        this.emoji_flag = emoji_flag;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }
}

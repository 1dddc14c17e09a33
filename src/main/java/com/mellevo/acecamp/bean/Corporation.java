/*
 * Describes one company record: several name and description variants, exchange data, contact
 * details, a follower count, a nested action flag object, and two extra booleans. Accessors store
 * and return fields as given. Unlike Event.getName, getName here has no fallback to another name
 * field. The is_active and is_select flags are declared at the end of the class but behave like
 * the rest.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;

public class Corporation implements Serializable {

    /**
     * currency, exchange and ticker are plain Strings with no format check.
     */
    private String currency;
    /**
     * deleted_at is a String rather than a boolean or time value, and this class does not
     * interpret a non-null value.
     */
    private String deleted_at;
    private String en_description;
    private String en_name;
    private String exchange;
    /**
     * follower_count is a String, so sorting or comparing counts needs parsing; compared as text,
     * "10" comes before "9".
     */
    private String follower_count;
    /**
     * id is an int that reads 0 when it was never set.
     */
    private int id;
    private String industry_id;
    private String name;
    private String registration_location;
    private String sc_description;
    private String sc_name;
    /**
     * sns_action_flag is a nested object that Java serialization writes along with this one, so
     * PointSnsActionFlag must be serializable.
     */
    private PointSnsActionFlag sns_action_flag;
    private String tc_description;
    private String tc_name;
    private String tel;
    private String ticker;
    private String website;

    public String getCurrency() {
        return currency;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getEn_description() {
        return en_description;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getExchange() {
        return exchange;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public int getId() {
        return id;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    /**
     * Returns name exactly as stored, which may be null even when en_name, sc_name or tc_name are
     * set.
     */
    public String getName() {
        return name;
    }

    public String getRegistration_location() {
        return registration_location;
    }

    public String getSc_description() {
        return sc_description;
    }

    public String getSc_name() {
        return sc_name;
    }

    public PointSnsActionFlag getSns_action_flag() {
        return sns_action_flag;
    }

    public String getTc_description() {
        return tc_description;
    }

    public String getTc_name() {
        return tc_name;
    }

    public String getTel() {
        return tel;
    }

    public String getTicker() {
        return ticker;
    }

    public String getWebsite() {
        return website;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setEn_description(String en_description) {
        this.en_description = en_description;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setFollower_count(String follower_count) {
        this.follower_count = follower_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegistration_location(String registration_location) {
        this.registration_location = registration_location;
    }

    public void setSc_description(String sc_description) {
        this.sc_description = sc_description;
    }

    public void setSc_name(String sc_name) {
        this.sc_name = sc_name;
    }

    public void setSns_action_flag(PointSnsActionFlag sns_action_flag) {
        this.sns_action_flag = sns_action_flag;
    }

    public void setTc_description(String tc_description) {
        this.tc_description = tc_description;
    }

    public void setTc_name(String tc_name) {
        this.tc_name = tc_name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * is_active and is_select default to false; no method here ties them together, so both can be
     * true at once.
     */
    private boolean is_active;
    private boolean is_select;

    public boolean isIs_active() {
        return is_active;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}

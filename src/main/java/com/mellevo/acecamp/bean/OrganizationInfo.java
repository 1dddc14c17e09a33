/*
 * Holds a record that ties a user id to a nested Organization, together with corporation data,
 * region and industry ids, and contact, position and review strings. Like the other beans it is a
 * mutable holder: every getter returns its field and every setter assigns it, without checks or
 * copies. Its id lists hold Integer values, while Organization keeps its ids as Strings, so values
 * moving between the two need converting.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class OrganizationInfo implements Serializable {
    private String address;
    private String business_card;
    /**
     * corporation_ids and corporations are set separately and nothing here keeps them in step. One
     * may be filled while the other is null, or the two may differ in length.
     */
    private List<Integer> corporation_ids;
    private List<Corporation> corporations;
    private String country_code;
    /**
     * country_code_id and region_id are primitive ints that read 0 when unset, while country_code
     * is a String that reads null when unset.
     */
    private int country_code_id;
    /**
     * dismissed_at is a long that reads 0 until it is set, so 0 cannot be told apart from never
     * set. Unlike deleted_at in Organization, it is numeric.
     */
    private long dismissed_at;
    private String email;
    private String id;
    private List<Integer> industry_ids;
    private String introduction;
    /**
     * is_owner defaults to false, and its accessor is isIs_owner because the boolean getter form
     * adds "is" to this field name.
     */
    private boolean is_owner;
    /**
     * The nested Organization is held by reference, so getOrganization returns the same instance
     * that was passed in, and changes to it are seen by every holder.
     */
    private Organization organization;
    private String position_id;
    private String position_name;
    private String real_name;
    /**
     * region_id and region_ids are independent, so setting one does not update the other.
     */
    private int region_id;
    private List<Integer> region_ids;
    private String review_message;
    /**
     * state is a free String, and nothing here limits it to a fixed set of values.
     */
    private String state;
    private String tel;
    /**
     * user_id and id are Strings while several other ids here are ints or Integer lists, so code
     * comparing ids must use the matching type.
     */
    private String user_id;

    public String getAddress() {
        return address;
    }

    public String getBusiness_card() {
        return business_card;
    }

    public List<Integer> getCorporation_ids() {
        return corporation_ids;
    }

    public List<Corporation> getCorporations() {
        return corporations;
    }

    public String getCountry_code() {
        return country_code;
    }

    public int getCountry_code_id() {
        return country_code_id;
    }

    public long getDismissed_at() {
        return dismissed_at;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public List<Integer> getIndustry_ids() {
        return industry_ids;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Organization getOrganization() {
        return organization;
    }

    public String getPosition_id() {
        return position_id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getRegion_id() {
        return region_id;
    }

    public List<Integer> getRegion_ids() {
        return region_ids;
    }

    public String getReview_message() {
        return review_message;
    }

    public String getState() {
        return state;
    }

    public String getTel() {
        return tel;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isIs_owner() {
        return is_owner;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusiness_card(String business_card) {
        this.business_card = business_card;
    }

    public void setCorporation_ids(List<Integer> corporation_ids) {
        this.corporation_ids = corporation_ids;
    }

    public void setCorporations(List<Corporation> corporations) {
        this.corporations = corporations;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setCountry_code_id(int country_code_id) {
        this.country_code_id = country_code_id;
    }

    public void setDismissed_at(long dismissed_at) {
        this.dismissed_at = dismissed_at;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry_ids(List<Integer> industry_ids) {
        this.industry_ids = industry_ids;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_owner(boolean is_owner) {
        this.is_owner = is_owner;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setRegion_ids(List<Integer> region_ids) {
        this.region_ids = region_ids;
    }

    public void setReview_message(String review_message) {
        this.review_message = review_message;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}

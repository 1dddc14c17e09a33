/*
 * Describes one organization record: string ids and descriptive text, two string id lists, two
 * flags, two int numbers and two nested objects, a PointSnsActionFlag and a MineCountStats. Each
 * getter returns its field and each setter overwrites it with no checks, so the object is a
 * mutable holder that other code fills and then reads. Lists and nested objects are stored by
 * reference, so they stay shared with whoever passed them in.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class Organization implements Serializable {
    /**
     * The three belongs_organization fields are independent strings, and nothing here keeps them
     * consistent with one another.
     */
    private String belongs_organization_contact;
    private String belongs_organization_id;
    private String belongs_organization_name;

    /**
     * deleted_at is a String, unlike the long timestamps in the other beans here, so nothing
     * converts it or checks its form.
     */
    private String deleted_at;
    private String description;
    /**
     * Primitive booleans default to false, so an object whose followed or is_producer was never
     * set reads false from isFollowed or isIs_producer.
     */
    private boolean followed;
    /**
     * fund_type_ids and industry_ids hold String ids, while OrganizationInfo keeps its
     * industry_ids as Integer, so these lists cannot be passed between the two classes without
     * converting each element.
     */
    private List<String> fund_type_ids;
    private String id;
    /**
     * industry_id and industry_ids are separate fields, and setting one leaves the other
     * unchanged.
     */
    private String industry_id;
    private List<String> industry_ids;
    private boolean is_producer;

    private String logo;
    private String management_scale_id;
    private String name;
    private String organization_type_id;
    /**
     * sator_organization_id and score are primitive ints that read 0 when unset, whereas the
     * String ids read null.
     */
    private int sator_organization_id;
    private int score;
    /**
     * Both nested objects are stored by reference and read null until their setters are called. A
     * MineCountStats passed to setStats and later changed elsewhere shows those changes here too.
     */
    private PointSnsActionFlag sns_action_flag;
    private String state;
    private MineCountStats stats;
    private String tel;
    private String ticker;
    private String website;

    public String getBelongs_organization_contact() {
        return belongs_organization_contact;
    }

    public String getBelongs_organization_id() {
        return belongs_organization_id;
    }

    public String getBelongs_organization_name() {
        return belongs_organization_name;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getFund_type_ids() {
        return fund_type_ids;
    }

    public String getId() {
        return id;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public List<String> getIndustry_ids() {
        return industry_ids;
    }

    public String getLogo() {
        return logo;
    }

    public String getManagement_scale_id() {
        return management_scale_id;
    }

    public String getName() {
        return name;
    }

    public String getOrganization_type_id() {
        return organization_type_id;
    }

    public int getSator_organization_id() {
        return sator_organization_id;
    }

    public int getScore() {
        return score;
    }

    public PointSnsActionFlag getSns_action_flag() {
        return sns_action_flag;
    }

    public String getState() {
        return state;
    }

    public MineCountStats getStats() {
        return stats;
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

    public boolean isFollowed() {
        return followed;
    }

    /**
     * The accessor is named isIs_producer because the boolean getter form adds "is" in front of
     * the field name is_producer.
     */
    public boolean isIs_producer() {
        return is_producer;
    }

    public void setBelongs_organization_contact(String belongs_organization_contact) {
        this.belongs_organization_contact = belongs_organization_contact;
    }

    public void setBelongs_organization_id(String belongs_organization_id) {
        this.belongs_organization_id = belongs_organization_id;
    }

    public void setBelongs_organization_name(String belongs_organization_name) {
        this.belongs_organization_name = belongs_organization_name;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFund_type_ids(List<String> fund_type_ids) {
        this.fund_type_ids = fund_type_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public void setIndustry_ids(List<String> industry_ids) {
        this.industry_ids = industry_ids;
    }

    public void setIs_producer(boolean is_producer) {
        this.is_producer = is_producer;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setManagement_scale_id(String management_scale_id) {
        this.management_scale_id = management_scale_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganization_type_id(String organization_type_id) {
        this.organization_type_id = organization_type_id;
    }

    public void setSator_organization_id(int sator_organization_id) {
        this.sator_organization_id = sator_organization_id;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSns_action_flag(PointSnsActionFlag sns_action_flag) {
        this.sns_action_flag = sns_action_flag;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStats(MineCountStats stats) {
        this.stats = stats;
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

}

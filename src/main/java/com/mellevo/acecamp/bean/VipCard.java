/*
 * Describes one card with an id, title, card_type, quota, gift and an available flag, plus lists
 * of OwnerBean and PlanInfo entries. All of these sit behind plain getters and setters that store
 * values without computing any.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class VipCard implements Serializable {
    private String id;
    private String title;
    /**
     * quota and gift are ints defaulting to 0; no check keeps them non-negative or relates them to
     * each other.
     */
    private int quota;
    private boolean available;
    private int gift;

    public List<OwnerBean> getCamp_owners() {
        return camp_owners;
    }

    public void setCamp_owners(List<OwnerBean> camp_owners) {
        this.camp_owners = camp_owners;
    }

    /**
     * camp_owners and plan_info are returned as stored, so they are null until set, and edits made
     * through the getters change this card's lists.
     */
    private List<OwnerBean> camp_owners;


    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    private String card_type;

    public List<PlanInfo> getPlan_info() {
        return plan_info;
    }

    public void setPlan_info(List<PlanInfo> plan_info) {
        this.plan_info = plan_info;
    }

    private List<PlanInfo> plan_info;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getGift() {
        return gift;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }
}

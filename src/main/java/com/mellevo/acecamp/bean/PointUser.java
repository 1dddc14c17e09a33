/*
 * Holds one user's profile as plain mutable fields, with one getter and one setter per field and
 * no logic between them. Nothing is computed, checked or defaulted here. Reference fields start as
 * null and the two booleans start as false until a setter runs. A Winner object and a list of
 * strings hang off each instance, so Java serialization of a PointUser also serializes those.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and copies serialized earlier then fail to read back.
 */
public class PointUser implements Serializable{
    private String avatar;
    /**
     * The setter keeps the caller's list itself rather than a copy, so later changes to that list
     * show through getFund_type_ids.
     */
    private List<String> fund_type_ids;
    private String id;
    private String identity;
    /**
     * This is a primitive, so an unset value and an explicit false look the same. The getter is
     * named isIs_self because the field name already begins with is.
     */
    private boolean is_self;
    private String management_scale_id;
    private String name;
    private String nickname;
    private String organization_identity;
    private String organization_name;
    private String organization_type_id;
    private String position;
    private String sns_career_name;
    /**
     * Java serialization of a PointUser succeeds only if the Winner instance held here is itself
     * serializable.
     */
    private Winner tournament_winner;
    private boolean vip;

    public String getAvatar() {
        return avatar;
    }

    public List<String> getFund_type_ids() {
        return fund_type_ids;
    }

    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getManagement_scale_id() {
        return management_scale_id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrganization_identity() {
        return organization_identity;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public String getOrganization_type_id() {
        return organization_type_id;
    }

    public String getPosition() {
        return position;
    }

    public String getSns_career_name() {
        return sns_career_name;
    }

    public Winner getTournament_winner() {
        return tournament_winner;
    }

    public boolean isIs_self() {
        return is_self;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFund_type_ids(List<String> fund_type_ids) {
        this.fund_type_ids = fund_type_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIs_self(boolean is_self) {
        this.is_self = is_self;
    }

    public void setManagement_scale_id(String management_scale_id) {
        this.management_scale_id = management_scale_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrganization_identity(String organization_identity) {
        this.organization_identity = organization_identity;
    }

    public void setOrganization_name(String organization_name) {
        this.organization_name = organization_name;
    }

    public void setOrganization_type_id(String organization_type_id) {
        this.organization_type_id = organization_type_id;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSns_career_name(String sns_career_name) {
        this.sns_career_name = sns_career_name;
    }

    public void setTournament_winner(Winner tournament_winner) {
        this.tournament_winner = tournament_winner;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

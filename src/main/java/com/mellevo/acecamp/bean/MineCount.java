/*
 * Holds a flat set of String fields plus nested MineCountStats, PointSnsActionFlag and Winner
 * objects and a list of ids. Each is exposed through a plain getter and setter with no checks or
 * derived values. Object and list values are stored and returned by reference, so changes made
 * through a returned object affect this instance. It implements Serializable without a declared
 * serialVersionUID, so adding or removing members changes the identifier Java computes and stops
 * copies serialized earlier from loading.
 */
package com.mellevo.acecamp.bean;

import java.io.Serializable;
import java.util.List;

public class MineCount implements Serializable {

    private String avatar;
    /**
     * id, organization_type_id and management_scale_id are all Strings, so comparing them with
     * numeric ids needs conversion by the caller.
     */
    private String id;
    private String identity;
    private String management_scale_id;
    private String name;
    private String nickname;
    private String organization_identity;
    private String organization_name;
    private String organization_type_id;
    private String position;
    /**
     * Like stats and tournament_winner, this nested object is shared by reference on get and set.
     */
    private PointSnsActionFlag sns_action_flag;
    private String sns_career_name;
    /**
     * Returned as the stored instance. Callers reading counts should allow for null when stats was
     * never set.
     */
    private MineCountStats stats;
    private Winner tournament_winner;
    /**
     * The only primitive field. It reads false until setVip is called, while every other field
     * reads null.
     */
    private boolean vip;
    /**
     * setFund_type_ids keeps the caller's list without copying, and getFund_type_ids returns that
     * same list, so edits on either side are shared. Null stays null.
     */
    private List<String> fund_type_ids;

    public String getAvatar() {
        return avatar;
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

    public PointSnsActionFlag getSns_action_flag() {
        return sns_action_flag;
    }

    public String getSns_career_name() {
        return sns_career_name;
    }

    public MineCountStats getStats() {
        return stats;
    }

    public Winner getTournament_winner() {
        return tournament_winner;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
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

    public void setSns_action_flag(PointSnsActionFlag sns_action_flag) {
        this.sns_action_flag = sns_action_flag;
    }

    public void setSns_career_name(String sns_career_name) {
        this.sns_career_name = sns_career_name;
    }

    public void setStats(MineCountStats stats) {
        this.stats = stats;
    }

    public void setTournament_winner(Winner tournament_winner) {
        this.tournament_winner = tournament_winner;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public List<String> getFund_type_ids() {
        return fund_type_ids;
    }

    public void setFund_type_ids(List<String> fund_type_ids) {
        this.fund_type_ids = fund_type_ids;
    }
}

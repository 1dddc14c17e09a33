/*
 * Holds one room participant's profile and per-member flags: identity and contact fields,
 * organization data, role and score, and booleans for mute, moderator status, payment and what the
 * member may view. Fields keep snake_case names because ApiClient's default Gson maps JSON keys to
 * field names exactly, while the accessors are camelCase, so renaming a field changes the wire
 * format. RoomEvent carries lists of these records.
 */
package app.model;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    /**
     * Every field is a String or a boolean; Gson fills only the keys present in the JSON, so an
     * absent string stays null and an absent flag stays false.
     */
    private String card_type;
    private String online_state;
    private String logo;
    private String name;
    private String user_nickname;
    private String organization_type_id;
    private String phone_number;
    private String position_name;
    private String role;
    private String sc_organization_name;
    private String share_screen_id;
    private String user_id;
    private String user_score;
    private boolean mute;
    private boolean view_attendee;
    private boolean view_member_count;
    private boolean view_message;


    private boolean super_moderator;
    /**
     * hands_up is a String, unlike the boolean flags around it, so callers must compare its text
     * rather than test it as true or false.
     */
    private String hands_up;
    private boolean has_paid;

    private String nick_name;
    private String full_name;

    private String organization_score;
    private String en_organization_name;

    private boolean manage_mute;


    /**
     * Setters store the argument as given, with no validation or copy, so passing null clears a
     * string field.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserNickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setOrganizationTypeId(String organization_type_id) {
        this.organization_type_id = organization_type_id;
    }

    public void setPhoneNumber(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setPositionName(String position_name) {
        this.position_name = position_name;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setScOrganizationName(String sc_organization_name) {
        this.sc_organization_name = sc_organization_name;
    }

    public void setShareScreenId(String share_screen_id) {
        this.share_screen_id = share_screen_id;
    }

    /**
     * Setting this flag records it only; nothing in this class changes role to match.
     */
    public void setSuperModerator(boolean super_moderator) {
        this.super_moderator = super_moderator;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public void setUserScore(String user_score) {
        this.user_score = user_score;
    }

    public void setViewAttendee(boolean view_attendee) {
        this.view_attendee = view_attendee;
    }

    public void setViewMemberCount(boolean view_member_count) {
        this.view_member_count = view_member_count;
    }

    public void setViewMessage(boolean view_message) {
        this.view_message = view_message;
    }

    public String getCardType() {
        return card_type;
    }

    public String getHandsUp() {
        return hands_up;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * manage_mute and mute are separate flags with their own accessor pairs, and nothing here
     * keeps them in step.
     */
    public boolean isManageMute() {
        return manage_mute;
    }

    public String getName() {
        return name;
    }

    public String getUserNickname() {
        return user_nickname;
    }

    public String getOrganizationTypeId() {
        return organization_type_id;
    }

    public String getPhoneNumber() {
        return phone_number;
    }

    public String getPositionName() {
        return position_name;
    }

    public String getRole() {
        return role;
    }

    public String getScOrganizationName() {
        return sc_organization_name;
    }

    public String getShareScreenId() {
        return share_screen_id;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserScore() {
        return user_score;
    }

    public boolean isViewAttendee() {
        return view_attendee;
    }

    public boolean isViewMemberCount() {
        return view_member_count;
    }

    public boolean isViewMessage() {
        return view_message;
    }

    public boolean isHasPaid() {
        return has_paid;
    }

    public void setHasPaid(boolean has_paid) {
        this.has_paid = has_paid;
    }
    public void setCardType(String card_type) {
        this.card_type = card_type;
    }

    public boolean isMute() {
        return mute;
    }


    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setEnOrganizationName(String en_organization_name) {
        this.en_organization_name = en_organization_name;
    }

    public void setFullName(String full_name) {
        this.full_name = full_name;
    }

    public void setHandsUp(String hands_up) {
        this.hands_up = hands_up;
    }

    public void setManageMute(boolean manage_mute) {
        this.manage_mute = manage_mute;
    }

    /**
     * group_id and own_team are declared below the methods and have getters but no setters, so
     * only deserialization gives them values.
     */
    private String group_id;
    private boolean own_team;

    public String getGroupId() {
        return group_id;
    }

    public boolean isOwnTeam() {
        return own_team;
    }
}

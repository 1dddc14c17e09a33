/*
 * Carries one room notification: an action string, the affected users as ids and as MemberInfo
 * records, role lists such as broadcasters, experts and staff, and an optional announcement or
 * online player. Most fields only have getters and are filled by Gson from snake_case keys; time
 * and five of the role lists also have setters, so code can adjust them after parsing.
 */
package app.model;

import java.io.Serializable;
import java.util.List;

public class RoomEvent implements Serializable {
    private ContentKey announcement;
    private OnlinePlayer online_player;

    private boolean allow_public_channel;

    private String action;
    private String role_type;
    private String user_id;
    private String agora_user_id;
    /**
     * Affected users come as plain ids and as full member records; a key missing from the JSON
     * leaves its list null, so check before iterating.
     */
    private List<String> affect_users;
    private List<MemberInfo> affect_user_infos;

    private String online_state;
    private String phone_tail;
    private String hang_up_reason;
    private String transfer_status;
    /**
     * A primitive long, so a missing key reads as 0 rather than null.
     */
    private long time;


    private List<String> unmute_audiences;
    private List<String> hands_up_audiences;
    private List<String> broadcasters;
    private List<String> experts;
    private List<String> staff;
    /**
     * This field keeps a camelCase name, so its JSON key is isPublic; likewise groupId below
     * differs from MemberInfo's group_id key.
     */
    private boolean isPublic;

    private String msg;
    private String title;
    private String channel;
    private String groupId;

    public String getAction() {
        return action;
    }

    public List<MemberInfo> getAffectUserInfos() {
        return affect_user_infos;
    }

    public List<String> getAffectUsers() {
        return affect_users;
    }

    public ContentKey getAnnouncement() {
        return announcement;
    }

    public List<String> getBroadcasters() {
        return broadcasters;
    }

    public List<String> getExperts() {
        return experts;
    }

    public String getMsg() {
        return msg;
    }

    public long getTime() {
        return time;
    }

    public List<String> getUnmuteAudiences() {
        return unmute_audiences;
    }

    public boolean isAllowPublicChannel() {
        return allow_public_channel;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public String getAgoraUserId() {
        return agora_user_id;
    }

    public OnlinePlayer getOnlinePlayer() {
        return online_player;
    }

    public String getRoleType() {
        return role_type;
    }

    public String getOnlineState() {
        return online_state;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<String> getHandsUpAudiences() {
        return hands_up_audiences;
    }

    public List<String> getStaff() {
        return staff;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Role-list setters keep the caller's list itself, so later changes to that list show through
     * this event.
     */
    public void setBroadcasters(List<String> broadcasters) {
        this.broadcasters = broadcasters;
    }

    public void setUnmuteAudiences(List<String> unmute_audiences) {
        this.unmute_audiences = unmute_audiences;
    }

    public void setStaff(List<String> staff) {
        this.staff = staff;
    }

    public void setHandsUpAudiences(List<String> hands_up_audiences) {
        this.hands_up_audiences = hands_up_audiences;
    }

    public void setExperts(List<String> experts) {
        this.experts = experts;
    }

}

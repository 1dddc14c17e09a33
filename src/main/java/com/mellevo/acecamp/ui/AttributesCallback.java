/*
 * Turns the attribute list returned by an Agora RTM query for one member into a MemberInfo and
 * broadcasts it. onSuccess maps each known key onto a setter and posts the member's mute state on
 * a per-member LiveEventBus channel. It then caches the MemberInfo in a preference store chosen by
 * the LiveActivity's liveId and, when asked, posts two refresh events. onFailure does nothing, so
 * listeners and the cache keep whatever they held before.
 */
package com.mellevo.acecamp.ui;

import app.util.CommonHelper;
import app.constant.AppConstants;
import app.model.MemberInfo;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmAttribute;

import java.util.List;

public class AttributesCallback implements ResultCallback<List<RtmAttribute>> {
    /**
     * Member key used twice: the event channel is "live_voice_" + name and the cache key is
     * "live_" + name.
     */
    private final String name;
    /**
     * Only its liveId is read, to pick the cache namespace.
     */
    private final LiveActivity liveActivity;
    /**
     * When true, onSuccess also posts the host-list and video/voice refresh events after caching.
     */
    private final boolean refresh;

    public AttributesCallback(LiveActivity liveActivity, String name, boolean refresh) {
        this.liveActivity = liveActivity;
        this.name = name;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<RtmAttribute> rtmAttributes) {
        // A new object is built on each call, so an attribute missing from the list leaves
        // MemberInfo's default rather than a value from an earlier query.
        MemberInfo memberInfo = new MemberInfo();
        for (RtmAttribute attribute : rtmAttributes) {
            // Keys not matched by a case are ignored; if a key appears twice, the later value
            // overwrites the earlier one.
            switch (attribute.getKey()) {
                case "mute":
                    // Boolean flags are true only for the exact string "true"; values such as
                    // "TRUE", "1" or an empty string give false.
                    memberInfo.setMute(attribute.getValue().equals("true"));
                    break;
                case "share_screen_id":
                    memberInfo.setShareScreenId(attribute.getValue());
                    break;
                case "hands_up":
                    memberInfo.setHandsUp(attribute.getValue());
                    break;
                case "role":
                    memberInfo.setRole(attribute.getValue());
                    break;
                case "id":
                    memberInfo.setUserId(attribute.getValue());
                    break;
                case "name":
                    memberInfo.setName(attribute.getValue());
                    break;
                case "nick_name":
                    memberInfo.setUserNickname(attribute.getValue());
                    break;
                case "super_moderator":
                    memberInfo.setSuperModerator(attribute.getValue().equals("true"));
                    break;
                case "has_paid":
                    memberInfo.setHasPaid(attribute.getValue().equals("true"));
                    break;
                case "card_type":
                    memberInfo.setCardType(attribute.getValue());
                    break;
                case "allow_manage_mute":
                    memberInfo.setManageMute(attribute.getValue().equals("true"));
                    break;
                case "allow_view_message":
                    memberInfo.setViewMessage(attribute.getValue().equals("true"));
                    break;
                case "allow_view_list":
                    memberInfo.setViewAttendee(attribute.getValue().equals("true"));
                    break;
                case "allow_view_count":
                    memberInfo.setViewMemberCount(attribute.getValue().equals("true"));
                    break;
                case "logo":
                    memberInfo.setLogo(attribute.getValue());
                    break;
                case "position_name":
                    memberInfo.setPositionName(attribute.getValue());
                    break;
                case "organization_type_id":
                    memberInfo.setOrganizationTypeId(attribute.getValue());
                    break;
                case "sc_organization_name":
                    memberInfo.setScOrganizationName(attribute.getValue());
                    break;
                case "en_organization_name":
                    memberInfo.setEnOrganizationName(attribute.getValue());
                    break;
                case "full_name":
                    memberInfo.setFullName(attribute.getValue());
                    break;
                case "user_score":
                    memberInfo.setUserScore(attribute.getValue());
                    break;
            }
        }
        // Posts -1 when the member is muted and 0 otherwise; for example, name "42" with mute
        // "true" sends -1 on channel "live_voice_42".
        LiveEventBus.get(CommonHelper.newBuilderWith("live_voice_").append(name).toString()).post(memberInfo.isMute() ? -1 : 0);
        // store the member in the live's preference store under "live_" + name
        CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), liveActivity.liveId)
                .putObject(CommonHelper.newBuilderWith("live_").append(name).toString(), memberInfo);
        // Both refresh events carry the value 1 and are sent only after the new MemberInfo has
        // been written to the cache.
        if (refresh) {
            LiveEventBus.get("HOST_LIST_REFRESH").post(1);
            LiveEventBus.get("REFRESH_VIDEO_VOICE").post(1);
        }
    }

    /**
     * Errors are swallowed: no event is posted and the cached member stays as it was.
     */
    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }
}

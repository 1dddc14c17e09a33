/*
 * Turns the attribute list returned by an RTM query into a MemberInfo, caches it for the current
 * live room, and then signals listeners to refresh public messages. The object is stored under a
 * name built from liveKey, in the cache that CommonHelper.cacheFor returns for spLiveNameSpaceKey
 * and the activity's liveId. On failure nothing happens, so the cache keeps whatever it held and
 * no refresh is posted.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmAttribute;

import app.constant.AppConstants;
import app.model.MemberInfo;
import app.util.CommonHelper;

import java.util.List;

public class LiveAttributesCallback implements ResultCallback {
    public final LiveActivity activity;
    /**
     * Identifies whose attributes these are and becomes the suffix of the cache name; for example,
     * liveKey "42" is stored as "live_42".
     */
    public final String liveKey;

    public LiveAttributesCallback(LiveActivity activity, String liveKey) {
        this.activity = activity;
        this.liveKey = liveKey;
    }

    @Override
    public void onSuccess(Object result) {
        List<RtmAttribute> list = (List<RtmAttribute>) result;
        // A fresh MemberInfo is built on each success, so any field whose key is absent from the
        // list keeps MemberInfo's default rather than a previously cached value.
        MemberInfo memberInfo = new MemberInfo();
        for (RtmAttribute rtmAttribute : list) {
            // Keys not matched by a case below are skipped. If a key appears twice in the list,
            // the later entry overwrites the earlier one.
            switch (rtmAttribute.getKey()) {
                case "en_organization_name":
                    memberInfo.setEnOrganizationName(rtmAttribute.getValue());
                    break;
                case "nick_name":
                    memberInfo.setUserNickname(rtmAttribute.getValue());
                    break;
                case "allow_view_count":
                    // Every boolean flag here is true only when the value is exactly "true";
                    // "True", "1" or any other text yields false.
                    memberInfo.setViewMemberCount(rtmAttribute.getValue().equals("true"));
                    break;
                case "full_name":
                    memberInfo.setFullName(rtmAttribute.getValue());
                    break;
                case "allow_view_list":
                    memberInfo.setViewAttendee(rtmAttribute.getValue().equals("true"));
                    break;
                case "allow_view_message":
                    memberInfo.setViewMessage(rtmAttribute.getValue().equals("true"));
                    break;
                case "card_type":
                    memberInfo.setCardType(rtmAttribute.getValue());
                    break;
                case "id":
                    memberInfo.setUserId(rtmAttribute.getValue());
                    break;
                case "hands_up":
                    memberInfo.setHandsUp(rtmAttribute.getValue());
                    break;
                case "logo":
                    memberInfo.setLogo(rtmAttribute.getValue());
                    break;
                case "mute":
                    memberInfo.setMute(rtmAttribute.getValue().equals("true"));
                    break;
                case "name":
                    memberInfo.setName(rtmAttribute.getValue());
                    break;
                case "role":
                    memberInfo.setRole(rtmAttribute.getValue());
                    break;
                case "organization_type_id":
                    memberInfo.setOrganizationTypeId(rtmAttribute.getValue());
                    break;
                case "has_paid":
                    memberInfo.setHasPaid(rtmAttribute.getValue().equals("true"));
                    break;
                case "position_name":
                    memberInfo.setPositionName(rtmAttribute.getValue());
                    break;
                case "allow_manage_mute":
                    memberInfo.setManageMute(rtmAttribute.getValue().equals("true"));
                    break;
                case "sc_organization_name":
                    memberInfo.setScOrganizationName(rtmAttribute.getValue());
                    break;
                case "share_screen_id":
                    memberInfo.setShareScreenId(rtmAttribute.getValue());
                    break;
                case "user_score":
                    memberInfo.setUserScore(rtmAttribute.getValue());
                    break;
                case "super_moderator":
                    memberInfo.setSuperModerator(rtmAttribute.getValue().equals("true"));
                    break;
            }
        }

        // The put replaces any MemberInfo already stored under the same "live_" + liveKey name.
        CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), activity.liveId)
                .putObject(CommonHelper.newBuilderWith("live_").append(liveKey).toString(), memberInfo);
        // The event is posted only after the put, so the new MemberInfo is already cached when the
        // event goes out; the payload is always 1.
        LiveEventBus.get("REFRESH_PUBLIC_MSG").post(1);
    }

    /**
     * Empty: on failure nothing is cached and no refresh event is posted.
     */
    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }
}

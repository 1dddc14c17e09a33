/*
 * Receives a member's RTM attributes, builds a MemberInfo from them and adds the chat message to
 * the live chat cache. Known keys fill MemberInfo fields; name, user_score and logo are also
 * copied onto the message bean, and the boolean flags are true only for the exact string "true".
 * After the loop the member info and the updated message list are written under the live's
 * namespace, then two LiveEventBus posts ask listeners to refresh the message list and this
 * group's detail view.
 */
package app.ui.listener2;

import app.model.MemberInfo;
import app.constant.AppConstants;
import app.util.CommonHelper;
import com.mellevo.acecamp.bean.ChatMessageBean;
import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmAttribute;

import java.util.List;

public class RtmMemberAttributesCallback implements ResultCallback<List<RtmAttribute>> {
    public final LiveActivity activity;
    /**
     * The message being completed; it receives display fields from the attributes and is appended
     * to list.
     */
    public final ChatMessageBean bean;
    /**
     * Message list supplied by the caller; it is appended to here and saved whole as the cached
     * chat list.
     */
    public final List<ChatMessageBean> list;
    public RtmMemberAttributesCallback(LiveActivity activity, ChatMessageBean bean, List<ChatMessageBean> list) {
        this.activity = activity;
        this.bean = bean;
        this.list = list;
    }

    @Override
    public void onSuccess(List<RtmAttribute> rtmAttributes) {
        // A fresh MemberInfo is built each time, so keys absent from the attributes keep
        // MemberInfo's defaults.
        MemberInfo memberInfo = new MemberInfo();
        for (RtmAttribute attribute : rtmAttributes) {
            switch (attribute.getKey()) {
                case "id":
                    memberInfo.setUserId(attribute.getValue());
                    break;
                case "full_name":
                    memberInfo.setFullName(attribute.getValue());
                    break;
                case "name":
                    memberInfo.setName(attribute.getValue());
                    bean.setGroupName(attribute.getValue());
                    break;
                case "user_score":
                    memberInfo.setUserScore(attribute.getValue());
                    bean.setUser_score(attribute.getValue());
                    break;
                case "card_type":
                    memberInfo.setCardType(attribute.getValue());
                    break;
                case "role":
                    memberInfo.setRole(attribute.getValue());
                    break;
                case "allow_view_list":
                    // Any value other than exactly "true", such as "True" or "1", gives false.
                    memberInfo.setViewAttendee(attribute.getValue().equals("true"));
                    break;
                case "allow_view_count":
                    memberInfo.setViewMemberCount(attribute.getValue().equals("true"));
                    break;
                case "allow_view_message":
                    memberInfo.setViewMessage(attribute.getValue().equals("true"));
                    break;
                case "allow_manage_mute":
                    memberInfo.setManageMute(attribute.getValue().equals("true"));
                    break;
                case "nick_name":
                    memberInfo.setUserNickname(attribute.getValue());
                    break;
                case "sc_organization_name":
                    memberInfo.setScOrganizationName(attribute.getValue());
                    break;
                case "en_organization_name":
                    memberInfo.setEnOrganizationName(attribute.getValue());
                    break;
                case "position_name":
                    memberInfo.setPositionName(attribute.getValue());
                    break;
                case "has_paid":
                    memberInfo.setHasPaid(attribute.getValue().equals("true"));
                    break;
                case "organization_type_id":
                    memberInfo.setOrganizationTypeId(attribute.getValue());
                    break;
                case "share_screen_id":
                    memberInfo.setShareScreenId(attribute.getValue());
                    break;
                case "logo":
                    memberInfo.setLogo(attribute.getValue());
                    bean.setLogo(attribute.getValue());
                    break;
                case "mute":
                    memberInfo.setMute(attribute.getValue().equals("true"));
                    break;
                case "hands_up":
                    memberInfo.setHandsUp(attribute.getValue());
                    break;
                case "super_moderator":
                    memberInfo.setSuperModerator(attribute.getValue().equals("true"));
                    break;
            }
        }
        // The member is cached under live_ plus the bean's group id, in a namespace made from
        // spLiveNameSpaceKey and the live id.
        CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), activity.liveId).putObject("live_" + bean.getGroupId(), memberInfo);
        // Appending before saving means the cached list includes this message; a repeated call
        // adds the bean twice.
        list.add(bean);
        // The chat list key is chat_member_list followed by the current user's id from liveInfo.
        String cacheKey = CommonHelper.newBuilderWith("chat_member_list").append(activity.liveInfo.getUser_id()).toString();
        CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), activity.liveId).putList(cacheKey, list);
        // Posts happen after both cache writes, so listeners that reload from the cache see the
        // new message.
        LiveEventBus.get("REFRESH_MSG_LIST").post(1);
        LiveEventBus.get("REFRESH_MSG_DETAIL" + bean.getGroupId()).post(bean);
    }

    /**
     * Nothing is cached or posted on failure, so the message is never added to the list.
     */
    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }
}

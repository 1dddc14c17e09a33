/*
 * Turns an online-status map for the live session's staff into a viewer count. Staff members
 * marked online are subtracted from the total given at construction, and the result is cached per
 * live id. A status refresh is then posted to the UI thread.
 */
package app.ui.listener2;

import app.constant.AppConstants;
import app.util.CommonHelper;

import com.mellevo.acecamp.ui.LiveActivity;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.ArrayList;
import java.util.Map;

public class RtmMemberCountCallback implements ResultCallback {
    public final LiveActivity activity;
    public final int count;

    public RtmMemberCountCallback(LiveActivity activity, int count1) {
        this.activity = activity;
        count = count1;
    }

    @Override
    public void onSuccess(Object result) {
        Map it = (Map) result;
        ArrayList arrayList = new ArrayList<>();
        for (String staff : activity.liveInfo.getPrimary_users().getStaff()) {
            if ((Boolean) it.get(staff)) {
                arrayList.add(staff);
            }
        }
        // The cache namespace and the key both include the live id, so each live session keeps its
        // own count. For example, a total of 10 with 2 staff online stores 8.
        CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), activity.liveId)
                .putInt(CommonHelper.newBuilderWith("member_count").append(activity.liveId).toString(), count - arrayList.size());
        activity.runOnUiThread(new LiveStatusRunnable(this));
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }
}

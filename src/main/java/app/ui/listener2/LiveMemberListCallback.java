/*
 * Result callback for an Agora RTM membership query on LiveActivity. On success it keeps, from
 * each of the host, expert and unmuted-audience id lists, only the ids the result map marks true.
 * It saves the three filtered lists in the preferences namespace for the current live, then posts
 * "HOST_LIST_REFRESH" so listeners reload them.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.LiveActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.constant.AppConstants;
import app.storage.SpUtils;

public class LiveMemberListCallback implements ResultCallback<Map<String, Boolean>> {
    public final LiveActivity activity;
    public final List<String> hostIds;
    public final List<String> unmuteIds;
    public final List<String> expertIds;

    public LiveMemberListCallback(LiveActivity activity, List<String> hostIds, List<String> expertIds, List<String> unmuteIds) {
        this.activity = activity;
        this.hostIds = hostIds;
        this.expertIds = expertIds;
        this.unmuteIds = unmuteIds;
    }

    @Override
    public void onSuccess(Map<String, Boolean> map) {
        List<String> hostList = new ArrayList<>();
        List<String> expertList = new ArrayList<>();
        List<String> unmuteList = new ArrayList<>();

        // Filtering keeps the input order and any duplicates. For example, hostIds [a, b, c] with
        // map {a=true, b=false, c=true} yields [a, c].
        for (String hid : hostIds) {
            if (map.get(hid)) {
                hostList.add(hid);
            }
        }

        for (String eid : expertIds) {
            if (map.get(eid)) {
                expertList.add(eid);
            }
        }

        for (String uid : unmuteIds) {
            if (map.get(uid)) {
                unmuteList.add(uid);
            }
        }

        // The namespace is spLiveNameSpaceKey plus liveId, so each live keeps its own lists.
        SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + activity.liveId).putList("HOST_LIST", hostList); //host
        SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + activity.liveId).putList("EXPERT_LIST", expertList); //expert
        SpUtils.getInstance(AppConstants.spLiveNameSpaceKey + activity.liveId).putList("UNMUTE_AUDIENCE_LIST", unmuteList); //unmute

        // Posted only after all three writes, so subscribers read the updated lists.
        LiveEventBus.get("HOST_LIST_REFRESH").post(1);

    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }
}

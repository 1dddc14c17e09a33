/*
 * Handles the string a join dialog delivers: it stores it on the fragment as the live url and
 * reads its last path segment, second-to-last segment and "expert_id" query parameter. With an
 * expert id, it opens LiveActivity directly. Otherwise it builds a token request from those parts
 * and sends it through the fragment's LivePresenter, whose LiveStatusCallback gets the response.
 */
package app.fragment.listener;

import android.content.Intent;

import app.presenter.LivePresenter;
import app.presenter.LiveStatusCallback;
import app.ui.callback.StringCallback;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;

import com.mellevo.acecamp.bean.LiveToken;
import com.mellevo.acecamp.fragment.MineFragment;
import com.mellevo.acecamp.ui.LiveActivity;

import java.util.HashMap;
import java.util.Objects;

public final class MineJoinLiveCallback implements StringCallback {
    public final MineFragment fragment;

    @Override
    public void onStringResult(String result) {
        // The url is kept on the fragment, and every later read goes through that field, including
        // the direct launch.
        fragment.liveUrl = result;
        LiveToken liveToken = new LiveToken();
        // For a path ending in "/abc/xyz", the last segment "xyz" becomes the token call's first
        // argument and "abc" becomes the meeting id.
        String lastPathSegment = AppHelper.getLastPathSegment(fragment.liveUrl);
        String secondLastPathSegment = AppHelper.getSecondLastPathSegment(fragment.liveUrl);
        String queryParam = AppHelper.getQueryParam(fragment.liveUrl, "expert_id");
        liveToken.setMeeting_id(secondLastPathSegment);
        liveToken.setUser_type("user");
        // demo is true only when the second-to-last segment is exactly "tutorial".
        liveToken.setDemo(secondLastPathSegment.equals("tutorial"));
        // Links with an expert id open the live screen directly, others first request a token
        if (queryParam == null || queryParam.isEmpty()) {
            LivePresenter livePresenter = fragment.presenter;
            Objects.requireNonNull(livePresenter);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("user_type", liveToken.getUser_type());
            // A "tutorial" meeting id is left out of the body; only user_type and demo=true
            // describe that case.
            if (!liveToken.getMeeting_id().equals("tutorial")) {
                hashMap.put("meeting_id", liveToken.getMeeting_id());
            }
            // demo is sent as the String "true" or "false", since the map holds only strings.
            hashMap.put("demo", String.valueOf(liveToken.isDemo()));
            if (liveToken.getExpert_id() != null) {
                hashMap.put("expert_id", liveToken.getExpert_id());
                hashMap.put("expert_code", liveToken.getExpert_code());
            }
            // The presenter's view shows loading before the request is subscribed, so it is
            // visible while the call runs.
            livePresenter.view.showLoading();
            // The map is sent as a JSON request body, with headers applied by CommonHelper, and
            // the response goes to a LiveStatusCallback bound to the same presenter.
            CommonHelper.applyHeaders(livePresenter.api.getLiveToken(lastPathSegment, AppUtils.buildJsonRequestBody(hashMap))).subscribe(new LiveStatusCallback(livePresenter));
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), LiveActivity.class);
        // This path skips the token request; LiveActivity gets from=2 and the full stored url
        // instead.
        intent.putExtra("from", 2);
        intent.putExtra("url", fragment.liveUrl);
        fragment.startActivity(intent);
    }

    public MineJoinLiveCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}

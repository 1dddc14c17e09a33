/*
 * Reloads the host, expert and unmute-audience string lists for the current static liveInfo
 * through CommonHelper.loadLiveInfo, then redraws the member views.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MemberListFragment;

import app.constant.AppConstants;
import app.util.CommonHelper;

public final class MemberListDataObserver implements Observer<Object> {
    public final MemberListFragment fragment;

    public MemberListDataObserver(MemberListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object it) {
        // Each load gets its own builder seeded with the same namespace key. It also passes a
        // fixed list name, and String as the element class.
        StringBuilder hostKey = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        fragment.hostList = CommonHelper.loadLiveInfo(MemberListFragment.liveInfo, hostKey, "HOST_LIST", String.class);
        StringBuilder expertKey = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        fragment.expertList = CommonHelper.loadLiveInfo(MemberListFragment.liveInfo, expertKey, "EXPERT_LIST", String.class);
        StringBuilder unmuteKey = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        fragment.unmuteAudienceList = CommonHelper.loadLiveInfo(MemberListFragment.liveInfo, unmuteKey, "UNMUTE_AUDIENCE_LIST", String.class);
        // All three lists are replaced before a single refresh, so updateMemberViews sees them
        // together.
        fragment.updateMemberViews();
    }
}

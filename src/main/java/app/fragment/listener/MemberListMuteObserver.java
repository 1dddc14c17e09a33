/*
 * On any emitted value, reloads the fragment's muteAudienceList through CommonHelper.loadLiveInfo
 * and then redraws the member views. The value itself is unused.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import app.constant.AppConstants;
import app.model.MemberInfo;
import app.util.CommonHelper;

import com.mellevo.acecamp.fragment.MemberListFragment;

public final class MemberListMuteObserver implements Observer {
    public final MemberListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        // MemberListFragment.liveInfo is the static value that MemberListLiveInfoObserver writes;
        // if that observer has not run yet, whatever the field already holds is passed.
        StringBuilder builder = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        // Reads the "MUTE_AUDIENCE_LIST" entry for the current static liveInfo, passing a builder
        // that starts with AppConstants.spLiveNameSpaceKey.
        fragment.muteAudienceList = CommonHelper.loadLiveInfo(MemberListFragment.liveInfo, builder, "MUTE_AUDIENCE_LIST", MemberInfo.class);
        // Called after the assignment, so the views are rebuilt only once the mute list has been
        // replaced.
        fragment.updateMemberViews();
    }

    public MemberListMuteObserver(MemberListFragment fragment) {
        this.fragment = fragment;
    }
}

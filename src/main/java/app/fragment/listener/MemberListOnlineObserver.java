/*
 * Reloads the list of online callers as MemberInfo objects for the current static liveInfo, then
 * redraws the member views.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.MemberListFragment;

import app.constant.AppConstants;
import app.model.MemberInfo;
import app.util.CommonHelper;

public final class MemberListOnlineObserver implements Observer<Object> {
    public final MemberListFragment fragment;

    public MemberListOnlineObserver(MemberListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object it) {
        StringBuilder builder = new StringBuilder().append(AppConstants.spLiveNameSpaceKey);
        // Uses the same loader as MemberListDataObserver, but with the CALL_ONLINE_LIST name and
        // MemberInfo as the element class instead of String.
        fragment.callOnlineList = CommonHelper.loadLiveInfo(MemberListFragment.liveInfo, builder, "CALL_ONLINE_LIST", MemberInfo.class);
        fragment.updateMemberViews();
    }
}

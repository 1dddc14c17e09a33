package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;
import com.mellevo.acecamp.bean.LivePager;

import app.constant.AppConstants;
import app.model.MemberInfo;
import app.storage.SpUtils;
import app.util.CommonHelper;

/**
 * Refreshes the first speaker slot of a live pager page, name01TV and voice01Img, whenever the
 * observed value changes. The value itself is ignored. Each call re-reads a MemberInfo for the
 * pager through CommonHelper, using the live_ key prefix and index 0. It copies fields from that
 * MemberInfo into the shared session object and then draws the name and mute icon from session.
 */
public final class LivePagerRemoteStatusObserver implements Observer {
    public final ViewPagerAdapter adapter;
    public final LivePager pager;
    public final MemberInfo session;
    public final ViewPagerAdapter.ViewHolder holder;

    public LivePagerRemoteStatusObserver(ViewPagerAdapter adapter, LivePager pager, MemberInfo session, ViewPagerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.pager = pager;
        this.session = session;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object o) {
        SpUtils sp = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        MemberInfo info = (MemberInfo)CommonHelper.loadUisItem(pager, 0, CommonHelper.newBuilderWith("live_"), sp, MemberInfo.class);

        // When nothing is read, both views keep whatever they showed before.
        if (info != null) {
            // A null result from the copy shows the live_set_no string instead of the session
            // name.
            if (CommonHelper.copyReportFields(info, session) != null)
                holder.name01TV.setText(session.getName());
            else
                holder.name01TV.setText(adapter.activity.getString(R.string.live_set_no));

            // The mute state is read from session after the copy attempt, not from the freshly
            // read info.
            if (session.isMute())
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
            else
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
        }
    }
}

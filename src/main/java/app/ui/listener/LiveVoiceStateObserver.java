package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;
import com.mellevo.acecamp.bean.LivePager;

import app.constant.AppConstants;
import app.model.MemberInfo;
import app.util.CommonHelper;

/**
 * Refreshes a live page's name and voice icon whenever the observed value changes. The value
 * itself is ignored; instead the member cached for this session is read and, when present, used
 * together with the bound MemberInfo to set the name text and the mute image. Nothing changes when
 * no member is cached.
 */
public final class LiveVoiceStateObserver implements Observer {
    public final ViewPagerAdapter adapter;
    public final LivePager livePager;
    public final MemberInfo liveMember;
    public final ViewPagerAdapter.ViewHolder viewHolder;

    public LiveVoiceStateObserver(ViewPagerAdapter viewPagerAdapter, LivePager livePager2, MemberInfo memberInfo, ViewPagerAdapter.ViewHolder viewHolder2) {
        this.adapter = viewPagerAdapter;
        this.livePager = livePager2;
        this.liveMember = memberInfo;
        this.viewHolder = viewHolder2;
    }

    @Override
    public final void onChanged(Object obj) {
        // Member stored for this live session under "live_" + local uid
        MemberInfo cachedMember = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, this.livePager)
                .getObject(CommonHelper.newBuilderWith("live_").append(this.livePager.getLocalUid()).toString(), MemberInfo.class);
        // With no cached member for key "live_" plus the local uid, for example "live_42", both
        // views keep their current content.
        if (cachedMember != null) {
            // A non-null helper result shows the bound member's name; a null result shows the "not
            // set" string resource instead.
            if (CommonHelper.copyReportFields(cachedMember, this.liveMember) != null) {
                this.viewHolder.name01TV.setText(this.liveMember.getName());
            } else {
                this.viewHolder.name01TV.setText(this.adapter.activity.getString(R.string.live_set_no));
            }
            // The icon follows the bound member's mute flag, not the cached one.
            if (this.liveMember.isMute()) {
                this.viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                this.viewHolder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
            }
        }
    }
}

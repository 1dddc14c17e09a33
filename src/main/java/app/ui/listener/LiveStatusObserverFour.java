/*
 * Refreshes the name and voice views of four live slots in a ViewPagerAdapter row whenever its
 * observed value changes. Each emission reloads the cached MemberInfo of slots 0 to 3 through
 * CommonHelper.loadUisItem, keyed by the pager and the live_ prefix. For each slot that has a
 * cached entry, it runs CommonHelper.copyReportFields against the slot's held MemberInfo, then
 * redraws that slot's name text and mute icon. Slots with no cached entry keep whatever their
 * views already show.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;
import com.mellevo.acecamp.bean.LivePager;

import app.constant.AppConstants;
import app.model.MemberInfo;
import app.storage.SpUtils;
import app.util.CommonHelper;

public final class LiveStatusObserverFour implements Observer {
    public final ViewPagerAdapter adapter;
    public final LivePager pager;
    /**
     * The slot objects are held across emissions. The name and mute views are read from them, not
     * from the freshly loaded entries.
     */
    public final MemberInfo liveSlotOne;
    public final ViewPagerAdapter.ViewHolder holder;
    public final MemberInfo liveSlotTwo;
    public final MemberInfo liveSlotThree;
    public final MemberInfo liveSlotFour;

    public LiveStatusObserverFour(ViewPagerAdapter adapter, LivePager pager, MemberInfo liveSlotOne, ViewPagerAdapter.ViewHolder holder, MemberInfo liveSlotTwo, MemberInfo liveSlotThree, MemberInfo liveSlotFour) {
        this.adapter = adapter;
        this.pager = pager;
        this.liveSlotOne = liveSlotOne;
        this.holder = holder;
        this.liveSlotTwo = liveSlotTwo;
        this.liveSlotThree = liveSlotThree;
        this.liveSlotFour = liveSlotFour;
    }

    @Override
    public final void onChanged(Object o) {
        // Load the cached member of each slot (0..3) of this live pager
        SpUtils cache1 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        MemberInfo info1 = (MemberInfo) CommonHelper.loadUisItem(pager, 0, CommonHelper.newBuilderWith("live_"), cache1, MemberInfo.class);

        // Each slot gets its own fresh StringBuilder and cache handle from cacheForLive, built
        // from the same namespace key and pager.
        SpUtils cache2 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        MemberInfo info2 = (MemberInfo) CommonHelper.loadUisItem(pager, 1, CommonHelper.newBuilderWith("live_"), cache2, MemberInfo.class);

        SpUtils cache3 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        MemberInfo info3 = (MemberInfo) CommonHelper.loadUisItem(pager, 2, CommonHelper.newBuilderWith("live_"), cache3, MemberInfo.class);

        SpUtils cache4 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        MemberInfo info4 = (MemberInfo) CommonHelper.loadUisItem(pager, 3, CommonHelper.newBuilderWith("live_"), cache4, MemberInfo.class);

        // A null info1 means nothing is cached for slot 0, and that slot's views are left
        // untouched.
        if (info1 != null) {
            // When copyReportFields returns null, the name view shows the live_set_no string;
            // otherwise it shows the slot's own name after the call.
            if (CommonHelper.copyReportFields(info1, liveSlotOne) == null) {
                holder.name01TV.setText(adapter.activity.getString(R.string.live_set_no));
            } else {
                holder.name01TV.setText(liveSlotOne.getName());
            }
            // Only the mute flag is checked here, so an unmuted slot always shows
            // ic_voice_volume_no and never a level icon.
            if (liveSlotOne.isMute()) {
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
            }
        }
        if (info2 != null) {
            if (CommonHelper.copyReportFields(info2, liveSlotTwo) == null) {
                holder.name02TV.setText(adapter.activity.getString(R.string.live_set_no));
            } else {
                holder.name02TV.setText(liveSlotTwo.getName());
            }
            if (liveSlotTwo.isMute()) {
                holder.voice02Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                holder.voice02Img.setImageResource(R.mipmap.ic_voice_volume_no);
            }
        }
        if (info3 != null) {
            if (CommonHelper.copyReportFields(info3, liveSlotThree) == null) {
                holder.name03TV.setText(adapter.activity.getString(R.string.live_set_no));
            } else {
                holder.name03TV.setText(liveSlotThree.getName());
            }
            if (liveSlotThree.isMute()) {
                holder.voice03Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                holder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_no);
            }
        }
        // Same handling for the fourth slot, which only this observer drives through name04TV
        // and voice04Img.
        if (info4 != null) {
            if (CommonHelper.copyReportFields(info4, liveSlotFour) == null) {
                holder.name04TV.setText(adapter.activity.getString(R.string.live_set_no));
            } else {
                holder.name04TV.setText(liveSlotFour.getName());
            }
            if (liveSlotFour.isMute()) {
                holder.voice04Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                holder.voice04Img.setImageResource(R.mipmap.ic_voice_volume_no);
            }
        }
    }
}

/*
 * Refreshes the name and voice views of the first three live slots in a ViewPagerAdapter row on
 * every emission it observes, without reading the emitted value. It reloads each slot's cached
 * MemberInfo by pager and index 0 to 2. For each entry found, it runs
 * CommonHelper.copyReportFields into the held slot object, then redraws that slot's name text and
 * mute icon. The fourth slot's views are not touched.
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

public final class LiveStatusObserverThree implements Observer {
    public final ViewPagerAdapter adapter;
    public final LivePager pager;
    public final MemberInfo liveSlotOne;
    public final ViewPagerAdapter.ViewHolder holder;
    public final MemberInfo liveSlotTwo;
    public final MemberInfo liveSlotThree;

    /**
     * The three slot objects and the holder are fixed at construction, so one observer instance is
     * tied to one row's views.
     */
    public LiveStatusObserverThree(ViewPagerAdapter adapter, LivePager pager, MemberInfo liveSlotOne, ViewPagerAdapter.ViewHolder holder, MemberInfo liveSlotTwo, MemberInfo liveSlotThree) {
        this.adapter = adapter;
        this.pager = pager;
        this.liveSlotOne = liveSlotOne;
        this.holder = holder;
        this.liveSlotTwo = liveSlotTwo;
        this.liveSlotThree = liveSlotThree;
    }

    @Override
    public final void onChanged(Object o) {
        // Load the cached member of each slot (0..2) of this live pager
        SpUtils cache1 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        // Index 0 is the first slot and feeds name01TV and voice01Img. Indices 1 and 2 feed
        // the 02 and 03 views.
        MemberInfo info1 = (MemberInfo) CommonHelper.loadUisItem(pager, 0, CommonHelper.newBuilderWith("live_"), cache1, MemberInfo.class);

        // Every load asks cacheForLive for a fresh handle with a new StringBuilder, so the three
        // lookups share no builder.
        SpUtils cache2 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        MemberInfo info2 = (MemberInfo) CommonHelper.loadUisItem(pager, 1, CommonHelper.newBuilderWith("live_"), cache2, MemberInfo.class);

        SpUtils cache3 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        MemberInfo info3 = (MemberInfo) CommonHelper.loadUisItem(pager, 2, CommonHelper.newBuilderWith("live_"), cache3, MemberInfo.class);

        // A slot with nothing cached is skipped, so its views keep their previous text and icon.
        if (info1 != null) {
            // A null result from copyReportFields shows the live_set_no text. Otherwise the name
            // comes from liveSlotOne after the call, not from info1.
            if (CommonHelper.copyReportFields(info1, liveSlotOne) == null) {
                holder.name01TV.setText(adapter.activity.getString(R.string.live_set_no));
            } else {
                holder.name01TV.setText(liveSlotOne.getName());
            }
            // Only the mute flag decides the icon: muted gives ic_voice_mute, and unmuted always
            // gives ic_voice_volume_no.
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
        // The third slot follows the same rules, using liveSlotThree, name03TV and voice03Img.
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
    }
}

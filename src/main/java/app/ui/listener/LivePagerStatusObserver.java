/*
 * Refreshes the first voice slot of a live pager's view holder whenever the observed value
 * changes; the value itself is ignored. It gets an SpUtils store from cacheForLive and loads a
 * MemberInfo through loadUisItem, using 0 and a key builder started with "live_". When a
 * MemberInfo is found, its fields are copied into the shared voiceChannel, and the slot's name and
 * mute icon are set from voiceChannel. When no MemberInfo is found, nothing is changed.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.constant.AppConstants;
import app.model.MemberInfo;
import app.storage.SpUtils;
import app.util.CommonHelper;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;
import com.mellevo.acecamp.bean.LivePager;

public final class LivePagerStatusObserver implements Observer {
    public final ViewPagerAdapter adapter;
    public final LivePager pager;
    public final MemberInfo voiceChannel;
    public final ViewPagerAdapter.ViewHolder holder;

    @Override
    public final void onChanged(Object obj) {
        SpUtils spUtils = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        StringBuilder keyBuilder = CommonHelper.newBuilderWith("live_");
        // The result is cast to MemberInfo, so a stored value of any other type throws
        // ClassCastException.
        MemberInfo info = (MemberInfo) CommonHelper.loadUisItem(pager, 0, keyBuilder, spUtils, MemberInfo.class);
        if (info != null) {
            // A null result from copyReportFields shows the live_set_no string instead of a name.
            // voiceChannel is read only after the copy, so the name and mute flag reflect whatever
            // that call wrote.
            if ( CommonHelper.copyReportFields(info, voiceChannel) != null ) {
                holder.name01TV.setText( voiceChannel.getName() );
            } else {
                holder.name01TV.setText(adapter.activity.getString(R.string.live_set_no));
            }
            // When unmuted, only the no-volume icon is set; finer volume levels are not chosen
            // here.
            if ( voiceChannel.isMute() ) {
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
            }
        }
    }

    public LivePagerStatusObserver(ViewPagerAdapter adapter, LivePager pager, MemberInfo voiceChannel, ViewPagerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.pager = pager;
        this.voiceChannel = voiceChannel;
        this.holder = holder;
    }
}

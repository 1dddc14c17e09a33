/*
 * Observer that, on any change, reloads the stored live members for slot 0 and slot 1 of a pager
 * and refreshes the host row (name01TV, voice01Img) and guest row (name03TV, voice03Img) of the
 * view holder. The changed value itself is ignored. For each slot with a stored entry, it passes
 * the entry and the held member to CommonHelper.copyReportFields. It shows the held member's name
 * when that call returns non-null and the live_set_no string otherwise, then picks the voice icon
 * from the member's mute flag.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ViewPagerAdapter;
import com.mellevo.acecamp.bean.LivePager;

import app.model.MemberInfo;
import app.storage.SpUtils;
import app.constant.AppConstants;
import app.util.CommonHelper;

public final class LiveStatusObserver implements Observer {
    public final ViewPagerAdapter adapter;
    public final LivePager pager;
    public final MemberInfo hostLive;
    public final ViewPagerAdapter.ViewHolder holder;
    public final MemberInfo guestLive;

    public LiveStatusObserver(ViewPagerAdapter adapter, LivePager pager, MemberInfo hostLive, ViewPagerAdapter.ViewHolder holder, MemberInfo guestLive) {
        this.adapter = adapter;
        this.pager = pager;
        this.hostLive = hostLive;
        this.holder = holder;
        this.guestLive = guestLive;
    }

    @Override
    public final void onChanged(Object o) {
        // Stored live members for slot 0 and slot 1 of this pager
        SpUtils storage = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        MemberInfo cachedHost = (MemberInfo) CommonHelper.loadUisItem(pager, 0, CommonHelper.newBuilderWith("live_"), storage, MemberInfo.class);
        // A separate storage handle is built for the second slot, using the same namespace key and
        // pager.
        SpUtils storage1 = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);
        MemberInfo cachedGuest = (MemberInfo) CommonHelper.loadUisItem(pager, 1, CommonHelper.newBuilderWith("live_"), storage1, MemberInfo.class);
        // A slot with no stored entry leaves its row untouched, so the earlier text and icons stay
        // on screen.
        if (cachedHost != null) {
            if (CommonHelper.copyReportFields(cachedHost, hostLive) != null) {
                holder.name01TV.setText(hostLive.getName());
            } else {
                holder.name01TV.setText(adapter.activity.getString(R.string.live_set_no));
            }
            // Sets only a base icon, mute or zero volume; the volume observers in this package
            // write the finer levels to voice01Img.
            if (hostLive.isMute()) {
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                holder.voice01Img.setImageResource(R.mipmap.ic_voice_volume_no);
            }
        }
        if (cachedGuest != null) {
            if (CommonHelper.copyReportFields(cachedGuest, guestLive) != null) {
                holder.name03TV.setText(guestLive.getName());
            } else {
                holder.name03TV.setText(adapter.activity.getString(R.string.live_set_no));
            }
            if (guestLive.isMute()) {
                holder.voice03Img.setImageResource(R.mipmap.ic_voice_mute);
            } else {
                holder.voice03Img.setImageResource(R.mipmap.ic_voice_volume_no);
            }
        }
    }
}

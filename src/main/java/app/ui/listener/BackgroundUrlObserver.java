/*
 * Reloads the holder's no-live image whenever the observed value changes. The image URL comes from
 * the preferences that CommonHelper.cacheForLive selects for this live pager.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.adapter.ViewPagerAdapter;
import com.mellevo.acecamp.bean.LivePager;

import app.constant.AppConstants;

import app.image.ImageViewLoader;

import app.util.CommonHelper;

public final class BackgroundUrlObserver implements Observer {
    public final LivePager livePager;
    public final ViewPagerAdapter.ViewHolder viewHolder;

    public BackgroundUrlObserver(LivePager livePager, ViewPagerAdapter.ViewHolder viewHolder) {
        this.livePager = livePager;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is ignored, and the URL is read again from the setBackgroundUrl key on
        // each change.
        ImageViewLoader.load(CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, livePager).sp.getString("setBackgroundUrl", ""), viewHolder.noLiveImg);
    }
}

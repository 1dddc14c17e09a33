/*
 * Reloads the no-live placeholder image each time the observed value changes. It ignores the value
 * itself and reads the background URL stored under "setBackgroundUrl" in the live namespace store
 * built for this pager.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.adapter.ViewPagerAdapter;
import com.mellevo.acecamp.bean.LivePager;

import app.constant.AppConstants;
import app.image.ImageViewLoader;
import app.storage.SpUtils;
import app.util.CommonHelper;

public final class LivePagerBackgroundObserver implements Observer {
    public final ViewPagerAdapter.ViewHolder holder;
    public final LivePager pager;

    public LivePagerBackgroundObserver(LivePager pager, ViewPagerAdapter.ViewHolder holder) {
        this.pager = pager;
        this.holder = holder;
    }

    @Override
    public final void onChanged(Object o) {
        SpUtils sp = CommonHelper.cacheForLive(new StringBuilder(), AppConstants.spLiveNameSpaceKey, pager);

        // An absent key yields an empty string, which is passed to the loader unchanged.
        String url = sp.sp.getString("setBackgroundUrl", "");
        ImageViewLoader.load(url, holder.noLiveImg);
    }
}

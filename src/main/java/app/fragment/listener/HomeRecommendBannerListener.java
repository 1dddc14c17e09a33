package app.fragment.listener;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds only a reference to the fragment and declares no methods of its own.
 */
public final class HomeRecommendBannerListener implements BannerViewPager.c_2 {
    public final HomeRecommendFragment fragment;

    public HomeRecommendBannerListener(HomeRecommendFragment fragment) { this.fragment = fragment; }
}

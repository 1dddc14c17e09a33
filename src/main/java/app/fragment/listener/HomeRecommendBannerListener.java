/*
 * Adapts the banner pager's page-click callback to BannerClickListener for the recommend fragment.
 */
package app.fragment.listener;

import app.banner.ui.BannerClickListener;

import android.view.View;

import com.mellevo.acecamp.fragment.HomeRecommendFragment;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Opens the target of the tapped banner through BannerClickListener.
 */
public final class HomeRecommendBannerListener implements BannerViewPager.OnPageClickListener {
    public final HomeRecommendFragment fragment;

    public HomeRecommendBannerListener(HomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public void onPageClick(View clickedView, int position) {
        // A new BannerClickListener is built on each tap from the fragment's bannerAdapter at that
        // moment and the tapped position, so a replaced adapter is picked up.
        new BannerClickListener(fragment.bannerAdapter, position).onClick(clickedView);
    }
}

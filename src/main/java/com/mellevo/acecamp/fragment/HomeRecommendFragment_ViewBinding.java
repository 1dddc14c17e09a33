/*
 * Binds the layout's views to the HomeRecommendFragment fields by id and sends clicks on the
 * add-point image to the fragment's onViewClicked handler. unbind clears those fields and removes
 * the listener. The expected order is to construct once with the inflated root view, then call
 * unbind at most once.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any further unbind call throw.
   */
  public HomeRecommendFragment target;

  /**
   * Kept so unbind can detach the listener from the add-point image.
   */
  public View addPointView;

  /**
   * Each lookup throws an IllegalStateException when its id is missing or the view has another
   * class, so a layout change that drops or retypes one of these views fails here.
   */
  @UiThread
  public HomeRecommendFragment_ViewBinding(HomeRecommendFragment target, View source) {
    this.target = target;

    target.scroll = Utils.castView(Utils.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.lltCardView = Utils.castView(Utils.findRequiredView(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", RelativeLayout.class);
    target.lltBanner = Utils.castView(Utils.findRequiredView(source, R.id.llt_banner, "field 'lltBanner'"), R.id.llt_banner, "field 'lltBanner'", LinearLayout.class);
    target.bannerViewPager = Utils.castView(Utils.findRequiredView(source, R.id.banner_view_pager, "field 'bannerViewPager'"), R.id.banner_view_pager, "field 'bannerViewPager'", BannerViewPager.class);
    target.mIndicatorView = Utils.castView(Utils.findRequiredView(source, R.id.indicator_view, "field 'mIndicatorView'"), R.id.indicator_view, "field 'mIndicatorView'", IndicatorView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_add_point, "field 'img_add_point' and method 'onViewClicked'");
    target.img_add_point = Utils.castView(view, R.id.img_add_point, "field 'img_add_point'", ImageView.class);
    addPointView = view;
    // The debounced listener ignores a repeat tap that arrives before the previous click's reset
    // has run on the main thread, so one quick double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copies target into a local before clearing it, so a repeated call throws. The listener is
   * removed too because it captures the fragment and would otherwise keep it reachable from the
   * view.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.lltCardView = null;
    target.lltBanner = null;
    target.bannerViewPager = null;
    target.mIndicatorView = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.recyclerView = null;
    target.img_add_point = null;

    addPointView.setOnClickListener(null);
    addPointView = null;
  }
}

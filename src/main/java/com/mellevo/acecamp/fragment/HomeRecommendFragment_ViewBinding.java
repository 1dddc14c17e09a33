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

import e.b.b_2;
import e.b.c_2;

/**
 * Binds the views of a HomeRecommendFragment layout to its fields, and only img_add_point is also
 * wired for clicks.
 */
public class HomeRecommendFragment_ViewBinding implements Unbinder {
  public HomeRecommendFragment target;

  /**
   * Kept so unbind can detach the listener after the target's img_add_point field has been nulled.
   */
  public View addPointView;

  @UiThread
  public HomeRecommendFragment_ViewBinding(HomeRecommendFragment target, View source) {
    this.target = target;

    target.scroll = c_2.a(c_2.b(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.lltCardView = c_2.a(c_2.b(source, R.id.lltCardView, "field 'lltCardView'"), R.id.lltCardView, "field 'lltCardView'", RelativeLayout.class);
    target.lltBanner = c_2.a(c_2.b(source, R.id.llt_banner, "field 'lltBanner'"), R.id.llt_banner, "field 'lltBanner'", LinearLayout.class);
    target.bannerViewPager = c_2.a(c_2.b(source, R.id.banner_view_pager, "field 'bannerViewPager'"), R.id.banner_view_pager, "field 'bannerViewPager'", BannerViewPager.class);
    target.mIndicatorView = c_2.a(c_2.b(source, R.id.indicator_view, "field 'mIndicatorView'"), R.id.indicator_view, "field 'mIndicatorView'", IndicatorView.class);
    target.refreshLayout = c_2.a(c_2.b(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = c_2.a(c_2.b(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = c_2.b(source, R.id.img_add_point, "field 'img_add_point' and method 'onViewClicked'");
    target.img_add_point = c_2.a(view, R.id.img_add_point, "field 'img_add_point'", ImageView.class);
    addPointView = view;
    // The listener captures target, so it keeps the fragment reachable until unbind removes it.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendFragment target = this.target;
    // A second call throws, since target is cleared on the first.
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

/*
 * A ScrollView that drives the header of the MineFragment registered as its listener.
 * onScrollChanged casts the ScrollListener to that fragment and, from the new top offset t and the
 * fragment's headerOffset, sets the header alpha, the title's alpha and visibility, and the top
 * settings icon's visibility. ScrollListener has no methods and serves only as the listener's
 * type.
 */
package com.mellevo.acecamp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.mellevo.acecamp.fragment.MineFragment;

/**
 * 可观察的滚动View
 */
public class ObservableScrollView extends ScrollView {

    public ScrollListener listener;


    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }


    public void setOnObservableScrollViewListener(ScrollListener onScrollChangedListener) {
        this.listener = onScrollChangedListener;
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (this.listener != null) {
            // 监听器即“我的”页面，按滚动距离调整顶部标题栏
            MineFragment fragment = (MineFragment) this.listener;
            // There are three bands of t. At or above the top the header and title are transparent
            // and the top settings icon shows. While 2 * t stays below headerOffset the title
            // fades in. Past that point the title is fully opaque.
            if (t <= 0) {
                fragment.setHeaderAlpha(0.0F);
                fragment.tvHeaderTitle.setAlpha(0.0F);
                fragment.imgSettingTop.setVisibility(View.VISIBLE);
            } else if (t > 0 && t * 2 < fragment.headerOffset) {
                fragment.setHeaderAlpha(1.0F);
                fragment.imgSettingTop.setVisibility(View.INVISIBLE);
                // Example: with headerOffset 400, t = 100 gives an alpha of 0.5, which passes the
                // 0.49 check and makes the title visible. t = 90 gives 0.45 and only sets the
                // alpha.
                float alpha = t * 2.0F / fragment.headerOffset;
                if (alpha > 0.49) {
                    fragment.tvHeaderTitle.setVisibility(View.VISIBLE);
                }
                fragment.tvHeaderTitle.setAlpha(alpha);
            } else {
                fragment.tvHeaderTitle.setAlpha(1.0F);
                fragment.imgSettingTop.setVisibility(View.INVISIBLE);
                fragment.tvHeaderTitle.setVisibility(View.VISIBLE);
            }
        }
    }


    public interface ScrollListener {
    }
}

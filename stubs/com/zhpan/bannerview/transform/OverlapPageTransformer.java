// Stand-in for zhpan BannerViewPager (not served): pages beside the current one shrink, fade,
// rotate and slide under it.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class OverlapPageTransformer implements ViewPager2.PageTransformer {
    private final int orientation;
    private final float minScale;
    private final float unSelectedItemRotation;
    private final float unSelectedItemAlpha;
    private final float itemGap;

    public OverlapPageTransformer(int orientation, float minScale, float unSelectedItemRotation,
                                  float unSelectedItemAlpha, float itemGap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unSelectedItemRotation = unSelectedItemRotation;
        this.unSelectedItemAlpha = unSelectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.max(-1f, Math.min(1f, position));
        float scale = 1f - Math.abs(offset) * (1f - minScale);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - Math.abs(offset) * (1f - unSelectedItemAlpha));
        page.setTranslationZ(-Math.abs(offset));
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            page.setRotationY(offset * unSelectedItemRotation);
            page.setTranslationX(-offset * (page.getWidth() * (1f - scale) / 2f) + offset * itemGap);
        } else {
            page.setRotationX(-offset * unSelectedItemRotation);
            page.setTranslationY(-offset * (page.getHeight() * (1f - scale) / 2f) + offset * itemGap);
        }
    }
}

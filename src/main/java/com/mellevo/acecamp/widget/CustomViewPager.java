/*
 * ViewPager whose height follows the current page and whose swiping can be turned off. Callers
 * register pages in childViews by position and keep currentPosition up to date; onMeasure measures
 * that page and fixes the pager to its height, while scrollable gates both touch handlers.
 */
package com.mellevo.acecamp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CustomViewPager extends ViewPager {

    public int currentPosition;
    public int measuredHeight = 0;
    /**
     * Linked map from page position to page view; this class only reads it, in onMeasure.
     */
    public HashMap<Integer, View> childViews = new LinkedHashMap<>();
    public boolean scrollable = true;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // sizes the pager to the height of the current page
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs only when the map has more entries than currentPosition; otherwise the last stored
        // height, 0 at first, is reused.
        if (childViews.size() > currentPosition) {
            View view = childViews.get(currentPosition);

            // A page measured with unspecified height reports its natural height, for example 480
            // px, and the pager is then made exactly 480 px tall.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = view.getMeasuredHeight();
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            // With swiping off, touches are consumed here so the pager does not scroll.
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            // Not intercepting lets the child views still receive their touches.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void setScrollble(boolean scrollle) {
        this.scrollable = scrollle;
    }
}

/*
 * A ViewDragHelper driven by SwipeDragCallback moves the content child over the menu child, and
 * touch interception and handling go to the helper. smoothOpen and smoothClose animate the content
 * to openLeft or back to the left padding. computeScroll keeps the settle animation running frame
 * by frame. Children are read by index in onFinishInflate, so the menu must come first and the
 * content second.
 */
package com.mellevo.acecamp.widget.swipelayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.ui.swipe.SwipeDragCallback;

/**
 * A row whose content (second child) is dragged aside to reveal a menu (first child) on the
 * right (direction 1) or on the left.
 */
public class SwipeDragLayout extends FrameLayout {
    public int direction = 1;
    public boolean overScroll;
    public boolean clickToClose = true;
    public float threshold = 0.3f;
    public float offsetRatio;
    public boolean opened;
    public View menuView;
    public View contentView;
    public ViewDragHelper dragHelper;

    public SwipeDragLayout(Context context) {
        this(context, null);
    }

    public SwipeDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new SwipeDragCallback(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        menuView = getChildAt(0);
        contentView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The menu waits just outside the row and is moved in by translation.
        int menuLeft = direction == 1 ? getWidth() : -menuView.getWidth();
        menuView.layout(menuLeft, menuView.getTop(), menuLeft + menuView.getWidth(), menuView.getBottom());
        // FrameLayout's layout puts the content back at its start, so an open row is moved to its
        // open position again here. Without this, a relayout would show the row closed while
        // opened stays true.
        if (opened) {
            int contentLeft = openLeft();
            contentView.layout(contentLeft, contentView.getTop(), contentLeft + contentView.getWidth(), contentView.getBottom());
        }
    }

    private int openLeft() {
        // Direction 1 shifts the content left by the menu width, giving -160 for a 160-wide menu
        // with no padding; any other direction shifts it right by that width.
        return direction == 1 ? getPaddingLeft() - menuView.getWidth() : menuView.getWidth();
    }

    public void smoothOpen() {
        opened = true;
        dragHelper.smoothSlideViewTo(contentView, openLeft(), getPaddingTop());
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void smoothClose() {
        opened = false;
        dragHelper.smoothSlideViewTo(contentView, getPaddingLeft(), getPaddingTop());
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one step; asking for another frame while it returns true
        // carries the animation to its end.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returns true so the helper keeps receiving the drag after it starts on this view.
        return true;
    }
}

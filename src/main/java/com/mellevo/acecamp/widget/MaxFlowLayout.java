/*
 * Flow layout that places children left to right and wraps to a new line when the next child would
 * pass the right padding. Its width can be capped by maxWidth. onMeasure computes each child's
 * bounds and stores them as a Rect in the child's tag; onLayout only applies those rects.
 * Measuring must therefore come before layout, and this view takes over every child's tag.
 */
package com.mellevo.acecamp.widget;

import app.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * 自定义最大宽度的FlowLayout
 */

public class MaxFlowLayout extends ViewGroup {

  public int maxWidth;

  public MaxFlowLayout(Context context) {
    super(context);
  }

  public MaxFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.attrGroupB);
    // Reads the first attribute of AttrIds.attrGroupB. Without it, maxWidth stays 0 and no cap
    // applies.
    maxWidth = a.getLayoutDimension(0, maxWidth);
    a.recycle();
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      Rect rect = (Rect) getChildAt(i).getTag();
      child.layout(rect.left, rect.top, rect.right, rect.bottom);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int measureWidth = widthMeasureSpec;
    if (maxWidth > 0) {
      // The parent's width spec is replaced, not combined, so the view wraps its content up to
      // maxWidth.
      measureWidth = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
    }
    measureChildren(measureWidth, heightMeasureSpec);
    int sizeWidth = MeasureSpec.getSize(measureWidth);
    int modeWidth = MeasureSpec.getMode(measureWidth);
    int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
    int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

    int lineHeight = 0;
    int linePaddingWidth = sizeWidth - getPaddingRight();
    // Stays 1 only while every child fits on the first line; any wrap sets it to 0.
    int boolMaxWidth = 1;
    int x = getPaddingLeft(), y = getPaddingTop();

    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
      int pw = childWidth + params.leftMargin + params.rightMargin;
      int ph = childHeight + params.topMargin + params.bottomMargin;
      // Example: a width of 200 with 10px side padding gives a limit of 190. Boxes of 80 (child
      // width plus margins) end at 90 and then 170; a third would reach 250, so it wraps to x 10
      // and y grows by the line height.
      if (x + pw > linePaddingWidth) {
        x = getPaddingLeft();
        y += lineHeight;
        lineHeight = ph;
        boolMaxWidth = 0;
      }
      lineHeight = Math.max(lineHeight, ph);
      x += pw;
      // Example: with left and right margins of 5 and a box ending at x 90, the rect spans 15 to
      // 85.
      Rect rect = new Rect(x - pw + params.leftMargin,
              y + params.topMargin,
              x - params.rightMargin,
              y + ph - params.bottomMargin);
      child.setTag(rect);
    }

    HashMap<String, Integer> hashMap = new HashMap<>();
    // On a single line the width is x, the right edge of the last box, without right padding.
    // Otherwise it is the available width minus the right padding.
    if (boolMaxWidth != 0)
      hashMap.put("allChildWidth", x);
    else
      hashMap.put("allChildWidth", linePaddingWidth);

    hashMap.put("allChildHeight", y + lineHeight + getPaddingBottom());
    int rWidth = 0;
    int rHeight = 0;

    switch (modeWidth) {
      case MeasureSpec.EXACTLY:
        rWidth = sizeWidth;
        break;
      case MeasureSpec.AT_MOST:
        rWidth = hashMap.get("allChildWidth");
        break;
    }

    switch (modeHeight) {
      case MeasureSpec.EXACTLY:
        rHeight = sizeHeight;
        break;
      case MeasureSpec.AT_MOST:
        rHeight = hashMap.get("allChildHeight");
        break;
    }

    setMeasuredDimension(rWidth, rHeight);
  }


}

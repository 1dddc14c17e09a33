/*
 * Arranges child views in rows from left to right and starts a new row when the next child,
 * including its margins, would pass the right padding. onMeasure computes each child's rectangle
 * and stores it as the child's tag; onLayout only reads those tags. This means onLayout depends on
 * onMeasure having run for the current children, and any other tag on a child is overwritten.
 * Every child's layout params must be MarginLayoutParams, because onMeasure casts them.
 */
package com.mellevo.acecamp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 按 onMeasure 中保存在 tag 里的位置摆放子 View
        for (int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            View child = getChildAt(childIndex);
            // A child added after the last measure pass would have no Rect tag yet.
            Rect rect = (Rect) getChildAt(childIndex).getTag();
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        boolean isNewLine = false;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The right limit for a row. For example, width 100 with right padding 10 gives 90.
        int lineMaxWidth = width - this.getPaddingRight();
        int childTop;
        int lineWidthUsed;
        int lineMaxHeight;
        lineWidthUsed = this.getPaddingLeft();
        childTop = this.getPaddingTop();
        lineMaxHeight = 0;
        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            ViewGroup.MarginLayoutParams childLp = (MarginLayoutParams) child.getLayoutParams();
            childWidth += (childLp.leftMargin + childLp.rightMargin);
            childHeight += (childLp.topMargin + childLp.bottomMargin);
            // 当前行放不下时换行
            if (lineWidthUsed + childWidth > lineMaxWidth) {
                // After a wrap the offset restarts at the left padding, so every row starts
                // at the same x as the first row.
                lineWidthUsed = this.getPaddingLeft();
                // The next row starts below the tallest child of the row that just ended.
                childTop += lineMaxHeight;
                lineMaxHeight = childHeight;
                // Once any wrap happens, the reported content width becomes the full row width.
                isNewLine = true;
            }
            lineMaxHeight = Math.max(lineMaxHeight, childHeight);
            lineWidthUsed += childWidth;
            // This value is the left edge of the child's slot. For example, with left padding 10
            // and a 40-px child with 5-px side margins, the slot spans 10 to 60 and the rect spans
            // 15 to 55.
            int rectRight = lineWidthUsed - childWidth;
            int rectBottom = childTop + childHeight;
            Rect rect = new Rect(rectRight + childLp.leftMargin, childTop + childLp.topMargin, lineWidthUsed - childLp.rightMargin, rectBottom - childLp.bottomMargin);
            child.setTag(rect);
        }
        Map<String, Integer> maxWidthAndHeight = new HashMap();
        // Without a wrap, the width is the space used, which includes the left padding but not the
        // right padding.
        maxWidthAndHeight.put("allChildWidth", isNewLine ? lineMaxWidth : lineWidthUsed);
        maxWidthAndHeight.put("allChildHeight", childTop + lineMaxHeight + this.getPaddingBottom());
        // EXACTLY keeps the spec size, AT_MOST uses the content size and UNSPECIFIED yields 0.
        // Height follows the same rule.
        width = widthMode == MeasureSpec.EXACTLY ? width : (widthMode == MeasureSpec.AT_MOST ? maxWidthAndHeight.get("allChildWidth") : 0);
        height = heightMode == MeasureSpec.EXACTLY ? height : (heightMode == MeasureSpec.AT_MOST ? maxWidthAndHeight.get("allChildHeight") : 0);
        setMeasuredDimension(width, height);
    }
}

/*
 * ScrollView whose height can be capped by the first attribute of AttrIds.attrGroupD, read into
 * maxHeight.
 */
package com.mellevo.acecamp.widget;

import app.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {

  public int maxHeight;

  public MaxHeightScrollView(Context context) {
    super(context);
  }

  public MaxHeightScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.attrGroupD);
    maxHeight = a.getLayoutDimension(0, maxHeight);
    a.recycle();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int measureSpec = heightMeasureSpec;
    // When maxHeight is positive, the parent's height spec is dropped and content is measured
    // AT_MOST maxHeight; otherwise the parent's spec is passed on.
    if (maxHeight > 0) {
      measureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
    }

    super.onMeasure(widthMeasureSpec, measureSpec);
  }

}

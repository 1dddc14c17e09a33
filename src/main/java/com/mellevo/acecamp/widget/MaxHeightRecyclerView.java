/*
 * RecyclerView whose height can be capped by the first attribute of AttrIds.attrGroupC, read into
 * maxHeight.
 */
package com.mellevo.acecamp.widget;

import app.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

  public int maxHeight;

  public MaxHeightRecyclerView(@NonNull Context context) {
    super(context);
  }

  public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.attrGroupC);
    maxHeight = a.getLayoutDimension(0, maxHeight);
    a.recycle();
  }

  @Override
  public void onMeasure(int widthSpec, int heightSpec) {
    int measureSpec = heightSpec;
    // A positive maxHeight replaces the parent's height spec with AT_MOST maxHeight, so the list
    // wraps its content up to that height. A value of 0, or a negative one such as match_parent,
    // keeps the parent's spec.
    if (maxHeight > 0) {
      measureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
    }
    super.onMeasure(widthSpec, measureSpec);
  }

}

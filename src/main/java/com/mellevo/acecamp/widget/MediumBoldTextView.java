/*
 * TextView that draws its text slightly heavier by outlining each glyph as well as filling it.
 */
package com.mellevo.acecamp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 自定义中粗体TextView
 */

@SuppressLint("AppCompatCustomView")
public class MediumBoldTextView extends TextView {

  public MediumBoldTextView(Context context) {
    super(context);
  }

  public MediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Setting a 1px stroke with FILL_AND_STROKE on the view's own paint before drawing thickens
    // every glyph. The change stays on that paint after drawing.
    TextPaint paint = this.getPaint();
    paint.setStrokeWidth(1f);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    super.onDraw(canvas);
  }

}

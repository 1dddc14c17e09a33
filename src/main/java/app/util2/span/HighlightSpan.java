/*
 * Replacement span drawn as a pill: getSize adds radius to each side of the measured text, and
 * draw fills that width with a rounded rect, then draws the text inset by radius.
 */
package app.util2.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Text in color on a rounded background of highlightColor whose corner radius is radius px.
 */
public class HighlightSpan extends ReplacementSpan {
    public final int color;
    public final int highlightColor;
    public final int radius;

    public HighlightSpan(int color, int highlightColor, int radius) {
        this.color = color;
        this.highlightColor = highlightColor;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // e.g. text measuring 40.7 px with radius 6 gives 40 + 12 = 52; fm is left untouched.
        return (int) paint.measureText(text, start, end) + 2 * radius;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int textColor = paint.getColor();
        paint.setColor(highlightColor);
        canvas.drawRoundRect(new RectF(x, top, x + getSize(paint, text, start, end, null), bottom), radius, radius, paint);
        paint.setColor(color);
        canvas.drawText(text, start, end, x + radius, y, paint);
        // The paint's colour is restored because the same Paint draws the rest of the line.
        paint.setColor(textColor);
    }
}

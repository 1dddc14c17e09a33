/*
 * An ImageSpan whose drawable is centred vertically on the text line, rather than sitting on the
 * baseline.
 */
package app.dialog.listener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(@NonNull Context context, int drawableResId) {
        super(context, drawableResId);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // y is the baseline and ascent is negative, so the average gives the text's vertical
        // midpoint; half the drawable height is then subtracted. Example: y=100, ascent=-30,
        // descent=10 gives 90; a drawable 40 high yields 70, spanning 70 to 110.
        int transY = ( y + fm.descent + y + fm.ascent) / 2
                - drawable.getBounds().bottom / 2;

        // The save and restore pair keeps this translation from shifting anything drawn afterwards
        // on the same canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}

/*
 * Skips the normal EditText drawing and paints figures square boxes from the text instead. Each
 * filled box shows one digit. The box after the last digit gets a highlight, plus a cursor line
 * while shouldDrawCursor is set and the view is focused. Each text change goes to the listener,
 * which also hears whenever the length equals figures, and triggers a redraw. A Timer started on
 * attach runs CursorBlinkTask every 500 ms and is cancelled on detach.
 */
package com.mellevo.acecamp.widget.vcedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.mellevo.acecamp.R;

import java.util.Timer;

import app.widget.verify.CursorBlinkTask;

/**
 * Code input drawn as a row of boxes, one digit each, with a blinking cursor in the next box.
 */
public class VerificationCodeEditText extends AppCompatEditText {
    public int figures = 6;
    public boolean shouldDrawCursor;
    public VerificationCodeListener listener;
    public Timer timer;
    public Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at figures characters, so it never outgrows the boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnVerificationCodeChangedListener(VerificationCodeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null) {
            listener.onCodeChanged(text, start, lengthBefore, lengthAfter);
            if (text.length() == figures) {
                listener.onInputCompleted(text);
            }
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot be scheduled again, so each attach makes a new one.
        timer = new Timer();
        timer.schedule(new CursorBlinkTask(this), 0, 500);
    }

    @Override
    protected void onDetachedFromWindow() {
        timer.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density;
        // Each box is the largest square that fits both the width left after the gaps and the
        // height less the stroke: width 360, gap 8 and six boxes give (360 - 40) / 6, about 53.3,
        // when the height allows.
        float size = Math.min((getWidth() - gap * (figures - 1)) / figures, getHeight() - boxPaint.getStrokeWidth());
        // Whatever width is left over is split evenly on either side, centring the row.
        float left = (getWidth() - size * figures - gap * (figures - 1)) / 2;
        float top = (getHeight() - size) / 2;
        String code = getText() == null ? "" : getText().toString();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < figures; i++) {
            float x = left + i * (size + gap);
            // The box at the index equal to the text length is current; when all boxes are filled,
            // none is.
            boolean current = i == code.length();
            boxPaint.setColor(current ? getResources().getColor(R.color.colorMain) : Color.parseColor("#DDDDDD"));
            canvas.drawRect(x, top, x + size, top + size, boxPaint);
            float centerX = x + size / 2;
            if (i < code.length()) {
                // Subtracting the mean of ascent and descent centres the glyph vertically on the
                // middle of the box.
                canvas.drawText(code.substring(i, i + 1), centerX, top + size / 2 - (metrics.ascent + metrics.descent) / 2, textPaint);
            } else if (current && shouldDrawCursor && isFocused()) {
                canvas.drawLine(centerX, top + size / 4, centerX, top + size * 3 / 4, textPaint);
            }
        }
    }
}

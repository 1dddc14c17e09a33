// Stand-in for Android-PickerView (not served): a wheel of the adapter's items; dragging turns it
// and it settles on the item between the two divider lines, shown with its label.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private String label;
    private int currentItem;
    private float offset;
    private float lastY;
    private DividerType dividerType = DividerType.FILL;
    private int dividerColor = 0xffd5d5d5;
    private int textColorCenter = 0xff2a2a2a;
    private int textColorOut = 0xffa8a8a8;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        offset = 0;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : paint.getTextSize() * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                int steps = (int) (offset / itemHeight());
                currentItem = Math.max(0, Math.min(count - 1, currentItem + steps));
                offset -= steps * itemHeight();
                if ((currentItem == 0 && offset < 0) || (currentItem == count - 1 && offset > 0)) {
                    offset = 0;
                }
                invalidate();
                break;
            // Lifting or cancelling the touch snaps to the nearest item with no fling, unlike the
            // library, which keeps the wheel turning after a fast swipe.
            default:
                currentItem = Math.max(0, Math.min(count - 1, currentItem + Math.round(offset / itemHeight())));
                offset = 0;
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float height = itemHeight();
        float centerY = getHeight() / 2f;
        // WRAP and CIRCLE both inset the divider lines by 15% of the width here, unlike the
        // library, where WRAP fits the lines to the text and CIRCLE draws a circle.
        float left = dividerType == DividerType.FILL ? 0 : getWidth() * 0.15f;
        paint.setColor(dividerColor);
        canvas.drawLine(left, centerY - height / 2, getWidth() - left, centerY - height / 2, paint);
        canvas.drawLine(left, centerY + height / 2, getWidth() - left, centerY + height / 2, paint);
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            String text = String.valueOf(adapter.getItem(index));
            if (i == 0 && label != null) {
                text += label;
            }
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            // Items are drawn flat at even spacing, unlike the library, which draws them curved as
            // on a drum.
            float y = centerY + i * height - offset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, paint);
        }
    }
}

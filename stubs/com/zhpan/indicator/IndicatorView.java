// Stand-in for zhpan ViewPagerIndicator (not served): draws one slider per page, the current one in
// the checked colour and width, and follows a ViewPager2.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private IndicatorOptions options = new IndicatorOptions();
    private ViewPager2 viewPager;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        options.setSliderWidth(8 * density);
        options.setSliderHeight(8 * density);
        options.setSliderGap(8 * density);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
        notifyDataChanged();
    }

    public void setupWithViewPager(ViewPager2 pager) {
        viewPager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                IndicatorView.this.onPageSelected(position);
            }
        });
        notifyDataChanged();
    }

    /**
     * Empty here, so the sliders jump only when a page is selected, and slideMode is read nowhere
     * in this stub. The library moves the sliders during the scroll, as the slide mode in the
     * options asks.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        if (currentPosition != position) {
            currentPosition = position;
            invalidate();
        }
    }

    /** Takes the page count again from the attached pager, if any, and redraws. */
    public void notifyDataChanged() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            options.setPageSize(viewPager.getAdapter().getItemCount());
            currentPosition = viewPager.getCurrentItem();
        }
        if (currentPosition >= options.pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    private float sliderHeight() {
        return options.indicatorStyle == IndicatorOptions.STYLE_CIRCLE
                ? Math.max(options.normalSliderWidth, options.checkedSliderWidth) : options.sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = options.pageSize;
        float width = n <= 0 ? 0 : (n - 1) * (options.normalSliderWidth + options.sliderGap) + options.checkedSliderWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (options.pageSize <= 1) {
            return;
        }
        float height = sliderHeight();
        float x = getPaddingLeft();
        float top = (getHeight() - height) / 2f;
        for (int i = 0; i < options.pageSize; i++) {
            boolean checked = i == currentPosition;
            float width = checked ? options.checkedSliderWidth : options.normalSliderWidth;
            paint.setColor(checked ? options.checkedSliderColor : options.normalSliderColor);
            rect.set(x, top, x + width, top + height);
            if (options.indicatorStyle == IndicatorOptions.STYLE_CIRCLE) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(width, height) / 2f, paint);
            } else {
                canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
            }
            x += width + options.sliderGap;
        }
    }
}

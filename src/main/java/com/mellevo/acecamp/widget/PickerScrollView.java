/*
 * Draws a vertical wheel of PointTopic titles. The item at selectedIndex sits in the middle, and
 * the others are drawn above and below it, shrinking and fading with distance. Dragging adds to
 * scrollOffset and rotates the list by one item whenever the offset passes half a row, so the
 * centre stays at selectedIndex. On release a Timer task posts to the handler every 10 ms. Each
 * tick eases the offset 2 px toward zero, and once it has settled the centred topic is written
 * into the dialog of the registered listener. Nothing is drawn until onMeasure has set the sizes.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.CommonScrollListener;
import app.util.CommonHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mellevo.acecamp.bean.PointTopic;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义滚动选择器
 */
public class PickerScrollView extends View {

    /**
     * These are only starting values; onMeasure replaces them with one eighth of the height and
     * half of that.
     */
    public float maxTextSize = 20;   // 最大文字的大小
    public float minTextSize = 13;   // 最小文字的大小
    public float maxAlpha = 255;
    public float minAlpha = 120;

    /**
     * 0x333333 has a zero alpha byte, but onDraw and drawItem set the alpha before every draw.
     */
    public int textColor = 0x333333;
    public Paint paint;
    public List<PointTopic> topics;  // 要显示的数据
    /**
     * setSelected rotates the list so this index ends at size / 2.
     */
    public int selectedIndex;        // 默认选中     topics.size()/2
    /**
     * A positive value shifts every item down. During a drag, each move event pulls it back by one
     * row once it passes half a row.
     */
    public float scrollOffset = 0;     // 滑动的距离
    public float lastTouchY;           // 上次触摸时Y的坐标
    public boolean measured = false;   // 视图是否已完成测量
    public int viewHeight;
    public int viewWidth;

    public Timer timer;
    public SmoothScrollTask smoothScrollTask;
    public OnSelectListener selectListener;


    public PickerScrollView(Context context) {
        super(context);

        initPaint();
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }


    /**
     * 启动重绘流程 刷新UI
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler runs on the thread whose looper created it. Below 2 px the offset snaps
            // to zero and the running task is cancelled; otherwise it moves 2 px toward zero, for
            // example 7, 5, 3, 1, 0.
            if (Math.abs(scrollOffset) < 2) {
                scrollOffset = 0;
                if (smoothScrollTask != null) {
                    smoothScrollTask.cancel();
                    smoothScrollTask = null;

                    // Reached only when a task was running, so each settle reports once. The
                    // listener must be a CommonScrollListener for the cast to succeed.
                    if (selectListener != null) {
                        // 将选中的话题回传给监听器的宿主
                        PointTopic topic = topics.get(selectedIndex);
                        ((CommonScrollListener) selectListener).dialog.selectedTopic = topic;
                    }
                }
            } else {          // 每次滚动两像素
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 2;
            }
            // 重绘
            invalidate();
        }
    };

    /**
     * Nothing is animated when the offset is already near zero. Otherwise any running task is
     * cancelled and a new one ticks at once and then every 10 ms.
     */
    public final void startSmoothScroll() {
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        // 取消任务
        if (smoothScrollTask != null) {
            smoothScrollTask.cancel();
            smoothScrollTask = null;
        }
        smoothScrollTask = new SmoothScrollTask(handler);
        // 开始执行任务
        timer.schedule(smoothScrollTask, 0, 10);
    }


    public final void initPaint() {
        timer = new Timer();
        topics = new ArrayList<>();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 抗锯齿
        paint.setStyle(Paint.Style.FILL);         // 实心的Style
        paint.setTextAlign(Paint.Align.CENTER);   // 文本对齐的方式（居中）
        paint.setColor(textColor);                // 设置字体颜色
    }

    /**
     * 将最后一项移到第一项
     */
    public final void moveLastToFirst() {
        // Rotates the list right by one: the last topic becomes the first.
        final PointTopic item = topics.get(topics.size() - 1);
        topics.remove(topics.size() - 1);
        topics.add(0, item);
    }

    /**
     * 根据每一项距离中点位置的距离，计算当前文字大小的缩放比例
     */
    public final float computeScale(float divisor, float number) {
        // The falloff is a parabola, scale = 1 - (number / divisor)^2, clamped at 0. With a
        // divisor of 100, an offset of 50 gives 0.75, and an offset of 100 or more in either
        // direction gives 0.
        float scale = (float) (1 - Math.pow(number / divisor, 2));
        return scale < 0 ? 0 : scale;
    }


    /**
     * 绘制每个项目
     *
     * @param canvas
     * @param incremental 往 selectedIndex 的增量
     * @param direction   上方 为-1  下方为 1
     */
    public final void drawItem(Canvas canvas, int incremental, int direction) {
        // A row is minTextSize * 3.5. Because the sign flips for items above, y works out to
        // centre + scrollOffset + direction * incremental rows, so every item moves together with
        // the drag.
        final float offset = direction * scrollOffset + incremental * (minTextSize * 3.5f);
        final float scale = computeScale(viewHeight / 4.0f, offset);
        paint.setTextSize(CommonHelper.scaleValue(maxTextSize, minTextSize, scale, minTextSize));
        paint.setAlpha((int) CommonHelper.scaleValue(maxAlpha, minAlpha, scale, minAlpha));
        final float y = (float) (viewHeight / 2.0 + direction * offset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Subtracting the mean of the font's bottom and top metrics centres the glyphs vertically
        // on y.
        canvas.drawText(topics.get(selectedIndex + direction * incremental).getTitle(),
                viewWidth / 2.0f, (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0)), paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Example: a height of 160 gives text sizes of 20 and 10, a row of 35 and a falloff
        // divisor of 40.
        maxTextSize = viewHeight / 8.0f;
        minTextSize = maxTextSize / 2;

        measured = true;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled java.util.Timer cannot take new tasks, so a new one is made after a detach
        // has cancelled it.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (smoothScrollTask != null) {
            smoothScrollTask.cancel();
            smoothScrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops any queued ticks so none reach the view after it leaves the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips drawing before measurement sets the sizes, or when the list is empty.
        if (!measured || topics.isEmpty()) return;
        float scale = computeScale(viewHeight / 4.0f, scrollOffset);
        paint.setTextSize(CommonHelper.scaleValue(maxTextSize, minTextSize, scale, minTextSize));
        paint.setAlpha((int) CommonHelper.scaleValue(maxAlpha, minAlpha, scale, minAlpha));
        float x = viewWidth / 2f;
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));

        // 绘制 select item
        int incremental = 0;
        canvas.drawText(topics.get(selectedIndex + incremental).getTitle(), x, baseline, paint);
        // 绘制上方
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        // 绘制下方
        for (int i = 1; (selectedIndex + i) < topics.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even when there is no data, so they are not passed on.
        if (topics.isEmpty()) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle in progress, so the finger takes over from the
                // current offset.
                if (smoothScrollTask != null) {
                    smoothScrollTask.cancel();
                    smoothScrollTask = null;
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastTouchY;
                // Example with a row of 35: an offset of 20 goes past 17.5, so the last item moves
                // to the front and the offset becomes -15. The item that sat above the centre now
                // fills the centre, at the same spot on screen.
                if (scrollOffset > minTextSize * 3.5f / 2) {
                    moveLastToFirst();
                    scrollOffset -= minTextSize * 3.5f;
                } else if (scrollOffset < -minTextSize * 3.5f / 2) {
                    final PointTopic item = topics.get(0);
                    topics.remove(0);
                    topics.add(item);
                    scrollOffset += minTextSize * 3.5f;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Only a release starts the settle; ACTION_CANCEL falls to the default case and
                // leaves the offset as it is.
                startSmoothScroll();
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * 设置数据
     */
    public void setData(List<PointTopic> data) {
        // Keeps the caller's list itself, so later rotations reorder that same list. The middle
        // index is selected first, for example index 2 of 5.
        topics = data;
        selectedIndex = data.size() / 2;
        invalidate();
    }

    /**
     * 设置选中项
     */
    public void setSelected(int selected) {
        selectedIndex = selected;
        // Rotates the list until the chosen item sits at size / 2. Example: with 5 items and
        // selected 4, distance is -2, so there are two left rotations and selectedIndex ends at 2.
        final int distance = (topics.size() / 2) - selectedIndex;
        if (distance < 0) {
            for (int i = 0; i < -distance; i++) {
                final PointTopic item = topics.get(0);
                topics.remove(0);
                topics.add(item);
                selectedIndex--;
            }
        } else if (distance > 0) {
            for (int i = 0; i < distance; i++) {
                moveLastToFirst();
                selectedIndex++;
            }
        }
        invalidate();
    }

    /**
     * 设置选中项
     */
    public void setSelected(String id) {
        // Uses the first topic whose id equals the argument; with no match the selection is left
        // unchanged.
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getId().equals(id)) {
                setSelected(i);
                break;
            }
        }
    }

    /**
     * 选择监听器
     */
    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Declares no methods; the handler casts the registered object to CommonScrollListener to
     * reach its dialog.
     */
    public interface OnSelectListener {
    }


    /**
     * 定时执行滚动的任务
     */
    public class SmoothScrollTask extends TimerTask {
        public Handler handler;

        public SmoothScrollTask(Handler handler) {
            this.handler = handler;
        }

        /**
         * Runs on the Timer thread, so it only posts a message and leaves every state change to
         * the handler's thread.
         */
        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }
}

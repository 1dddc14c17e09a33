/*
 * Turns raw touch-downs into a double-click callback by counting presses inside a 400 ms window.
 * Every press schedules a delayed check. The first check to run decides, then clears the other
 * pending checks and resets the counter, so the window starts at the first press.
 */
package app.dialog.listener;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class DoubleClickTouchListener implements View.OnTouchListener {

    public DoubleClickListener listener;
    public Handler handler;
    public int pressCount = 0;

    public DoubleClickTouchListener(DoubleClickListener listener) {
        this.listener = listener;
        this.handler = new Handler();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The counter is shared with the delayed Runnable below. Both run on this Handler's
            // thread.
            pressCount++;

            // 使用Handler的postDelayed方法来延迟执行判断逻辑
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only exactly two presses fire the callback. One press, or three or more
                    // within the window, does nothing.
                    if (pressCount == 1) {
                        // 单点点击
                    } else if (pressCount == 2) {
                        // 双击点击
                        listener.onDoubleClick();
                    }
                    handler.removeCallbacksAndMessages(null); // 移除所有延迟执行的任务
                    pressCount = 0;
                }
            }, 400); // 设置延迟执行的时间为400毫秒
        }
        // Every touch event is reported as consumed, so the view's other touch and click handling
        // does not see these events.
        return true;
    }

    // 双击回调接口
    public interface DoubleClickListener {
        void onDoubleClick();
    }
}

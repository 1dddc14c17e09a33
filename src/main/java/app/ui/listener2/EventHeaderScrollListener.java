/*
 * Fades in the event header title as the page scrolls: it is hidden at the top or above it, and
 * fully shown at 136 dp or beyond.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.EventDetailActivity;

import app.util2.AppHelper;

public final class EventHeaderScrollListener implements View.OnScrollChangeListener {
  public final EventDetailActivity activity;

  public EventHeaderScrollListener(EventDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // 其中v为设置了滚动事件的View对象，后面四个参数为当前滚动后的坐标与原坐标
    if (scrollY <= 0) {//顶部处理事件
      activity.tv_header_title.setAlpha(0);
    } else if (scrollY > 0 && scrollY < AppHelper.dpToPx(activity, 136)) {
      // In between, alpha is twice scrollY over the header height; with a 272 px header, a scrollY
      // of 68 gives 0.5.
      activity.tv_header_title.setAlpha((2 * scrollY) / (float) activity.llt_header.getHeight());
    } else {
      activity.tv_header_title.setAlpha(1);
    }
  }
}

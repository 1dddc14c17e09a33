/*
 * Binds four calendar-screen views into CalendarActivity's fields when constructed, and clears
 * them again in unbind. The constructor fills tv_date, calendarLayout, mCalendarView and
 * recyclerView from the given root view. unbind nulls those fields and the held activity, and
 * throws if it has already run.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import butterknife.internal.Utils;

public class CalendarActivity_ViewBinding implements Unbinder {
  public CalendarActivity activity;

  @UiThread
  public CalendarActivity_ViewBinding(CalendarActivity activity, View view) {
    // The activity is kept so unbind can clear the same fields later; a null here is how unbind
    // knows it has already run.
    this.activity = activity;
    activity.tv_date = Utils.castView(Utils.findRequiredView(view, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'", TextView.class);
    activity.calendarLayout = Utils.castView(Utils.findRequiredView(view, R.id.cal_root_view, "field 'calendarLayout'"), R.id.cal_root_view, "field 'calendarLayout'", CalendarLayout.class);
    activity.mCalendarView = Utils.castView(Utils.findRequiredView(view, R.id.cal_view, "field 'mCalendarView'"), R.id.cal_view, "field 'mCalendarView'", CalendarView.class);
    activity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycle_view, "field 'recyclerView'"), R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarActivity target = this.activity;
    // Throwing on a second call stops a repeated unbind from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); else {
      this.activity = null;
      target.tv_date = null;
      target.calendarLayout = null;
      target.mCalendarView = null;
      target.recyclerView = null;
    }
  }
}

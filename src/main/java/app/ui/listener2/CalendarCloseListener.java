/*
 * A click listener that closes the CalendarActivity it was given by calling finish; the clicked
 * view is never read.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.CalendarActivity;

public final class CalendarCloseListener implements View.OnClickListener {
    public final CalendarActivity activity;

    public CalendarCloseListener(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

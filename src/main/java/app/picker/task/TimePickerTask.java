/*
 * Builds a dialog of NumberPicker wheels from PickerOptions and turns the chosen values back into
 * one Calendar. FIELDS fixes the order, and options.enabledFields is read by the same index, so
 * slot 2 is always the day wheel. Fields that are disabled keep the current time's values, and so
 * do milliseconds, because the calendar starts as now.
 */
package app.picker.task;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.picker.config.PickerOptions;

import java.util.Calendar;

/**
 * Time picker: one wheel per enabled field (year, month, day, hour, minute, second), starting at
 * now. Confirming passes the picked time to the options' timeSelectListener.
 */
public class TimePickerTask {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public final PickerOptions options;

    public TimePickerTask(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        final LinearLayout wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.enabledFields[i]) {
                continue;
            }
            // Months are shown from 1 to 12; years from 1900 to 2100.
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            NumberPicker picker = new NumberPicker(options.context);
            // Other fields use the calendar's own bounds, which for a Gregorian calendar are month
            // 0 to 11 shown as 1 to 12, day 1 to 31 for any month, hour 0 to 23, and minute and
            // second 0 to 59.
            picker.setMinValue(FIELDS[i] == Calendar.YEAR ? 1900 : calendar.getMinimum(FIELDS[i]) + offset);
            picker.setMaxValue(FIELDS[i] == Calendar.YEAR ? 2100 : calendar.getMaximum(FIELDS[i]) + offset);
            picker.setValue(calendar.get(FIELDS[i]) + offset);
            picker.setWrapSelectorWheel(options.isCyclic);
            pickers[i] = picker;
            wheels.addView(picker);
        }
        new AlertDialog.Builder(options.context)
                .setView(wheels)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a day wheel the day is 1, so a picked month cannot roll over.
                        if (pickers[2] == null) {
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                        }
                        for (int i = 0; i < FIELDS.length; i++) {
                            if (pickers[i] != null) {
                                // Undoes the display offset, so a shown 3 becomes Calendar.MONTH
                                // 2.
                                int value = pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                                if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                                    // Keep the picked day within the length of the picked month.
                                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                                    // Setting day 1 first lets getActualMaximum use the picked
                                    // year and month without the old day rolling them over:
                                    // today's day 31 with February picked would otherwise count as
                                    // March. A picked 31 then becomes 28, or 29 in a leap year.
                                    value = Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                                }
                                // Fields are set in FIELDS order, so the year and month are
                                // already in place when the day is clamped.
                                calendar.set(FIELDS[i], value);
                            }
                        }
                        if (options.timeSelectListener != null) {
                            // The listener gets the Date and the wheel container. With no listener
                            // set, confirming only closes the dialog.
                            options.timeSelectListener.onTimeSelect(calendar.getTime(), wheels);
                        }
                    }
                })
                .show();
    }
}

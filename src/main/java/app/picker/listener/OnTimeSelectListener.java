/*
 * Declares one callback that receives a chosen Date and a View.
 */
package app.picker.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View view);
}

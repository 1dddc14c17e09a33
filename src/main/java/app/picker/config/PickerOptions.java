/*
 * Carries mutable picker settings that other code reads: a layout resource chosen from a type
 * code, the host view, context, time callback, six column flags and wheel styling defaults.
 */
package app.picker.config;

import app.picker.listener.OnTimeSelectListener;

import android.content.Context;
import android.view.ViewGroup;

import com.mellevo.acecamp.R;
import com.contrarywind.view.WheelView;

public class PickerOptions {
    public int layoutRes;
    public ViewGroup decorView;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] enabledFields = new boolean[]{true, true, true, false, false, false};
    public Context context;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int textSize = 9;
    public int dividerColor = 0xff057dff;
    public int textColorCenter = 0xff057dff;
    public boolean isCyclic = true;

    /**
     * Type 1 selects the options layout, and any other value selects the time layout.
     */
    public PickerOptions(int pickerType) {
        if (pickerType == 1) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }
}

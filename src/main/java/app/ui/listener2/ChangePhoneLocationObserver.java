/*
 * Stores the location picked on the change-phone screen and shows its country code with a leading
 * "+", so a country code of 86 is shown as "+86".
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.util.CommonHelper;

import com.mellevo.acecamp.bean.Location;
import com.mellevo.acecamp.ui.ChangePhoneActivity;

public final class ChangePhoneLocationObserver implements Observer {
    public final ChangePhoneActivity activity;

    public ChangePhoneLocationObserver(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        activity.location = (Location) it;
        activity.tvAreaCode.setText(CommonHelper.newBuilderWith("+").append(activity.location.getCountry_code()).toString());
    }
}

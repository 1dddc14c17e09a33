/*
 * Observer that stores a chosen location on the registration screen and shows its country code,
 * with a leading plus, in the area code text.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.util.CommonHelper;

import com.mellevo.acecamp.bean.Location;
import com.mellevo.acecamp.ui.RegisterActivity;

public final class RegisterLocationObserver implements Observer {
    public final RegisterActivity activity;

    public RegisterLocationObserver(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be a Location, or the cast throws ClassCastException.
        activity.selectedLocation = (Location) obj;
        activity.tvAreaCode.setText(CommonHelper.newBuilderWith("+").append(activity.selectedLocation.getCountry_code()).toString());
    }
}

/*
 * Observer that applies a chosen Location to IdentityInfoActivity: it stores the country code and
 * location id on the organization info and shows the code after a plus sign.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.util.CommonHelper;
import com.mellevo.acecamp.bean.Location;
import com.mellevo.acecamp.ui.IdentityInfoActivity;

public final class IdentityLocationObserver implements Observer<Location> {
    public final IdentityInfoActivity activity;
    public IdentityLocationObserver(IdentityInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Location location) {
        activity.organizationInfo.setCountry_code(location.getCountry_code());
        activity.organizationInfo.setCountry_code_id(location.getId());
        // For a country code of 86 the area code view shows +86.
        activity.tv_area_code.setText(CommonHelper.newBuilderWith("+").append(location.getCountry_code()).toString());
    }
}

/*
 * Extends BaseView with a callback for a list of locations and a data-free onEmpty.
 */
package app.contract;

import app.base.BaseView;
import com.mellevo.acecamp.bean.Location;

import java.util.List;

public interface LocationView extends BaseView {

    void showLocations(List<Location> beans);
    void onEmpty();
}

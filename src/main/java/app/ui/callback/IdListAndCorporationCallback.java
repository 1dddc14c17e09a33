/*
 * Single-method interface, implementable by a lambda, receiving an Integer id list and a
 * PointTracingCorporation list together in one call.
 */
package app.ui.callback;

import com.mellevo.acecamp.bean.PointTracingCorporation;

import java.util.List;

public interface IdListAndCorporationCallback {
    void onCorporationsSelected(List<Integer> idList, List<PointTracingCorporation> pointTracingCorporationList);
}

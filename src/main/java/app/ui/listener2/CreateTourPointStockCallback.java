/*
 * Applies the corporation picked for a tour point, then asks the presenter for that corporation's
 * passed stocks.
 */
package app.ui.listener2;

import app.ui.callback.IdListAndCorporationCallback;

import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.acecamp.ui.CreateTourPointActivity;

import java.util.List;

public final class CreateTourPointStockCallback implements IdListAndCorporationCallback {
    public final CreateTourPointActivity activity;

    public CreateTourPointStockCallback(CreateTourPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCorporationsSelected(List ids, List corpList) {
        // With an empty selection, the corporation chosen earlier stays in place, and its id is
        // still used in the request below.
        if (ids.size() > 0) {
            activity.tracingCorporation = (PointTracingCorporation) corpList.get(0);
            activity.tv_point_stock.setText(activity.tracingCorporation.getName() + "(" + activity.tracingCorporation.getTicker() + ")");
        }
        // isAppendMode is set to the string "true" on every call, whether or not a selection was
        // made.
        activity.isAppendMode = "true";
        activity.presenter.requestPassedStocks(String.valueOf(activity.tracingCorporation.getId()));
    }
}

/*
 * Stores the two lists from the stock picker on CreatePointActivity and shows the corporations as
 * formatted text.
 */
package app.ui.listener2;

import app.ui.callback.IdListAndCorporationCallback;
import app.util2.TextHelper;

import com.mellevo.acecamp.ui.CreatePointActivity;

import java.util.List;

public final class CreatePointRelatedStockCallback implements IdListAndCorporationCallback {
    public final CreatePointActivity activity;

    @Override
    public final void onCorporationsSelected(List list, List list2) {
        // Both lists are stored by reference and replace any earlier selection. The label is built
        // from the second list only.
        activity.corporationIds = list;
        activity.corporations = list2;
        activity.tv_relation_stock.setText(TextHelper.formatStocks(list2));
    }

    public CreatePointRelatedStockCallback(CreatePointActivity createPointActivity) {
        this.activity = createPointActivity;
    }
}

/*
 * Stores the corporations chosen for a new topic on the activity, keeping both the id list and the
 * corporation list as given. It shows the corporation list, formatted by TextHelper, in the
 * related-stock text view.
 */
package app.ui.listener2;

import app.ui.callback.IdListAndCorporationCallback;
import app.util2.TextHelper;

import com.mellevo.acecamp.ui.CreateTopicActivity;

import java.util.List;

public final class CreateTopicStockCallback implements IdListAndCorporationCallback {
    public final CreateTopicActivity activity;

    @Override
    public final void onCorporationsSelected(List list, List list2) {
        activity.corporationIds = list;
        activity.corporations = list2;
        activity.tv_relation_stock.setText(TextHelper.formatStocks(list2));
    }

    public CreateTopicStockCallback(CreateTopicActivity createTopicActivity) {
        this.activity = createTopicActivity;
    }
}

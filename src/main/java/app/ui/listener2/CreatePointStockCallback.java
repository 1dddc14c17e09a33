/*
 * Applies a stock selection to the create-point screen by keeping the first chosen corporation and
 * showing it as name(ticker).
 */
package app.ui.listener2;

import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.acecamp.ui.CreatePointActivity;

import java.util.List;

import app.ui.callback.IdListAndCorporationCallback;

/**
 * 选中相关个股回调接口
 */
public final class CreatePointStockCallback implements IdListAndCorporationCallback
{

    public final CreatePointActivity activity;

    public CreatePointStockCallback(CreatePointActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCorporationsSelected(List<Integer> selectStockIds, List<PointTracingCorporation> selectTracingCorporations) {
        // The size check is on the id list, but the corporation list is read at index 0, so the
        // two lists are expected to be filled in step. An empty selection keeps the previous
        // corporation.
        if (selectStockIds.size() > 0) {
            activity.tracingCorporation = selectTracingCorporations.get(0);
            activity.tv_point_stock.setText(activity.tracingCorporation.getName() + "(" + activity.tracingCorporation.getTicker() + ")");
        }
        // Submit state is refreshed even when nothing was selected.
        activity.refreshSubmitState();
    }
}

/*
 * Observer that merges one delivered page of corporations into the stock dialog. It first hides
 * the loading view and ends the load-more state, then ticks each item whose id is in the static
 * selectedIds, so earlier picks stay marked. A first page replaces the adapter data and later
 * pages are appended. A page of fewer than 20 items ends paging, while a full page advances the
 * page counter.
 */
package app.dialog.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.PointTracingCorporation;
import com.mellevo.acecamp.widget.TargetStockDialog;

import java.util.List;
import java.util.Objects;

public final class TargetStockDataObserver implements Observer {
    public final TargetStockDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        Objects.requireNonNull(dialog);
        List<PointTracingCorporation> list = (List<PointTracingCorporation>) obj;
        dialog.loadingView.setVisibility(View.GONE);
        dialog.refreshLayout.finishLoadMore();
        if (list != null) {
            // Nested loop over list × selectedIds; a match only sets the flag and never clears it.
            for (int j = 0; j < list.size(); ) {
                for (int k = 0; k < TargetStockDialog.selectedIds.size(); ) {
                    if (list.get(j).getId() == TargetStockDialog.selectedIds.get(k).intValue()) {
                        list.get(j).setIs_select(true);
                    }
                    k = k + 1;
                }
                j = j + 1;
            }
            // Example: page 1 returns 20 items, so page becomes 2 and load-more stays on; page 2
            // then returns 7, which are appended, load-more turns off and page stays 2.
            if (dialog.page == 1) {
                dialog.adapter.corporations = list;
                dialog.adapter.notifyDataSetChanged();
                // An empty first page shows the empty view, and a short first page hides it.
                if (list.size() == 0) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                    dialog.emptyView.setVisibility(View.VISIBLE);
                } else if (list.size() < 20) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                    dialog.emptyView.setVisibility(View.GONE);
                } else {
                    dialog.page++;
                    dialog.refreshLayout.setEnableLoadMore(true);
                    dialog.emptyView.setVisibility(View.GONE);
                }
                // Posting the scroll defers it until the scroll view has handled the new data.
                dialog.scrollView.post(new TargetStockScrollRunnable(dialog));
            } else {
                dialog.adapter.corporations.addAll(list);
                dialog.adapter.notifyDataSetChanged();
                if (list.size() < 20) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                } else {
                    dialog.page++;
                    dialog.refreshLayout.setEnableLoadMore(true);
                }
            }
        } else {
            // A null list is treated like an empty first page, whatever the current page number.
            dialog.refreshLayout.setEnableLoadMore(false);
            dialog.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public TargetStockDataObserver(TargetStockDialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * Handles each page of target points for the target-point dialog: hides the loading view, ends the
 * load-more animation, then sets the adapter's points on page 1 or appends to them on later pages.
 * Twenty items make a full page, which bumps pageIndex and leaves load-more enabled; fewer disable
 * it.
 */
package app.dialog.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.TargetPointDialog;

import java.util.List;

public final class TargetPointDataObserver implements Observer {
    private final TargetPointDialog dialog;

    public TargetPointDataObserver(TargetPointDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        dialog.loadingLayout.setVisibility(View.GONE);
        dialog.refreshLayout.finishLoadMore();
        if (list != null) {
            if (dialog.pageIndex == 1) {
                // First page replaces the adapter data
                dialog.adapter.points = list;
                dialog.adapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                    dialog.emptyLayout.setVisibility(View.VISIBLE);
                } else if (list.size() < 20) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                    dialog.emptyLayout.setVisibility(View.GONE);
                } else {
                    // Example: the first search returns 20 points, so pageIndex becomes 2 for the
                    // next load; a first page of 7 shows them and stops paging.
                    dialog.pageIndex++;
                    dialog.refreshLayout.setEnableLoadMore(true);
                    dialog.emptyLayout.setVisibility(View.GONE);
                }
            } else {
                // Appending reuses the list object installed on page 1, so that list must accept
                // addAll.
                dialog.adapter.points.addAll(list);
                dialog.adapter.notifyDataSetChanged();
                if (list.size() < 20) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                } else {
                    dialog.pageIndex++;
                    dialog.refreshLayout.setEnableLoadMore(true);
                }
            }
        } else {
            // A null list disables load-more and shows the empty view on any page, including when
            // earlier points are still displayed.
            dialog.refreshLayout.setEnableLoadMore(false);
            dialog.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Applies a loaded page of corporations to SelectCorporationDialog. Items whose id appears in the
 * static selectedIds are flagged as selected. Page 1 then replaces the adapter's list, and later
 * pages are appended. The result size decides whether load-more stays on and whether page
 * advances, and the empty view shows for an empty first page or a null result.
 */
package app.dialog.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.bean.Corporation;
import com.mellevo.acecamp.widget.SelectCorporationDialog;

import java.util.List;
import java.util.Objects;

public final class CorporationListObserver implements Observer {
    public final SelectCorporationDialog dialog;

    public CorporationListObserver(SelectCorporationDialog selectCorporationDialog) {
        this.dialog = selectCorporationDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Objects.requireNonNull(this.dialog);
        List list = (List) obj;
        // The loading view and the load-more spinner are stopped before branching, so they end for
        // null, empty and full results alike.
        this.dialog.loadingLayout.setVisibility(View.GONE);
        this.dialog.refreshLayout.finishLoadMore();
        if (list != null) {
            // Mark the corporations that were selected before
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < SelectCorporationDialog.selectedIds.size(); j++) {
                    if (((Corporation) list.get(i)).getId() == SelectCorporationDialog.selectedIds.get(j).intValue()) {
                        ((Corporation) list.get(i)).setIs_select(true);
                    }
                }
            }
            // A full page of 20 means more may follow
            if (this.dialog.page == 1) {
                this.dialog.adapter.corporations = list;
                this.dialog.adapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    this.dialog.refreshLayout.setEnableLoadMore(false);
                    this.dialog.emptyLayout.setVisibility(View.VISIBLE);
                } else if (list.size() < 20) {
                    this.dialog.refreshLayout.setEnableLoadMore(false);
                    this.dialog.emptyLayout.setVisibility(View.GONE);
                } else {
                    this.dialog.page++;
                    this.dialog.refreshLayout.setEnableLoadMore(true);
                    this.dialog.emptyLayout.setVisibility(View.GONE);
                }
            } else {
                // Appending grows the list the adapter already holds; for example, 20 items and
                // then 7 give 27 rows and switch load-more off.
                this.dialog.adapter.corporations.addAll(list);
                this.dialog.adapter.notifyDataSetChanged();
                if (list.size() < 20) {
                    this.dialog.refreshLayout.setEnableLoadMore(false);
                } else {
                    this.dialog.page++;
                    this.dialog.refreshLayout.setEnableLoadMore(true);
                }
            }
        } else {
            // A null result stops paging and shows the empty view but leaves the existing rows in
            // the adapter.
            this.dialog.refreshLayout.setEnableLoadMore(false);
            this.dialog.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Handles each page of drafts loaded for the select-draft dialog: hides the loading view and ends
 * the load-more animation, then replaces the adapter data on page 1 or appends it on later pages.
 * A page of 20 counts as full: it advances the page counter and keeps load-more on, while a
 * shorter page turns load-more off.
 */
package app.dialog.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.SelectDraftDialog;

import java.util.List;

public final class SelectDraftDataObserver implements Observer {
    private final SelectDraftDialog dialog;

    public SelectDraftDataObserver(SelectDraftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        dialog.loadingLayout.setVisibility(View.GONE);
        dialog.refreshLayout.finishLoadMore();
        if (list != null) {
            if (dialog.page == 1) {
                // First page replaces the adapter data
                dialog.adapter.drafts = list;
                dialog.adapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                    dialog.emptyLayout.setVisibility(View.VISIBLE);
                } else if (list.size() < 20) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                    dialog.emptyLayout.setVisibility(View.GONE);
                } else {
                    // Example: page 1 returns 20 drafts, so page becomes 2 and the next load-more
                    // fetches page 2; 13 drafts would stop paging instead.
                    dialog.page++;
                    dialog.refreshLayout.setEnableLoadMore(true);
                    dialog.emptyLayout.setVisibility(View.GONE);
                }
            } else {
                // Later pages are appended into the list set on page 1, so that list must support
                // addAll.
                dialog.adapter.drafts.addAll(list);
                dialog.adapter.notifyDataSetChanged();
                if (list.size() < 20) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                } else {
                    dialog.page++;
                    dialog.refreshLayout.setEnableLoadMore(true);
                }
            }
        } else {
            // A null result turns load-more off and shows the empty view, even on a later page
            // where drafts are already listed.
            dialog.refreshLayout.setEnableLoadMore(false);
            dialog.emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}

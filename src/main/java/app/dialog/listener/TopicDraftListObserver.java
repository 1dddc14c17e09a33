/*
 * Observer that applies one page of draft results to the topic draft dialog. It hides the loading
 * view and ends any load-more in progress. Page 1 replaces the adapter's drafts, and later pages
 * append to them. Pages hold 20; page advances and load-more stays on only after a full page.
 */
package app.dialog.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.TopicDraftDialog;

import java.util.List;

public final class TopicDraftListObserver implements Observer {
    public final TopicDraftDialog dialog;

    public TopicDraftListObserver(TopicDraftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        dialog.loadingView.setVisibility(View.GONE);
        dialog.refreshLayout.finishLoadMore();
        // A null list is treated as no results: load-more is turned off and the empty view is
        // shown.
        if (list != null) {
            if (dialog.page == 1) {
                dialog.adapter.drafts = list;
                dialog.adapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                    dialog.emptyView.setVisibility(View.VISIBLE);
                } else if (list.size() < 20) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                    dialog.emptyView.setVisibility(View.GONE);
                } else {
                    // a full page of 20 means more drafts may follow
                    dialog.page++;
                    dialog.refreshLayout.setEnableLoadMore(true);
                    dialog.emptyView.setVisibility(View.GONE);
                }
            } else {
                // Later pages append to the existing drafts list, which addAll requires to be
                // mutable.
                dialog.adapter.drafts.addAll(list);
                dialog.adapter.notifyDataSetChanged();
                // For example, 20 drafts on page 2 move page to 3 and keep load-more on, while 7
                // drafts stop further loading.
                if (list.size() < 20) {
                    dialog.refreshLayout.setEnableLoadMore(false);
                } else {
                    dialog.page++;
                    dialog.refreshLayout.setEnableLoadMore(true);
                }
            }
        } else {
            dialog.refreshLayout.setEnableLoadMore(false);
            dialog.emptyView.setVisibility(View.VISIBLE);
        }
    }
}

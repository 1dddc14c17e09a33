/*
 * Holds the dialog given at construction and, on every load-more event, asks it for drafts with
 * false. The refresh layout passed in is not used.
 */
package app.dialog.listener;

import com.mellevo.acecamp.widget.SelectDraftDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Routes the refresh layout's callback to SelectDraftDialog.loadDrafts.
 */
public final class SelectDraftLoadMoreListener implements OnLoadMoreListener {
    /**
     * Private and final, so each listener stays bound to the one dialog it was built with.
     */
    private final SelectDraftDialog dialog;

    public SelectDraftLoadMoreListener(SelectDraftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        dialog.loadDrafts(false);
    }
}

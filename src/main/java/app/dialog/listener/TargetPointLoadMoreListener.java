/*
 * Load-more listener bound to one TargetPointDialog for its whole lifetime, passing each pull-up
 * event to that dialog's own loading.
 */
package app.dialog.listener;

import com.mellevo.acecamp.widget.TargetPointDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class TargetPointLoadMoreListener implements OnLoadMoreListener {
    /**
     * Set only in the constructor, so the listener keeps its dialog reachable for as long as the
     * listener is registered.
     */
    public final TargetPointDialog dialog;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // The refresh layout argument is ignored; every call reloads through loadData(false).
        dialog.loadData(false);
    }

    public TargetPointLoadMoreListener(TargetPointDialog dialog) {
        this.dialog = dialog;
    }
}

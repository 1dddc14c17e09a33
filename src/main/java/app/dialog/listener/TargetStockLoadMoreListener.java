/*
 * Load-more listener bound to one TargetStockDialog; each event calls loadData(false) and ignores
 * the refresh layout passed in.
 */
package app.dialog.listener;

import com.mellevo.acecamp.widget.TargetStockDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class TargetStockLoadMoreListener implements OnLoadMoreListener {
    /**
     * Final and set only in the constructor.
     */
    public final TargetStockDialog dialog;

    public TargetStockLoadMoreListener(TargetStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Refresh reloads with false, where a search action passes true.
        dialog.loadData(false);
    }
}

package app.dialog.listener;

import com.mellevo.acecamp.widget.TargetStockDialog;

import a.q.a.b.d.b.f_2;
import a.q.a.b.d.e.e_2;

public final class TargetStockRefreshListener implements e_2 {
    public final TargetStockDialog dialog;

    public TargetStockRefreshListener(TargetStockDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(f_2 refreshLayout) {
        // Refresh reloads with false, where a search action passes true.
        dialog.loadData(false);
    }
}

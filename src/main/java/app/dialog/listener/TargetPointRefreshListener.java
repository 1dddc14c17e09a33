package app.dialog.listener;

import com.mellevo.acecamp.widget.TargetPointDialog;

import a.q.a.b.d.b.f_2;
import a.q.a.b.d.e.e_2;

public final class TargetPointRefreshListener implements e_2 {
    public final TargetPointDialog dialog;

    @Override
    public final void a(f_2 refreshLayout) {
        // The refresh layout argument is ignored; every call reloads through loadData(false).
        dialog.loadData(false);
    }

    public TargetPointRefreshListener(TargetPointDialog dialog) {
        this.dialog = dialog;
    }
}

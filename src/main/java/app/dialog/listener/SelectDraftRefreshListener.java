package app.dialog.listener;

import com.mellevo.acecamp.widget.SelectDraftDialog;

/**
 * Routes the refresh layout's callback to SelectDraftDialog.loadData.
 */
public final class SelectDraftRefreshListener implements a.q.a.b.d.e.e_2 {
    private final SelectDraftDialog dialog;

    public SelectDraftRefreshListener(SelectDraftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        dialog.loadData(false);
    }
}

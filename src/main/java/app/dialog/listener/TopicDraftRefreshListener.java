package app.dialog.listener;

import com.mellevo.acecamp.widget.TopicDraftDialog;

public final class TopicDraftRefreshListener implements a.q.a.b.d.e.e_2 {
    public final TopicDraftDialog dialog;

    public TopicDraftRefreshListener(TopicDraftDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Passes false to loadDrafts, while TopicDraftRefreshObserver passes true for the same dialog.
     */
    @Override
    public final void a(a.q.a.b.d.b.f_2 refreshLayout) {
        dialog.loadDrafts(false);
    }
}

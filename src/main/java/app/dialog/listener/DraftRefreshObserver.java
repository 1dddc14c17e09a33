/*
 * Reloads drafts in SelectDraftDialog whenever the observed value changes, calling loadDrafts with
 * true and ignoring the posted value.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.SelectDraftDialog;

public final class DraftRefreshObserver implements Observer {
    public final SelectDraftDialog dialog;

    public DraftRefreshObserver(SelectDraftDialog selectDraftDialog) {
        this.dialog = selectDraftDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        this.dialog.loadDrafts(true);
    }
}

/*
 * Observer that ignores the emitted value and reloads the topic drafts by calling loadData with
 * true.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.TopicDraftDialog;

public final class TopicDraftRefreshObserver implements Observer {
    public final TopicDraftDialog dialog;

    public TopicDraftRefreshObserver(TopicDraftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        dialog.loadData(true);
    }
}

/*
 * Scrolls the topic form to its bottom when posted, for example after content grows.
 */
package app.ui.listener2;

import com.mellevo.acecamp.ui.CreateTopicActivity;

public final class CreateTopicScrollRunnable implements Runnable {

    public final CreateTopicActivity activity;

    public CreateTopicScrollRunnable(CreateTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 130 == View.FOCUS_DOWN
        this.activity.scroll.fullScroll(130);
    }
}

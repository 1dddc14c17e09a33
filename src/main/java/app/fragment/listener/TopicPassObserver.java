/*
 * Requests the topic list again with requestTopics(true) on every emission; the emitted object is
 * not read.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.TopicPassNotFragment;

public final class TopicPassObserver implements Observer<Object> {
    public final TopicPassNotFragment fragment;

    public TopicPassObserver(TopicPassNotFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object it) {
        fragment.requestTopics(true);
    }
}

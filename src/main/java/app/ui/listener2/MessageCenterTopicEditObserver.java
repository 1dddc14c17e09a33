/*
 * Observer that takes the changed value as a String and passes it to the message center
 * presenter's requestPointDetail.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.MessageCenterActivity;

public final class MessageCenterTopicEditObserver implements Observer {
    public final MessageCenterActivity activity;

    public MessageCenterTopicEditObserver(MessageCenterActivity messageCenterActivity) {
        this.activity = messageCenterActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a String fails this cast with ClassCastException.
        activity.presenter.requestPointDetail((String) obj);
    }
}

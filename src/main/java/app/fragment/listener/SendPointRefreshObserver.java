/*
 * On every emission, ignoring its value, asks the send-point fragment for points with true.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.fragment.SendPointFragment;

public final class SendPointRefreshObserver implements Observer {
    public final SendPointFragment fragment;

    @Override
    public void onChanged(Object obj) {
        // The true flag is the only difference from SendPointRefreshDoneObserver, which passes
        // false.
        this.fragment.requestPoints(true);
    }

    public SendPointRefreshObserver(SendPointFragment sendPointFragment) {
        this.fragment = sendPointFragment;
    }
}

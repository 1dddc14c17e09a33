package com.mellevo.acecamp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Holds a receiver for the screen turning on or off and the user unlocking, and passes each to
 * the listener. The caller registers the receiver.
 */
public class ScreenReceiverUtil {
    public Context context;
    public ScreenListener listener;
    public BroadcastReceiver receiver;

    public ScreenReceiverUtil(Context context) {
        this.context = context;
    }

    public interface ScreenListener {
        default void onScreenOn() {
        }

        default void onScreenOff() {
        }

        default void onUserPresent() {
        }
    }

    public class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                listener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                listener.onUserPresent();
            }
        }
    }
}

/*
 * Observer that passes each Boolean value it receives to the dialog's showLoading; a non-Boolean
 * value throws ClassCastException at the cast.
 */
package app.dialog.listener;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.widget.LiveMemberDialog;

public final class LiveMemberVisibleObserver implements Observer {
    private final LiveMemberDialog dialog;

    public LiveMemberVisibleObserver(LiveMemberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object o) {
        dialog.showLoading((Boolean) o);
    }
}

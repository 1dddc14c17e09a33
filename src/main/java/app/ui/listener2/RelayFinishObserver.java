/*
 * An observer that finishes RelayActivity as soon as any value is emitted; the value itself is
 * never read.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.ui.RelayActivity;

public final class RelayFinishObserver implements Observer {
    public final RelayActivity activity;

    public RelayFinishObserver(RelayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        activity.finish();
    }
}

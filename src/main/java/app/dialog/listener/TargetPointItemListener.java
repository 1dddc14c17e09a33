/*
 * Point listener for the target-point adapter that keeps a public reference to the dialog it was
 * constructed with.
 */
package app.dialog.listener;

import com.mellevo.acecamp.adapter.TargetPointAdapter;
import com.mellevo.acecamp.widget.TargetPointDialog;

public final class TargetPointItemListener implements TargetPointAdapter.PointListener {
    public final TargetPointDialog dialog;

    public TargetPointItemListener(TargetPointDialog dialog) {
        this.dialog = dialog;
    }
}

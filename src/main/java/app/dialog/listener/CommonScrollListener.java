/*
 * Selection listener for the picker scroll view that keeps a public reference to the scroll dialog
 * it was constructed with.
 */
package app.dialog.listener;

import com.mellevo.acecamp.widget.CommonScrollDialog;
import com.mellevo.acecamp.widget.PickerScrollView;

public final class CommonScrollListener implements PickerScrollView.OnSelectListener {
    public final CommonScrollDialog dialog;

    public CommonScrollListener(CommonScrollDialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * Dialog click handler that, whichever button was pressed, asks the stored activity's application
 * to show the floating window with the stored message.
 */
package app.base;

import android.content.DialogInterface;

import com.mellevo.common.base.BaseActivity;

public final class ShowFloatWindowListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final String message;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getApp().showFloatWindow(message);
    }

    public ShowFloatWindowListener(BaseActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }
}

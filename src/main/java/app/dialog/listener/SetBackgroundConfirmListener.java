/*
 * Saves the chosen background url to shared preferences under setBackgroundUrl. It then reports
 * the url to the dialog's listener with a result code and closes the dialog.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.SetBackgroundDialog;

import app.constant.AppConstants;
import app.storage.SpUtils;
import app.util.CommonHelper;

public final class SetBackgroundConfirmListener implements View.OnClickListener {
    public final SetBackgroundDialog dialog;

    public SetBackgroundConfirmListener(SetBackgroundDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The preference store is chosen from the live namespace key plus the dialog's static
        // prefSuffix.
        SpUtils prefs = CommonHelper.cacheFor(new StringBuilder().append(AppConstants.spLiveNameSpaceKey), SetBackgroundDialog.prefSuffix);
        prefs.sp.editor.putString("setBackgroundUrl", dialog.backgroundUrl);
        // apply commits the edit asynchronously, so the click does not wait on disk.
        prefs.sp.editor.apply();
        // 2: custom background url, 1: background cleared
        if (dialog.backgroundUrl != null && !dialog.backgroundUrl.isEmpty()) {
            // A non-empty url reports 2 with that url. A null url, or an empty one as set by
            // ClearBackgroundListener, reports 1.
            dialog.listener.onIntStringResult(2, dialog.backgroundUrl);
        } else {
            dialog.listener.onIntStringResult(1, dialog.backgroundUrl);
        }
        dialog.getDialog().dismiss();
    }
}

/*
 * Handles a two-option picker in AuthActivity. Index 0 opens the camera and index 1 opens an image
 * chooser, each only after EasyPermissions confirms the needed permissions. When a permission is
 * missing, the request is made instead and nothing is launched in this call.
 */
package app.ui.listener2;

import android.content.Intent;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AuthActivity;

import app.ui.callback.IntCallback;
import pub.devrel.easypermissions.EasyPermissions;

public final class AuthChoiceListener implements IntCallback {
    public final AuthActivity activity;

    public AuthChoiceListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int index) {
        // Any index other than 0 or 1 falls through both branches and does nothing.
        if (index == 0) {
            String[] permissions = {"android.permission.CAMERA"};
            if (EasyPermissions.hasPermissions(activity, permissions)) {
                activity.launchCamera();
            } else {
                EasyPermissions.requestPermissions(activity, activity.getResources().getString(R.string.dialog_permission_need_video), 10001, permissions);
            }
        } else if (index == 1) {
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            if (EasyPermissions.hasPermissions(activity, permissions)) {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                // The chosen image is delivered back to the activity's result handling with
                // request code 102.
                activity.startActivityForResult(intent, 102);
            } else {
                EasyPermissions.requestPermissions(activity, "", 10002, permissions);
            }
        }
    }
}

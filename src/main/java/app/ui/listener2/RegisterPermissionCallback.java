/*
 * Handles the register screen's choice of photo source. Index 0 opens the camera once CAMERA is
 * granted, and index 1 opens the system content picker for images once both storage permissions
 * are granted. While permissions are missing, they are requested through EasyPermissions instead.
 */
package app.ui.listener2;

import android.content.Intent;

import app.ui.callback.IntCallback;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.RegisterActivity;

import pub.devrel.easypermissions.EasyPermissions;

public final class RegisterPermissionCallback implements IntCallback {

  public final RegisterActivity activity;

  @Override
  public final void onResult(int index) {
    // Index 0 needs CAMERA, index 1 both storage permissions. When hasPermissions is false,
    // requestPermissions is called with 10001 or 10002 instead.
    if (index == 0) {
      String[] permissions = {"android.permission.CAMERA"};
      if (EasyPermissions.hasPermissions(activity, permissions)) {
        activity.openCamera();
      } else {
        // The camera request shows a rationale taken from a string resource, while the storage
        // request below passes an empty rationale string.
        EasyPermissions.requestPermissions(activity, activity.getResources().getString(R.string.dialog_permission_need_video), 10001, permissions);
      }
    } else if (index == 1) {
      String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
      if (EasyPermissions.hasPermissions(activity, permissions)) {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        activity.startActivityForResult(intent, 102);
      } else {
        EasyPermissions.requestPermissions(activity, "", 10002, permissions);
      }
    }
  }

  public RegisterPermissionCallback(RegisterActivity activity) {
    this.activity = activity;
  }
}

/*
 * When a String is observed on the live screen, opens a SetPasswordDialog tied to that live
 * session and passes the value to the TransactionPasswordSetListener that receives the dialog's
 * result.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import app.presenter.MeetingPresenter;

import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.SetPasswordDialog;

public final class LivePasswordObserver implements Observer {

  public final LiveActivity activity;

  @Override
  public final void onChanged(Object p0) {
    LiveActivity liveActivity = activity;
    String value = (String) p0;
    MeetingPresenter presenter = liveActivity.presenter;
    String liveId = liveActivity.liveId;
    SetPasswordDialog dialog = new SetPasswordDialog();
    // These are static fields, so every SetPasswordDialog shares them, and each run of this method
    // overwrites them.
    SetPasswordDialog.activity = liveActivity;
    SetPasswordDialog.primarySender = presenter;
    SetPasswordDialog.sceneCode = liveActivity.blackBox;
    // The observed String is handed to TransactionPasswordSetListener along with the activity.
    dialog.listener = new TransactionPasswordSetListener(liveActivity, value);
    dialog.show(liveActivity, "CommonDialog");
  }

  public LivePasswordObserver(LiveActivity activity) {
    this.activity = activity;
  }
}

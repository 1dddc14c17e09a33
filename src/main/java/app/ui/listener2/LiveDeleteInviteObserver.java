package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.DefaultDialog;

public final class LiveDeleteInviteObserver implements Observer {
  public final LiveActivity activity;

  public LiveDeleteInviteObserver(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    // The event value is the invite link, and LiveExpertLinkDeleteCallback keeps it for when the
    // dialog is confirmed.
    String link = (String) o;
    DefaultDialog dialog = DefaultDialog.newInstance(activity.getString(R.string.live_delete_invite_link),
        activity.getString(R.string.common_cancel),
        activity.getString(R.string.common_ok_more));
    dialog.listener = new LiveExpertLinkDeleteCallback(activity, link);
    dialog.showDialog(activity, "CommonDialog");
  }
}

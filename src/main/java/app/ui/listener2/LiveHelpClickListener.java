/*
 * Shows the live room's help text in a dialog on click. The text is passed as the "content"
 * argument, and a new dialog is built on every click.
 */
package app.ui.listener2;

import android.os.Bundle;
import android.view.View;

import com.mellevo.acecamp.ui.LiveActivity;
import com.mellevo.acecamp.widget.HelpHorDialog;

public final class LiveHelpClickListener implements View.OnClickListener {
    public final LiveActivity activity;

    public LiveHelpClickListener(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is shown until the live info has loaded and carries help text.
        if (activity.liveInfo != null && activity.liveInfo.getHelp() != null) {
            String help = activity.liveInfo.getHelp();
            HelpHorDialog dialog = new HelpHorDialog();
            Bundle bundle = new Bundle();
            bundle.putString("content", help);
            dialog.setArguments(bundle);
            dialog.showDialog(activity, "CommonDialog");
        }
    }
}

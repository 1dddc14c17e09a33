/*
 * Click handler that opens a two-option dialog, tagged CommonDialog, offering to save or not save
 * a draft on the append point screen, and hands the chosen option to AppendPointCallback.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.ui.AppendPointActivity;
import com.mellevo.acecamp.widget.SelectImgDialog;

public final class AppendPointDraftClickListener implements View.OnClickListener {
    public final AppendPointActivity activity;

    public AppendPointDraftClickListener(AppendPointActivity appendPointActivity) {
        this.activity = appendPointActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectImgDialog dialog = SelectImgDialog.newInstance(activity.getString(R.string.draft_save), activity.getString(R.string.draft_no_save));
        // AppendPointCallback is bound to the same activity, so the choice acts on this screen.
        dialog.listener = new AppendPointCallback(activity);
        dialog.show(activity, "CommonDialog");
    }
}

/*
 * Opens the share dialog over the web screen under the tag CommonDialog. A WebShareOptionListener
 * bound to this activity handles whichever share option is chosen.
 */
package app.ui.listener2;

import android.view.View;

import com.mellevo.acecamp.ui.WebActivity;
import com.mellevo.acecamp.widget.ShareDialog;

import java.util.Objects;

public final class WebShareClickListener implements View.OnClickListener {
    public final WebActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.listener = new WebShareOptionListener(activity);
        shareDialog.showDialog(activity, "CommonDialog");
    }

    public WebShareClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }
}

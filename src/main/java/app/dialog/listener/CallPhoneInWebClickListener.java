/*
 * Opens the in-app web page from the phone dialog's hosting activity, with a fixed title and the
 * URL held in CallPhoneInDialog.moreLink.
 */
package app.dialog.listener;

import android.content.Intent;
import android.view.View;

import com.mellevo.acecamp.ui.WebActivity;
import com.mellevo.acecamp.widget.CallPhoneInDialog;

public final class CallPhoneInWebClickListener implements View.OnClickListener {
    public final CallPhoneInDialog dialog;

    public CallPhoneInWebClickListener(CallPhoneInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.startActivity(new Intent(this.dialog.getActivity(), WebActivity.class).putExtra("title", "ExampleApp").putExtra("url", CallPhoneInDialog.moreLink));
    }
}

package app.dialog.listener;

import android.view.View;

import app.util.CommonHelper;
import app.util2.AppHelper;
import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.AddLinkDialog;

public final class AddLinkConfirmListener implements View.OnClickListener {
    public final AddLinkDialog dialog;

    public AddLinkConfirmListener(AddLinkDialog addLinkDialog) {
        this.dialog = addLinkDialog;
    }

    @Override
    public final void onClick(View view) {
        // Dropping focus first makes a later tap back into the field a fresh focus gain.
        this.dialog.linkEdit.clearFocus();
        if (CommonHelper.isTextEmpty(this.dialog.linkEdit)) {
            this.dialog.warningView.setVisibility(View.VISIBLE);
            this.dialog.warningView.setText(this.dialog.getString(R.string.create_topic_link_required));
        } else if (AppHelper.matchesRegex("(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?",
                this.dialog.linkEdit.getText().toString())) {
            // Only http, https or ftp links are accepted
            this.dialog.listener.onStringResult(this.dialog.linkEdit.getText().toString());
            this.dialog.getDialog().dismiss();
        } else {
            this.dialog.warningView.setVisibility(View.VISIBLE);
            this.dialog.warningView.setText(this.dialog.getString(R.string.create_topic_link_valid));
        }
    }
}

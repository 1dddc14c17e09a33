package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.PayForLiveDialog;

public final class PayForLiveFreeListener implements View.OnClickListener {
    public final PayForLiveDialog dialog;

    public PayForLiveFreeListener(PayForLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Sets mode 1, then calls updateButtonState; PayForLiveModeListener does the same with mode 2.
        dialog.selectedStyle = 1;
        dialog.updateButtonState();
    }
}

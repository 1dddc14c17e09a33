package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.PayForLiveDialog;

public final class PayForLiveModeListener implements View.OnClickListener {
    public final PayForLiveDialog dialog;

    public PayForLiveModeListener(PayForLiveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Sets mode 2, then calls updateButtonState; PayForLiveFreeListener does the same with mode 1.
        dialog.selectedStyle = 2;
        dialog.updateButtonState();
    }
}

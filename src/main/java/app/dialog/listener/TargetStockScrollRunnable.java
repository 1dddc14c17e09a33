/*
 * Runnable posted after a first page loads; it calls fullScroll with the constant 33 on the stock
 * dialog's scroll view.
 */
package app.dialog.listener;

import com.mellevo.acecamp.widget.TargetStockDialog;

public final class TargetStockScrollRunnable implements Runnable {
    public final TargetStockDialog dialog;

    @Override
    public final void run() {
        dialog.scrollView.fullScroll(33);
    }

    public TargetStockScrollRunnable(TargetStockDialog dialog) {
        this.dialog = dialog;
    }
}

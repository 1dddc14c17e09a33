/*
 * Dismisses the OrderExpertDialog on click, without submitting an order or changing the chosen
 * contact type.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.OrderExpertDialog;

public final class OrderExpertCloseListener implements View.OnClickListener {
    public final OrderExpertDialog dialog;

    public OrderExpertCloseListener(OrderExpertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.getDialog().dismiss();
    }
}

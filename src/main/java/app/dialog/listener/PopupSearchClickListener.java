/*
 * Click handler that closes the PopupWindow owned by a PopupSearchView. Unlike the dialog
 * listeners here, this class is not final.
 */
package app.dialog.listener;

import android.view.View;

import com.mellevo.acecamp.widget.PopupSearchView;

public class PopupSearchClickListener implements View.OnClickListener {
    public final PopupSearchView popupView;

    public PopupSearchClickListener(PopupSearchView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        popupView.popupWindow.dismiss();
    }
}

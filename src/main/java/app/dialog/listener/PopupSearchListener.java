package app.dialog.listener;

import com.mellevo.acecamp.widget.PopupSearchView;
import com.mellevo.acecamp.widget.SearchEditText;

public class PopupSearchListener implements SearchEditText.SearchClickListener {
    public final PopupSearchView popup;

    public PopupSearchListener(PopupSearchView popupSearchView) {
        this.popup = popupSearchView;
    }

    @Override
    public void onSearch(int type, String str) {
        // Any search closes the popup. The type and query are ignored here.
        this.popup.popupWindow.dismiss();
    }
}

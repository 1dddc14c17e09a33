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
        // Any search closes the popup and hands the query on; the type is ignored here.
        this.popup.popupWindow.dismiss();
        if (this.popup.listener != null) {
            this.popup.listener.onStringResult(str);
        }
    }
}

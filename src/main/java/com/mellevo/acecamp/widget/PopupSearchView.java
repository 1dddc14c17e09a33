/*
 * Builds a full-screen popup that hosts a SearchEditText above a bottom area, inflated once in the
 * constructor. Three listener objects each receive this instance: one for search actions from the
 * edit box, one for clicks on the bottom area and one for the popup's dismissal. They reach
 * popupWindow, searchEditText and listener through the public fields. Nothing here shows the
 * popup, so the caller must do that through popupWindow.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.PopupSearchClickListener;
import app.dialog.listener.PopupSearchListener;
import app.dialog.listener.SearchPopupDismissListener;
import app.ui.callback.StringCallback;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.mellevo.acecamp.R;

public class PopupSearchView {
    public Context context;
    public PopupWindow popupWindow;
    public LinearLayout bottomLayout;
    public SearchEditText searchEditText;
    /**
     * Never set here; the owner assigns it, and the listener objects that hold this instance can
     * read it.
     */
    public StringCallback listener;

    public PopupSearchView(Context context) {
        this.context = context;
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_search_drop_view, null, false);

        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set along with outside-touchable because, on older platform
        // versions, a PopupWindow without a background does not dismiss on outside touches or
        // back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.pop_search_anim_style);

        bottomLayout = popupView.findViewById(R.id.pop_search_bottom);
        searchEditText = popupView.findViewById(R.id.search_edit);
        searchEditText.setSearchOnClickListener(new PopupSearchListener(this));
        bottomLayout.setOnClickListener(new PopupSearchClickListener(this));
        popupWindow.setOnDismissListener(new SearchPopupDismissListener(this));
    }

}

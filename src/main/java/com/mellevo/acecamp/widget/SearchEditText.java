/*
 * A search box made of an edit field, a clear icon and a search button, all inflated from one
 * layout in the two-argument constructor. Listener objects that receive this view handle text
 * changes, keyboard actions and clicks on the two buttons. Through the public fields they can
 * reach searchListener, which the owner sets with setSearchOnClickListener. An XML attribute read
 * at construction decides whether the search button is visible.
 */
package com.mellevo.acecamp.widget;

import app.AttrIds;
import app.dialog.listener.SearchClearClickListener;
import app.dialog.listener.SearchClearListener;
import app.dialog.listener.SearchEditorActionListener;
import app.dialog.listener.SearchTextWatcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mellevo.acecamp.R;

public class SearchEditText extends FrameLayout {

    public View rootView;
    public EditText editText;
    public ImageView clearButton;
    public TextView searchButton;
    public SearchClickListener searchListener;
    public boolean showSearchButton;
    public boolean enabled = false;

    /**
     * Inflates nothing, so editText and the other child fields stay null; only the attribute
     * constructor sets them up.
     */
    public SearchEditText(Context context) {
        super(context);
    }

    public void setEditHint(String hint){
        editText.setHint(hint);
    }

    /**
     * Besides setting the text, it makes the field focusable, requests focus and puts the cursor
     * at the end; for "camp" the selection goes to 4. An empty string skips the selection call.
     */
    public void setEditText(String text){
        editText.setText(text);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        if (text.length()>0) editText.setSelection(text.length());
    }

    public void setSearchOnClickListener(SearchClickListener listener){
        searchListener = listener;
    }

    public SearchEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        removeAllViews();
        // Inflated without a parent and then added, so the root's own XML layout params are
        // dropped; addView gives it default FrameLayout params, which fill the parent.
        rootView = LayoutInflater.from(context).inflate(R.layout.title_search_edit, null);
        editText = rootView.findViewById(R.id.edit_search_goods);
        clearButton = rootView.findViewById(R.id.iv_search_del);
        searchButton = rootView.findViewById(R.id.tv_to_search);

        addView(rootView);
        editText.addTextChangedListener(new SearchTextWatcher(this));
        editText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchButton.setOnClickListener(new SearchClearClickListener(this));
        clearButton.setOnClickListener(new SearchClearListener(this));

        // Index 3 is read from AttrIds.attrGroupE, so the order of that array matters.
        // With no attribute set, the button is shown. The array must be recycled after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,AttrIds.attrGroupE);
        showSearchButton = typedArray.getBoolean(3, true);
        typedArray.recycle();

        if (showSearchButton){
            searchButton.setVisibility(VISIBLE);
        }else {
            searchButton.setVisibility(GONE);
        }
    }

    /**
     * Implemented by the owner and stored in searchListener; nothing in this class calls onSearch
     * itself.
     */
    public interface SearchClickListener{
        void onSearch(int type, String text);
    }
}

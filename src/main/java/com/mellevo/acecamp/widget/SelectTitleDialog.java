/*
 * Shows a bottom list of capital positions from the stored dictionary, with a check on the row
 * whose id matches selectedId. initView binds the list, and initData then fills it. initData reads
 * the dictionary, creates an adapter over an empty list, attaches it, and only then adds the
 * positions and notifies the list. Taps are handled by an item-click listener object given this
 * dialog, which can report through the listener field.
 */
package com.mellevo.acecamp.widget;

import app.constant.AppConstants;
import app.storage.SpUtils;
import app.dialog.listener.SelectTitleItemClickListener;
import app.ui.callback.DictChildCallback;
import app.ui.popup.ItemListAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.bean.dict.Dictionary;
import com.mellevo.common.widget.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectTitleDialog extends BaseDialog {

    /**
     * Static context supplied by the caller before showing; the adapter uses it to inflate rows.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * Matched against each row's id on bind; with the empty default no row is checked unless some
     * id is empty.
     */
    public static String selectedId = "";

    public DictChildCallback listener;

    public ListView listView;

    @SuppressWarnings("rawtypes")
    public ItemListAdapter titleAdapter = null;


    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_title;
    }

    @Override
    public void initView(View view) {
        heightScale = 0.8;
        margin = 0;
        listView = view.findViewById(R.id.titleList);
    }

    @Override
    public void initData(Bundle bundle) {
        Dictionary dict = SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
        // Same stored dictionary as the occupation picker, but this dialog lists its capital
        // positions.
        List<DictChild> positions = dict.getCapital_positions();

        titleAdapter = new ItemListAdapter(context, new ArrayList<>(), R.layout.dialog_title_item) {
            @Override
            public void bindView(int position, View view, Object object) {
                DictChild info = (DictChild) object;
                TextView tv_name = view.findViewById(R.id.userCountriesItemName);
                ImageView iv_check = view.findViewById(R.id.userCountriesItemSelected);
                tv_name.setText(info.getName());
                // Both branches set the icon because row views are recycled; without the else
                // branch a reused row could keep an old check mark.
                if (info.getId().equals(selectedId)) {
                    iv_check.setImageResource(R.mipmap.icon_select_drop);
                } else {
                    iv_check.setImageResource(R.drawable.alpha);
                }
            }
        };
        listView.setAdapter(titleAdapter);
        // The list was empty when attached, so the refresh after addAll is what displays the
        // positions.
        if (titleAdapter.items != null) {
            titleAdapter.items.addAll(positions);
            titleAdapter.notifyDataSetChanged();
        }
        listView.setOnItemClickListener(new SelectTitleItemClickListener(this));
    }


}

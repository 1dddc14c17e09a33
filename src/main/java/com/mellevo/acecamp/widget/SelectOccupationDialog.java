/*
 * Shows a bottom list of guest positions read from the stored dictionary, and marks the row whose
 * id equals selectedId. initView only finds the list, and initData uses it, so initData depends on
 * initView having run. initData loads the dictionary, builds an adapter that starts with an empty
 * list, attaches it, then appends the positions and refreshes. Row taps go to an item-click
 * listener object that receives this dialog, which holds listener for reporting the choice.
 */
package com.mellevo.acecamp.widget;

import app.constant.AppConstants;
import app.storage.SpUtils;
import app.dialog.listener.SelectOccupationItemClickListener;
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

public class SelectOccupationDialog extends BaseDialog {

    /**
     * Static and set from outside before the dialog is shown; the adapter inflates its rows with
     * it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /**
     * Compared with each row's id during binding; the empty default checks no row unless an item's
     * id is itself empty.
     */
    public static String selectedId = "";

    public DictChildCallback listener;

    public ListView listView;

    @SuppressWarnings("rawtypes")
    public ItemListAdapter occupationAdapter = null;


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
        return R.layout.dialog_occupation;
    }

    @Override
    public void initView(View view) {
        heightScale = 0.8;
        margin = 0;
        listView = view.findViewById(R.id.titleList);
    }

    @Override
    public void initData(Bundle bundle) {
        // Reads the dictionary saved under the shared preferences key; this dialog uses only its
        // guest position list.
        Dictionary dict = SpUtils.getDefault().getObject(AppConstants.spDictionaryKey, Dictionary.class);
        List<DictChild> positions = dict.getGuest_positions();

        occupationAdapter = new ItemListAdapter(context, new ArrayList<>(), R.layout.dialog_title_item) {
            @Override
            public void bindView(int position, View view, Object object) {
                DictChild info = (DictChild) object;
                TextView tv_name = view.findViewById(R.id.userCountriesItemName);
                ImageView iv_check = view.findViewById(R.id.userCountriesItemSelected);
                tv_name.setText(info.getName());
                // Rows are reused as the list scrolls, so both branches set an image; the else
                // branch clears the check from a row that showed it before.
                if (info.getId().equals(selectedId)) {
                    iv_check.setImageResource(R.mipmap.icon_select_drop);
                } else {
                    iv_check.setImageResource(R.drawable.alpha);
                }
            }
        };
        listView.setAdapter(occupationAdapter);
        // Items are appended after setAdapter, so notifyDataSetChanged is what makes the rows
        // appear.
        if (occupationAdapter.items != null) {
            occupationAdapter.items.addAll(positions);
            occupationAdapter.notifyDataSetChanged();
        }
        listView.setOnItemClickListener(new SelectOccupationItemClickListener(this));
    }


}

/*
 * Shows a list of OwnerBean entries in a vertical RecyclerView, centered on screen, with an image
 * button that closes it. The list comes from the static owners field, which callers must assign
 * before the dialog initialises its data. initView creates the adapter and initData then hands it
 * the list, so that order must hold.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.VipOwnerDismissListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.VipOwnerAdapter;
import com.mellevo.acecamp.bean.OwnerBean;
import com.mellevo.common.widget.BaseDialog;

import java.util.List;

public class VipOwnerDialog extends BaseDialog {
    /**
     * Because this field is static, every instance shows the same list. If it is still null when
     * initData runs, the adapter receives null.
     */
    public static List<OwnerBean> owners = null;

    public ImageView closeButton = null;
    public RecyclerView ownerList = null;
    public VipOwnerAdapter adapter = null;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_owner;
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        closeButton = (ImageView) view.findViewById(R.id.img_close);
        ownerList = (RecyclerView) view.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // The adapter is created with no data, and the list reaches it only in initData.
        adapter = new VipOwnerAdapter(getContext());
        ownerList.setLayoutManager(linearLayoutManager);
        ownerList.setAdapter(adapter);

        // The dismiss listener gets the dialog so it can close that particular instance.
        closeButton.setOnClickListener(new VipOwnerDismissListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter gets the same list reference, not a copy, and notifyDataSetChanged redraws
        // every row in one pass.
        adapter.owners = owners;
        adapter.notifyDataSetChanged();
    }
}

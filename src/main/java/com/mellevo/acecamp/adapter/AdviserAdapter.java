/*
 * Binds adviser records into list rows through BaseQuickAdapter, which calls convert with a holder
 * for each item; convert copies each record's name, credential and phone into three text views.
 */
package com.mellevo.acecamp.adapter;

import androidx.annotation.NonNull;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.AdviserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AdviserAdapter extends BaseQuickAdapter {

    protected AdviserAdapter() {
        super(0, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        // The adapter is raw-typed, so items arrive as Object, and any item that is not an
        // AdviserBean throws ClassCastException here.
        AdviserBean adviserBean = (AdviserBean) item;
        baseViewHolder.setText(R.id.tv_adviser_name, adviserBean.getName());
        baseViewHolder.setText(R.id.tv_adviser_status, adviserBean.getCredential());
        baseViewHolder.setText(R.id.tv_adviser_phone, adviserBean.getPhone());
    }
}

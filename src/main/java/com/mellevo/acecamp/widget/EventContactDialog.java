/*
 * Shows a centered dialog that lists event contacts in a vertical RecyclerView. The list comes
 * from the static contacts field, which callers set before the dialog loads. initView creates the
 * adapter and the close listener, and initData hands the list to the adapter and refreshes it.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.EventContactDismissListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.EventContactAdapter;
import com.mellevo.acecamp.bean.EventContact;
import com.mellevo.common.widget.BaseDialog;

import java.util.List;

public class EventContactDialog extends BaseDialog {

    /**
     * Because this field is static, every instance shares one list, and the latest assignment is
     * what any instance shows the next time its initData runs.
     */
    public static List<EventContact> contacts;

    public ImageView closeImage;
    public RecyclerView recyclerView;
    public EventContactAdapter adapter = null;

    @Override
    public void initView(View v) {
        closeImage = v.findViewById(R.id.img_close);
        recyclerView = v.findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new EventContactAdapter(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        closeImage.setOnClickListener(new EventContactDismissListener(this));
    }

    @Override
    public void initData(Bundle bundle) {
        // Assigns the reference, not a copy. The adapter stays null until initView runs, so this
        // line needs initView to have run first.
        adapter.contacts = contacts;
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getDialogStyle() {
        return R.style.default_dialog_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_event_contact;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}

/*
 * Bottom-anchored dialog that lists expert invite links in a vertical RecyclerView through
 * InviteExpertAdapter. initView wires the add-expert button and subscribes to the
 * "ADD_EXPERT_LINK" event bus channel. initData then builds the adapter and an empty expertLinks
 * list. The listener and the observer both receive this dialog, so they can use its public adapter
 * and list.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.AddExpertListener;
import app.dialog.listener.InviteExpertListObserver;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.ExpertLink;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class InviteExpertDialog extends BaseDialog {
    public LinearLayout addExpertLayout;
    public RecyclerView recyclerView;

    public InviteExpertAdapter adapter = null;
    public List<ExpertLink> expertLinks = null;

    public static String linkKey;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_expert;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog_no_bg_style;
    }

    @Override
    public void initView(View root) {
        addExpertLayout = root.findViewById(R.id.llt_add_expert);
        recyclerView = root.findViewById(R.id.recyclerView);

        addExpertLayout.setOnClickListener(new AddExpertListener(this));
        // Observing with the view lifecycle owner ties the subscription to the dialog's view, so
        // events stop arriving once that view is destroyed.
        LiveEventBus.get("ADD_EXPERT_LINK").observe(getViewLifecycleOwner(), new InviteExpertListObserver(this));
    }

    @Override
    public void initData(Bundle bundle) {
        adapter = new InviteExpertAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter is not given this list here; it keeps its own empty list until setData is
        // called.
        expertLinks = new ArrayList<>();
    }

}

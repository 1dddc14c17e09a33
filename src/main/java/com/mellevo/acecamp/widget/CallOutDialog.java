/*
 * Bottom dialog that lists outbound calls in a RecyclerView and has an add row. initView wires the
 * add row and subscribes three observers to LiveEventBus channels for one call link, a hang-up and
 * the full list, all bound to the view's lifecycle. initData creates the CallOutAdapter with the
 * activity as context, a vertical LinearLayoutManager and an empty callOuts list. The observers
 * receive the dialog and reach these through its public fields.
 */
package com.mellevo.acecamp.widget;

import app.dialog.listener.CallOutAddListener;
import app.dialog.listener.CallOutObserver;
import app.dialog.listener.CallOutStateObserver;
import app.dialog.listener.CallOutListObserver;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.bean.CallOut;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class CallOutDialog extends BaseDialog {
    /**
     * Null until initData replaces it with a new empty list. It is a separate list from the
     * adapter's own items.
     */
    public List<CallOut> callOuts = null;
    public LinearLayout addExpertLayout;
    public RecyclerView recyclerView;
    /**
     * Null until initData creates it.
     */
    public CallOutAdapter adapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_out;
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
    public void initView(View v) {
        addExpertLayout = v.findViewById(R.id.llt_add_expert);
        recyclerView = v.findViewById(R.id.recyclerView);
        addExpertLayout.setOnClickListener(new CallOutAddListener(this));

        LiveEventBus.get("UPDATE_CALL_OUT_LINK", CallOut.class).observe(getViewLifecycleOwner(), new CallOutObserver(this));
        LiveEventBus.get("UPDATE_CALL_OUT_HANG_UP", String.class).observe(getViewLifecycleOwner(), new CallOutStateObserver(this));
        // No type argument is given, so values on this channel arrive as Object.
        LiveEventBus.get("ALL_CALL_OUT_LINK").observe(getViewLifecycleOwner(), new CallOutListObserver(this));
    }

    @Override
    public void initData(Bundle bundle) {
        adapter = new CallOutAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        callOuts = new ArrayList<>();
    }
}

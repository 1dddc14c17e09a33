/*
 * Connects the fragment's layout to its public view fields and sends clicks on the two host
 * controls to onViewClicked. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it, keeping the two clickable views so unbind can detach their
 * listeners. unbind reverses all of this and may run only once per binding.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberPublicChatFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    public MemberPublicChatFragment target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    public View hostOpenView;
    public View hostCloseView;

    @UiThread
    public MemberPublicChatFragment_ViewBinding(final MemberPublicChatFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.llt_host_open, "field 'llt_host_open' and method 'onViewClicked'");
        target.llt_host_open = Utils.castView(view, R.id.llt_host_open, "field 'llt_host_open'", LinearLayout.class);
        hostOpenView = view;
        // Butterknife's debouncing listener collapses rapid repeat taps into one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.llt_host_close, "field 'llt_host_close' and method 'onViewClicked'");
        target.llt_host_close = Utils.castView(view, R.id.llt_host_close, "field 'llt_host_close'", LinearLayout.class);
        hostCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining views have no click handling, so only the field is assigned.
        target.nested_scroll = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll, "field 'nested_scroll'"), R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
        target.recyclerViewMsg = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewMsg, "field 'recyclerViewMsg'"), R.id.recyclerViewMsg, "field 'recyclerViewMsg'", RecyclerView.class);
        target.btn_send_msg = Utils.castView(Utils.findRequiredView(source, R.id.btn_send_msg, "field 'btn_send_msg'"), R.id.btn_send_msg, "field 'btn_send_msg'", Button.class);
        target.edit_msg = Utils.castView(Utils.findRequiredView(source, R.id.edit_msg, "field 'edit_msg'"), R.id.edit_msg, "field 'edit_msg'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberPublicChatFragment target = this.target;
        // A second unbind call fails here rather than clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llt_host_open = null;
        target.llt_host_close = null;
        target.nested_scroll = null;
        target.recyclerViewMsg = null;
        target.btn_send_msg = null;
        target.edit_msg = null;

        // Removing the listeners stops the views from holding a reference back to the fragment
        // after unbinding.
        hostOpenView.setOnClickListener(null);
        hostOpenView = null;
        hostCloseView.setOnClickListener(null);
        hostCloseView = null;
    }
}

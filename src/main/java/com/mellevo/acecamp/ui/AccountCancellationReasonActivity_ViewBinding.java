/*
 * Wires the cancellation-reason screen's views into the activity's fields once its layout is
 * inflated, and routes taps on the next button to the activity's onViewClicked. The constructor
 * must run on the UI thread after the content view exists, because each lookup fails if its view
 * id is absent. unbind then undoes this work so the activity no longer holds the views or the
 * listener.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

public class AccountCancellationReasonActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks the bindings as already
     * released.
     */
    public AccountCancellationReasonActivity target;
    /**
     * Kept only so unbind can detach the click listener set on it.
     */
    public View btnNextView;

    @UiThread
    public AccountCancellationReasonActivity_ViewBinding(final AccountCancellationReasonActivity accountCancellationReasonActivity, View view) {
        this.target = accountCancellationReasonActivity;
        accountCancellationReasonActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        accountCancellationReasonActivity.llt_other_reason = Utils.castView(Utils.findRequiredView(view, R.id.llt_other_reason, "field 'llt_other_reason'"), R.id.llt_other_reason, "field 'llt_other_reason'", LinearLayout.class);
        accountCancellationReasonActivity.edit_other = Utils.castView(Utils.findRequiredView(view, R.id.edit_other, "field 'edit_other'"), R.id.edit_other, "field 'edit_other'", EditText.class);
        // The description names both the field and the method, so a missing btn_next view raises
        // an error that says what needed it.
        View nextButton = Utils.findRequiredView(view, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
        accountCancellationReasonActivity.btn_next = Utils.castView(nextButton, R.id.btn_next, "field 'btn_next'", Button.class);
        this.btnNextView = nextButton;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a
        // quick double tap runs onViewClicked once.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                accountCancellationReasonActivity.onViewClicked(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AccountCancellationReasonActivity accountCancellationReasonActivity = this.target;
        if (!(accountCancellationReasonActivity == null)) {
            // Clearing the target first makes a second unbind reach the exception below instead of
            // nulling the fields again.
            this.target = null;
            accountCancellationReasonActivity.recyclerView = null;
            accountCancellationReasonActivity.llt_other_reason = null;
            accountCancellationReasonActivity.edit_other = null;
            accountCancellationReasonActivity.btn_next = null;
            // Removing the listener stops the button from holding the anonymous class, which
            // refers to the activity.
            this.btnNextView.setOnClickListener(null);
            this.btnNextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Wires ChangeEmailActivity's views and its three button clicks from a root view, and undoes both
 * in unbind. Each field is looked up by id with findRequiredView and cast to its declared type.
 * The three buttons share one route into onViewClicked through debouncing listeners. The button
 * views are also kept here so unbind can remove their listeners after nulling the activity's
 * fields, and unbind may run only once.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
  public ChangeEmailActivity activity;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  public View sendCodeView;
  public View sendNewView;
  public View rightButtonView;

  /**
   * The activity parameter is final so the anonymous listeners below can call onViewClicked on it.
   */
  @UiThread
  public ChangeEmailActivity_ViewBinding(final ChangeEmailActivity activity, View view) {
    this.activity = activity;
    activity.lltPhone = Utils.castView(Utils.findRequiredView(view, R.id.llt_phone, "field 'lltPhone'"), R.id.llt_phone, "field 'lltPhone'", LinearLayout.class);
    activity.lltEmail = Utils.castView(Utils.findRequiredView(view, R.id.llt_email, "field 'lltEmail'"), R.id.llt_email, "field 'lltEmail'", LinearLayout.class);
    activity.lltVCodeSend = Utils.castView(Utils.findRequiredView(view, R.id.llt_v_code_send, "field 'lltVCodeSend'"), R.id.llt_v_code_send, "field 'lltVCodeSend'", LinearLayout.class);
    activity.lltSendNew = Utils.castView(Utils.findRequiredView(view, R.id.llt_send_new, "field 'lltSendNew'"), R.id.llt_send_new, "field 'lltSendNew'", LinearLayout.class);
    activity.llt_v_code = Utils.castView(Utils.findRequiredView(view, R.id.llt_v_code, "field 'llt_v_code'"), R.id.llt_v_code, "field 'llt_v_code'", LinearLayout.class);
    activity.llt_new_email = Utils.castView(Utils.findRequiredView(view, R.id.llt_new_email, "field 'llt_new_email'"), R.id.llt_new_email, "field 'llt_new_email'", LinearLayout.class);
    activity.llt_new_code = Utils.castView(Utils.findRequiredView(view, R.id.llt_new_code, "field 'llt_new_code'"), R.id.llt_new_code, "field 'llt_new_code'", LinearLayout.class);
    activity.tvWarningSend = Utils.castView(Utils.findRequiredView(view, R.id.tv_warning_send, "field 'tvWarningSend'"), R.id.tv_warning_send, "field 'tvWarningSend'", TextView.class);
    activity.tvWarningSendNew = Utils.castView(Utils.findRequiredView(view, R.id.tv_warning_send_new, "field 'tvWarningSendNew'"), R.id.tv_warning_send_new, "field 'tvWarningSendNew'", TextView.class);
    activity.tvPhone = Utils.castView(Utils.findRequiredView(view, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    activity.tvEmail = Utils.castView(Utils.findRequiredView(view, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", TextView.class);
    activity.tvWarningCode = Utils.castView(Utils.findRequiredView(view, R.id.tv_warning_code, "field 'tvWarningCode'"), R.id.tv_warning_code, "field 'tvWarningCode'", TextView.class);
    activity.tvWarningPhone = Utils.castView(Utils.findRequiredView(view, R.id.tv_warning_phone, "field 'tvWarningPhone'"), R.id.tv_warning_phone, "field 'tvWarningPhone'", TextView.class);
    activity.tvWarningNewCode = Utils.castView(Utils.findRequiredView(view, R.id.tv_warning_new_code, "field 'tvWarningNewCode'"), R.id.tv_warning_new_code, "field 'tvWarningNewCode'", TextView.class);
    activity.editNewEmail = Utils.castView(Utils.findRequiredView(view, R.id.edit_new_email, "field 'editNewEmail'"), R.id.edit_new_email, "field 'editNewEmail'", EditText.class);
    activity.editVCode = Utils.castView(Utils.findRequiredView(view, R.id.edit_v_code, "field 'editVCode'"), R.id.edit_v_code, "field 'editVCode'", EditText.class);
    activity.editNewCode = Utils.castView(Utils.findRequiredView(view, R.id.edit_new_code, "field 'editNewCode'"), R.id.edit_new_code, "field 'editNewCode'", EditText.class);
    // One lookup serves both as the field value and as the click target; the description names
    // both so a missing id produces a clear error.
    sendCodeView = Utils.findRequiredView(view, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    activity.btnSendCode = Utils.castView(sendCodeView, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    // The debouncing listener filters rapid repeat clicks, so a quick double tap on a send button
    // does not start two captcha verifications.
    sendCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    sendNewView = Utils.findRequiredView(view, R.id.btn_send_new, "field 'btnSendNew' and method 'onViewClicked'");
    activity.btnSendNew = Utils.castView(sendNewView, R.id.btn_send_new, "field 'btnSendNew'", Button.class);
    // This follows the same route as the send-code button; onViewClicked tells the buttons apart
    // by view id.
    sendNewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    rightButtonView = Utils.findRequiredView(view, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    activity.btnRight = Utils.castView(rightButtonView, R.id.btn_right, "field 'btnRight'", Button.class);
    // The right header button also goes through onViewClicked, where its id selects the submit
    // branch.
    rightButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEmailActivity target = this.activity;
    // A second call throws, because activity was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); else {
      this.activity = null;
      target.lltPhone = null;
      target.lltEmail = null;
      target.lltVCodeSend = null;
      target.lltSendNew = null;
      target.llt_v_code = null;
      target.llt_new_email = null;
      target.llt_new_code = null;
      target.tvWarningSend = null;
      target.tvWarningSendNew = null;
      target.tvPhone = null;
      target.tvEmail = null;
      target.tvWarningCode = null;
      target.tvWarningPhone = null;
      target.tvWarningNewCode = null;
      target.editNewEmail = null;
      target.editVCode = null;
      target.editNewCode = null;
      target.btnSendCode = null;
      target.btnSendNew = null;
      target.btnRight = null;
      // Removing each listener drops the anonymous class that holds the activity, so the views no
      // longer reference it.
      sendCodeView.setOnClickListener(null);
      sendCodeView = null;
      sendNewView.setOnClickListener(null);
      sendNewView = null;
      rightButtonView.setOnClickListener(null);
      rightButtonView = null;
    }
  }
}

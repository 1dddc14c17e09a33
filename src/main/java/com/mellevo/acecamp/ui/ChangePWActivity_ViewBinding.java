/*
 * Connects ChangePWActivity's annotated fields and click handler to the views of a given layout.
 * The constructor looks up each required view by id, casts it to the field's type and writes it
 * into the target. It also gives the send and submit buttons a debouncing click listener that
 * forwards to onViewClicked. unbind reverses this by clearing every field and both listeners, and
 * it may be called only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

/**
 * Keeps the two clickable views apart from the target so unbind can still detach their listeners
 * after the target's fields are nulled.
 */
public class ChangePWActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public ChangePWActivity target;

  public View sendCodeView;

  public View rightView;

  @UiThread
  public ChangePWActivity_ViewBinding(final ChangePWActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure; castView fails likewise when the view has a different type.
    target.lltPhone = Utils.castView(Utils.findRequiredView(source, R.id.llt_phone, "field 'lltPhone'"), R.id.llt_phone, "field 'lltPhone'", LinearLayout.class);
    target.lltEmail = Utils.castView(Utils.findRequiredView(source, R.id.llt_email, "field 'lltEmail'"), R.id.llt_email, "field 'lltEmail'", LinearLayout.class);
    target.lltVCodeSend = Utils.castView(Utils.findRequiredView(source, R.id.llt_v_code_send, "field 'lltVCodeSend'"), R.id.llt_v_code_send, "field 'lltVCodeSend'", LinearLayout.class);
    target.tvWarningSend = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_send, "field 'tvWarningSend'"), R.id.tv_warning_send, "field 'tvWarningSend'", TextView.class);
    target.tvPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvWarningCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_code, "field 'tvWarningCode'"), R.id.tv_warning_code, "field 'tvWarningCode'", TextView.class);
    target.tvWarningPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_phone, "field 'tvWarningPhone'"), R.id.tv_warning_phone, "field 'tvWarningPhone'", TextView.class);
    target.tvWarningNewCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_new_code, "field 'tvWarningNewCode'"), R.id.tv_warning_new_code, "field 'tvWarningNewCode'", TextView.class);
    target.llt_v_code = Utils.castView(Utils.findRequiredView(source, R.id.llt_v_code, "field 'llt_v_code'"), R.id.llt_v_code, "field 'llt_v_code'", LinearLayout.class);
    target.llt_password = Utils.castView(Utils.findRequiredView(source, R.id.llt_password, "field 'llt_password'"), R.id.llt_password, "field 'llt_password'", LinearLayout.class);
    target.llt_new_password = Utils.castView(Utils.findRequiredView(source, R.id.llt_new_password, "field 'llt_new_password'"), R.id.llt_new_password, "field 'llt_new_password'", LinearLayout.class);
    target.userConfirmTipsSize = Utils.castView(Utils.findRequiredView(source, R.id.userConfirmTipsSize, "field 'userConfirmTipsSize'"), R.id.userConfirmTipsSize, "field 'userConfirmTipsSize'", TextView.class);
    target.userConfirmTipsType = Utils.castView(Utils.findRequiredView(source, R.id.userConfirmTipsType, "field 'userConfirmTipsType'"), R.id.userConfirmTipsType, "field 'userConfirmTipsType'", TextView.class);
    target.userConfirmTipsSpecial = Utils.castView(Utils.findRequiredView(source, R.id.userConfirmTipsSpecial, "field 'userConfirmTipsSpecial'"), R.id.userConfirmTipsSpecial, "field 'userConfirmTipsSpecial'", TextView.class);
    target.editVCode = Utils.castView(Utils.findRequiredView(source, R.id.edit_v_code, "field 'editVCode'"), R.id.edit_v_code, "field 'editVCode'", EditText.class);
    target.editNewPw = Utils.castView(Utils.findRequiredView(source, R.id.edit_new_pw, "field 'editNewPw'"), R.id.edit_new_pw, "field 'editNewPw'", EditText.class);
    target.editConfirmPw = Utils.castView(Utils.findRequiredView(source, R.id.edit_confirm_pw, "field 'editConfirmPw'"), R.id.edit_confirm_pw, "field 'editConfirmPw'", EditText.class);
    // Each button is looked up once and used for both the field and the listener, so the
    // description names the method too, since a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run captcha.verify or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method null the field first and still clear the target's views.
    ChangePWActivity target = this.target;
    if (target == null) {
      // A second unbind fails loudly instead of touching state that is already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.lltPhone = null;
    target.lltEmail = null;
    target.lltVCodeSend = null;
    target.tvWarningSend = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvWarningCode = null;
    target.tvWarningPhone = null;
    target.tvWarningNewCode = null;
    target.llt_v_code = null;
    target.llt_password = null;
    target.llt_new_password = null;
    target.userConfirmTipsSize = null;
    target.userConfirmTipsType = null;
    target.userConfirmTipsSpecial = null;
    target.editVCode = null;
    target.editNewPw = null;
    target.editConfirmPw = null;
    target.btnSendCode = null;
    target.btnRight = null;

    // Removing the listeners drops their references to the target, which they captured in the
    // constructor.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}

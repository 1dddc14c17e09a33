/*
 * Connects a LoginActivity to the views of its login screen: the constructor looks up each
 * required view by resource id in a source view, casts it and stores it in the matching activity
 * field. Eleven of those views also get a click listener, and every listener forwards to the same
 * target.onViewClicked method. The view fields of this class keep those clickable views so that
 * unbind can detach their listeners later. Call the constructor once while the layout exists, and
 * call unbind once when the activity is done with its views.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, and unbind uses a null
   * value to detect a second call.
   */
  public LoginActivity target;

  /**
   * Each of the eleven View fields keeps one clickable view only so that unbind can clear its
   * listener; none of them is read anywhere else.
   */
  public View loginStyleView;

  public View areaCodeView;

  public View toPdView;

  public View toVCodeView;

  public View forgetPdView;

  public View registerView;

  public View loginButton;

  public View showPdView;

  public View sendCodeView;

  public View serviceView;

  public View closeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description passed to both helpers only names the field in the exception message,
    // so a missing llt_phone_style fails with a message naming lltPhoneStyle.
    target.lltPhoneStyle = Utils.castView(Utils.findRequiredView(source, R.id.llt_phone_style, "field 'lltPhoneStyle'"), R.id.llt_phone_style, "field 'lltPhoneStyle'", LinearLayout.class);
    target.lltEmailStyle = Utils.castView(Utils.findRequiredView(source, R.id.llt_email_style, "field 'lltEmailStyle'"), R.id.llt_email_style, "field 'lltEmailStyle'", LinearLayout.class);
    target.lltPhone = Utils.castView(Utils.findRequiredView(source, R.id.llt_phone, "field 'lltPhone'"), R.id.llt_phone, "field 'lltPhone'", LinearLayout.class);
    target.lltEmail = Utils.castView(Utils.findRequiredView(source, R.id.llt_email, "field 'lltEmail'"), R.id.llt_email, "field 'lltEmail'", LinearLayout.class);
    // The description names both the field and the click method because this one lookup serves
    // both bindings; the same raw view is then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.llt_login_style, "field 'lltLoginStyle' and method 'onViewClicked'");
    target.lltLoginStyle = Utils.castView(view, R.id.llt_login_style, "field 'lltLoginStyle'", LinearLayout.class);
    loginStyleView = view;
    // The debouncing listener suppresses rapid repeat taps, so a burst of presses reaches
    // onViewClicked as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous class captures the constructor's target parameter, not this.target, so
        // until unbind removes the listener the view keeps the activity reachable.
        target.onViewClicked(v);
      }
    });
    // Views without a listener are only looked up and cast, so nothing for them is stored in this
    // class.
    target.lltVCodeTitle = Utils.castView(Utils.findRequiredView(source, R.id.llt_v_code_title, "field 'lltVCodeTitle'"), R.id.llt_v_code_title, "field 'lltVCodeTitle'", LinearLayout.class);
    target.lltPdTitle = Utils.castView(Utils.findRequiredView(source, R.id.llt_pd_title, "field 'lltPdTitle'"), R.id.llt_pd_title, "field 'lltPdTitle'", LinearLayout.class);
    target.lltVCode = Utils.castView(Utils.findRequiredView(source, R.id.llt_v_code, "field 'lltVCode'"), R.id.llt_v_code, "field 'lltVCode'", LinearLayout.class);
    target.lltPd = Utils.castView(Utils.findRequiredView(source, R.id.llt_pd, "field 'lltPd'"), R.id.llt_pd, "field 'lltPd'", LinearLayout.class);
    target.lltVCodeSend = Utils.castView(Utils.findRequiredView(source, R.id.llt_v_code_send, "field 'lltVCodeSend'"), R.id.llt_v_code_send, "field 'lltVCodeSend'", LinearLayout.class);
    target.editPhone = Utils.castView(Utils.findRequiredView(source, R.id.edit_phone, "field 'editPhone'"), R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editEmail = Utils.castView(Utils.findRequiredView(source, R.id.edit_email, "field 'editEmail'"), R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editVCode = Utils.castView(Utils.findRequiredView(source, R.id.edit_v_code, "field 'editVCode'"), R.id.edit_v_code, "field 'editVCode'", EditText.class);
    target.editPd = Utils.castView(Utils.findRequiredView(source, R.id.edit_pd, "field 'editPd'"), R.id.edit_pd, "field 'editPd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    areaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler; the only thing that tells the sources apart
        // is the View argument v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pd, "field 'tvToPd' and method 'onViewClicked'");
    target.tvToPd = Utils.castView(view, R.id.tv_to_pd, "field 'tvToPd'", TextView.class);
    toPdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_v_code, "field 'tvToVCode' and method 'onViewClicked'");
    target.tvToVCode = Utils.castView(view, R.id.tv_to_v_code, "field 'tvToVCode'", TextView.class);
    toVCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pd, "field 'tvForgetPd' and method 'onViewClicked'");
    target.tvForgetPd = Utils.castView(view, R.id.tv_forget_pd, "field 'tvForgetPd'", TextView.class);
    forgetPdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five warning labels are found and cast like the containers above and get no listeners.
    target.tvWarningPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_phone, "field 'tvWarningPhone'"), R.id.tv_warning_phone, "field 'tvWarningPhone'", TextView.class);
    target.tvWarningEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_email, "field 'tvWarningEmail'"), R.id.tv_warning_email, "field 'tvWarningEmail'", TextView.class);
    target.tvWarningVc = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_vc, "field 'tvWarningVc'"), R.id.tv_warning_vc, "field 'tvWarningVc'", TextView.class);
    target.tvWarningPd = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_pd, "field 'tvWarningPd'"), R.id.tv_warning_pd, "field 'tvWarningPd'", TextView.class);
    target.tvWarningSend = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_send, "field 'tvWarningSend'"), R.id.tv_warning_send, "field 'tvWarningSend'", TextView.class);
    // The button is kept as loginButton, while the other click views are kept in fields ending in
    // View; unbind must use this name when it detaches the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_is_show_pd, "field 'imgIsShowPd' and method 'onViewClicked'");
    target.imgIsShowPd = Utils.castView(view, R.id.img_is_show_pd, "field 'imgIsShowPd'", ImageView.class);
    showPdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgLoginStyle = Utils.castView(Utils.findRequiredView(source, R.id.img_login_style, "field 'imgLoginStyle'"), R.id.img_login_style, "field 'imgLoginStyle'", ImageView.class);
    // The mixed camelCase and underscore names must match the activity's field names exactly, or
    // the assignment will not compile.
    target.tv_login_buy = Utils.castView(Utils.findRequiredView(source, R.id.tv_login_buy, "field 'tv_login_buy'"), R.id.tv_login_buy, "field 'tv_login_buy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container is both stored on the activity and made clickable, unlike the agreement text
    // and checkbox image bound right after it.
    view = Utils.findRequiredView(source, R.id.llt_service, "field 'llt_service' and method 'onViewClicked'");
    target.llt_service = Utils.castView(view, R.id.llt_service, "field 'llt_service'", LinearLayout.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_service_agreement = Utils.castView(Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tv_service_agreement'"), R.id.tv_service_agreement, "field 'tv_service_agreement'", TextView.class);
    target.img_select_service = Utils.castView(Utils.findRequiredView(source, R.id.img_select_service, "field 'img_select_service'"), R.id.img_select_service, "field 'img_select_service'", ImageView.class);
    // img_close is bound only for its click and is not assigned to any activity field, so unbind
    // has no field of the target to clear for it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fields can be cleared after this.target is set to null.
    LoginActivity target = this.target;
    // A second call finds target already null and throws instead of failing later on the view
    // fields, which are also null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as released before any field work starts.
    this.target = null;

    // Every activity field set in the constructor is nulled here, so code that runs after unbind
    // must not use these views.
    target.lltPhoneStyle = null;
    target.lltEmailStyle = null;
    target.lltPhone = null;
    target.lltEmail = null;
    target.lltLoginStyle = null;
    target.lltVCodeTitle = null;
    target.lltPdTitle = null;
    target.lltVCode = null;
    target.lltPd = null;
    target.lltVCodeSend = null;
    target.editPhone = null;
    target.editEmail = null;
    target.editVCode = null;
    target.editPd = null;
    target.tvAreaCode = null;
    target.tvToPd = null;
    target.tvToVCode = null;
    target.tvForgetPd = null;
    target.tvRegister = null;
    target.tvWarningPhone = null;
    target.tvWarningEmail = null;
    target.tvWarningVc = null;
    target.tvWarningPd = null;
    target.tvWarningSend = null;
    target.btnLogin = null;
    target.imgIsShowPd = null;
    target.imgLoginStyle = null;
    target.tv_login_buy = null;
    target.btnSendCode = null;
    target.llt_service = null;
    target.tv_service_agreement = null;
    target.img_select_service = null;

    // Removing each listener drops the anonymous object that holds the activity; the View field is
    // nulled after its listener is removed, because setOnClickListener needs the reference.
    loginStyleView.setOnClickListener(null);
    loginStyleView = null;
    areaCodeView.setOnClickListener(null);
    areaCodeView = null;
    toPdView.setOnClickListener(null);
    toPdView = null;
    toVCodeView.setOnClickListener(null);
    toVCodeView = null;
    forgetPdView.setOnClickListener(null);
    forgetPdView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginButton.setOnClickListener(null);
    loginButton = null;
    showPdView.setOnClickListener(null);
    showPdView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

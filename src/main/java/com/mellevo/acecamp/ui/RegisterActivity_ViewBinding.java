/*
 * Connects RegisterActivity's view fields and its single onViewClicked handler to views in the
 * inflated layout, and clears them again in unbind. The constructor fills each field by looking up
 * a required view by id and casting it to the declared widget type, so a missing id or a view of
 * another type fails while binding rather than later. Eight views get a DebouncingOnClickListener
 * that forwards the clicked view to target.onViewClicked, and each is remembered here so unbind
 * can remove its listener. unbind may run only once: afterwards target is null and all the bound
 * activity fields are null.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Cleared by unbind, which uses null to detect a repeated call.
   */
  public RegisterActivity target;

  /**
   * This field and the seven after it hold the clickable views. They let unbind detach listeners
   * independently of the activity fields; the login text has only this reference and no activity
   * field.
   */
  public View viewTvHeaderPhone;

  public View viewTvHeaderEmail;

  public View viewTvAreaCode;

  public View viewImgAddCard;

  public View viewBtnSendCode;

  public View viewBtnSave;

  public View viewLltService;

  public View viewTvLogin;

  /**
   * Annotated to run on the UI thread. source is the root view that every id is searched in.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast into its field, stored for
    // unbind and given a listener.
    View view;
    // Eleven LinearLayout containers are bound first as plain fields with no listeners. Each
    // lookup throws with the quoted field name if the id is absent, or if the view is not a
    // LinearLayout.
    target.lltPhoneStyle = Utils.castView(Utils.findRequiredView(source, R.id.llt_phone_style, "field 'lltPhoneStyle'"), R.id.llt_phone_style, "field 'lltPhoneStyle'", LinearLayout.class);
    target.lltEmailStyle = Utils.castView(Utils.findRequiredView(source, R.id.llt_email_style, "field 'lltEmailStyle'"), R.id.llt_email_style, "field 'lltEmailStyle'", LinearLayout.class);
    target.lltPhone = Utils.castView(Utils.findRequiredView(source, R.id.llt_phone, "field 'lltPhone'"), R.id.llt_phone, "field 'lltPhone'", LinearLayout.class);
    target.lltEmail = Utils.castView(Utils.findRequiredView(source, R.id.llt_email, "field 'lltEmail'"), R.id.llt_email, "field 'lltEmail'", LinearLayout.class);
    target.lltVCode = Utils.castView(Utils.findRequiredView(source, R.id.llt_v_code, "field 'lltVCode'"), R.id.llt_v_code, "field 'lltVCode'", LinearLayout.class);
    target.lltVCodeSend = Utils.castView(Utils.findRequiredView(source, R.id.llt_v_code_send, "field 'lltVCodeSend'"), R.id.llt_v_code_send, "field 'lltVCodeSend'", LinearLayout.class);
    target.lltCardSpace = Utils.castView(Utils.findRequiredView(source, R.id.llt_card_space, "field 'lltCardSpace'"), R.id.llt_card_space, "field 'lltCardSpace'", LinearLayout.class);
    target.lltOtherSpace = Utils.castView(Utils.findRequiredView(source, R.id.llt_other_space, "field 'lltOtherSpace'"), R.id.llt_other_space, "field 'lltOtherSpace'", LinearLayout.class);
    target.lltName = Utils.castView(Utils.findRequiredView(source, R.id.llt_name, "field 'lltName'"), R.id.llt_name, "field 'lltName'", LinearLayout.class);
    target.lltWorkEmail = Utils.castView(Utils.findRequiredView(source, R.id.llt_work_email, "field 'lltWorkEmail'"), R.id.llt_work_email, "field 'lltWorkEmail'", LinearLayout.class);
    target.lltCompany = Utils.castView(Utils.findRequiredView(source, R.id.llt_company, "field 'lltCompany'"), R.id.llt_company, "field 'lltCompany'", LinearLayout.class);
    // Six EditText inputs follow, also bound without listeners.
    target.editPhone = Utils.castView(Utils.findRequiredView(source, R.id.edit_phone, "field 'editPhone'"), R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editEmail = Utils.castView(Utils.findRequiredView(source, R.id.edit_email, "field 'editEmail'"), R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editVCode = Utils.castView(Utils.findRequiredView(source, R.id.edit_v_code, "field 'editVCode'"), R.id.edit_v_code, "field 'editVCode'", EditText.class);
    target.editName = Utils.castView(Utils.findRequiredView(source, R.id.edit_name, "field 'editName'"), R.id.edit_name, "field 'editName'", EditText.class);
    target.editWorkEmail = Utils.castView(Utils.findRequiredView(source, R.id.edit_work_email, "field 'editWorkEmail'"), R.id.edit_work_email, "field 'editWorkEmail'", EditText.class);
    target.editCompany = Utils.castView(Utils.findRequiredView(source, R.id.edit_company, "field 'editCompany'"), R.id.edit_company, "field 'editCompany'", EditText.class);
    // Clickable views follow a four-step pattern: find the view, cast it into its field, store it
    // for unbind, attach the listener. The description names both the field and the method, so a
    // lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.tv_header_phone, "field 'tvHeaderPhone' and method 'onViewClicked'");
    target.tvHeaderPhone = Utils.castView(view, R.id.tv_header_phone, "field 'tvHeaderPhone'", TextView.class);
    viewTvHeaderPhone = view;
    // The debouncing listener filters rapid repeat clicks, then passes the clicked view on. This
    // listener and every later one share the same onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_email, "field 'tvHeaderEmail' and method 'onViewClicked'");
    target.tvHeaderEmail = Utils.castView(view, R.id.tv_header_email, "field 'tvHeaderEmail'", TextView.class);
    viewTvHeaderEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same four-step pattern for the area-code text.
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    viewTvAreaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Eight warning TextViews are bound as plain fields with no click handling.
    target.tvWarningSend = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_send, "field 'tvWarningSend'"), R.id.tv_warning_send, "field 'tvWarningSend'", TextView.class);
    target.tvWarningCard = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_card, "field 'tvWarningCard'"), R.id.tv_warning_card, "field 'tvWarningCard'", TextView.class);
    target.tvWarningPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_phone, "field 'tvWarningPhone'"), R.id.tv_warning_phone, "field 'tvWarningPhone'", TextView.class);
    target.tvWarningEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_email, "field 'tvWarningEmail'"), R.id.tv_warning_email, "field 'tvWarningEmail'", TextView.class);
    target.tvWarningVc = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_vc, "field 'tvWarningVc'"), R.id.tv_warning_vc, "field 'tvWarningVc'", TextView.class);
    target.tvWarningName = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_name, "field 'tvWarningName'"), R.id.tv_warning_name, "field 'tvWarningName'", TextView.class);
    target.tvWarningWorkEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_work_email, "field 'tvWarningWorkEmail'"), R.id.tv_warning_work_email, "field 'tvWarningWorkEmail'", TextView.class);
    target.tvWarningCompany = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_company, "field 'tvWarningCompany'"), R.id.tv_warning_company, "field 'tvWarningCompany'", TextView.class);
    // imgCard is a plain field; the next view, imgAddCard, is the clickable one.
    target.imgCard = Utils.castView(Utils.findRequiredView(source, R.id.img_card, "field 'imgCard'"), R.id.img_card, "field 'imgCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_add_card, "field 'imgAddCard' and method 'onViewClicked'");
    target.imgAddCard = Utils.castView(view, R.id.img_add_card, "field 'imgAddCard'", ImageView.class);
    viewImgAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send-code and save buttons are bound the same way, each with its own stored view and
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    viewBtnSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole llt_service container takes the click. img_select_service and
    // tv_service_agreement, bound right after it, are plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.llt_service, "field 'llt_service' and method 'onViewClicked'");
    target.llt_service = Utils.castView(view, R.id.llt_service, "field 'llt_service'", LinearLayout.class);
    viewLltService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_select_service = Utils.castView(Utils.findRequiredView(source, R.id.img_select_service, "field 'img_select_service'"), R.id.img_select_service, "field 'img_select_service'", ImageView.class);
    target.tv_service_agreement = Utils.castView(Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tv_service_agreement'"), R.id.tv_service_agreement, "field 'tv_service_agreement'", TextView.class);
    target.tv_recommend = Utils.castView(Utils.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend'"), R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    // Bound only for its click, so the description names just the method and nothing is assigned
    // into the activity.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target into a local and clears the field before any other work, so a repeated call
   * fails on the null check instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-six activity fields the constructor set, so the activity no longer
    // references the layout's views after unbinding.
    target.lltPhoneStyle = null;
    target.lltEmailStyle = null;
    target.lltPhone = null;
    target.lltEmail = null;
    target.lltVCode = null;
    target.lltVCodeSend = null;
    target.lltCardSpace = null;
    target.lltOtherSpace = null;
    target.lltName = null;
    target.lltWorkEmail = null;
    target.lltCompany = null;
    target.editPhone = null;
    target.editEmail = null;
    target.editVCode = null;
    target.editName = null;
    target.editWorkEmail = null;
    target.editCompany = null;
    target.tvHeaderPhone = null;
    target.tvHeaderEmail = null;
    target.tvAreaCode = null;
    target.tvWarningSend = null;
    target.tvWarningCard = null;
    target.tvWarningPhone = null;
    target.tvWarningEmail = null;
    target.tvWarningVc = null;
    target.tvWarningName = null;
    target.tvWarningWorkEmail = null;
    target.tvWarningCompany = null;
    target.imgCard = null;
    target.imgAddCard = null;
    target.btnSendCode = null;
    target.btnSave = null;
    target.llt_service = null;
    target.img_select_service = null;
    target.tv_service_agreement = null;
    target.tv_recommend = null;

    // Detaches each of the eight click listeners, whose anonymous classes reference the activity,
    // then drops the stored view. These fields are non-null only after the constructor has run.
    viewTvHeaderPhone.setOnClickListener(null);
    viewTvHeaderPhone = null;
    viewTvHeaderEmail.setOnClickListener(null);
    viewTvHeaderEmail = null;
    viewTvAreaCode.setOnClickListener(null);
    viewTvAreaCode = null;
    viewImgAddCard.setOnClickListener(null);
    viewImgAddCard = null;
    viewBtnSendCode.setOnClickListener(null);
    viewBtnSendCode = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewLltService.setOnClickListener(null);
    viewLltService = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}

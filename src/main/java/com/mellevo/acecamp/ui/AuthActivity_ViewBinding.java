/*
 * Binds AuthActivity's annotated fields to views in a layout and routes clicks on the add-card
 * image and the save button to onViewClicked. The constructor looks up every view by id, casts it
 * to the field's type and assigns it. unbind reverses that by nulling every field and removing
 * both click listeners. The binding keeps the target and the two clickable views so unbind can
 * still reach them after construction.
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

public class AuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already used.
   */
  public AuthActivity target;

  /**
   * Held only so unbind can detach the listener set in the constructor.
   */
  public View imgAddCardView;

  public View btnSaveView;

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, quoting the given description in
    // its message; castView throws if the view is not the expected class.
    target.lltCardSpace = Utils.castView(Utils.findRequiredView(source, R.id.llt_card_space, "field 'lltCardSpace'"), R.id.llt_card_space, "field 'lltCardSpace'", LinearLayout.class);
    target.lltOtherSpace = Utils.castView(Utils.findRequiredView(source, R.id.llt_other_space, "field 'lltOtherSpace'"), R.id.llt_other_space, "field 'lltOtherSpace'", LinearLayout.class);
    target.lltName = Utils.castView(Utils.findRequiredView(source, R.id.llt_name, "field 'lltName'"), R.id.llt_name, "field 'lltName'", LinearLayout.class);
    target.lltWorkEmail = Utils.castView(Utils.findRequiredView(source, R.id.llt_work_email, "field 'lltWorkEmail'"), R.id.llt_work_email, "field 'lltWorkEmail'", LinearLayout.class);
    target.lltCompany = Utils.castView(Utils.findRequiredView(source, R.id.llt_company, "field 'lltCompany'"), R.id.llt_company, "field 'lltCompany'", LinearLayout.class);
    target.editName = Utils.castView(Utils.findRequiredView(source, R.id.edit_name, "field 'editName'"), R.id.edit_name, "field 'editName'", EditText.class);
    target.editWorkEmail = Utils.castView(Utils.findRequiredView(source, R.id.edit_work_email, "field 'editWorkEmail'"), R.id.edit_work_email, "field 'editWorkEmail'", EditText.class);
    target.editCompany = Utils.castView(Utils.findRequiredView(source, R.id.edit_company, "field 'editCompany'"), R.id.edit_company, "field 'editCompany'", EditText.class);
    target.tvWarningCard = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_card, "field 'tvWarningCard'"), R.id.tv_warning_card, "field 'tvWarningCard'", TextView.class);
    target.tvWarningName = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_name, "field 'tvWarningName'"), R.id.tv_warning_name, "field 'tvWarningName'", TextView.class);
    target.tvWarningWorkEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_work_email, "field 'tvWarningWorkEmail'"), R.id.tv_warning_work_email, "field 'tvWarningWorkEmail'", TextView.class);
    target.tvWarningCompany = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_company, "field 'tvWarningCompany'"), R.id.tv_warning_company, "field 'tvWarningCompany'", TextView.class);
    target.imgCard = Utils.castView(Utils.findRequiredView(source, R.id.img_card, "field 'imgCard'"), R.id.img_card, "field 'imgCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_add_card, "field 'imgAddCard' and method 'onViewClicked'");
    target.imgAddCard = Utils.castView(view, R.id.img_add_card, "field 'imgAddCard'", ImageView.class);
    imgAddCardView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession across debounced
    // views, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_recommend = Utils.castView(Utils.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend'"), R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second unbind fails fast, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lltCardSpace = null;
    target.lltOtherSpace = null;
    target.lltName = null;
    target.lltWorkEmail = null;
    target.lltCompany = null;
    target.editName = null;
    target.editWorkEmail = null;
    target.editCompany = null;
    target.tvWarningCard = null;
    target.tvWarningName = null;
    target.tvWarningWorkEmail = null;
    target.tvWarningCompany = null;
    target.imgCard = null;
    target.imgAddCard = null;
    target.btnSave = null;
    target.tv_recommend = null;

    // Listeners are removed so the views stop holding references back to the activity.
    imgAddCardView.setOnClickListener(null);
    imgAddCardView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}

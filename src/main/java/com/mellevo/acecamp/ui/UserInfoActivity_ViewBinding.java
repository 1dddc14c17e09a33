/*
 * Binds UserInfoActivity's views by id and routes taps on five of them to onViewClicked. The
 * constructor finds each view in source, casts it to the field's type and assigns it on the
 * target. The five clickable views are also kept in fields here, so unbind can remove their
 * listeners. unbind works once: it clears the target's view fields and the stored views, and a
 * second call throws IllegalStateException.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  public UserInfoActivity target;

  /**
   * Clickable views are held here only so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  public View viewImgHeader;

  public View viewFollowIndustry;

  public View viewFollowAreas;

  public View viewReal;

  public View viewShowCompany;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // and castView fails the same way when the view has another type. The description names both
    // the field and the click method.
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", ImageView.class);
    viewImgHeader = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeat taps before passing the view
    // to onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found, cast and assigned in one step, with no reference
    // kept here.
    target.editNickName = Utils.castView(Utils.findRequiredView(source, R.id.edit_nick_name, "field 'editNickName'"), R.id.edit_nick_name, "field 'editNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_follow_industry, "field 'tvFollowIndustry' and method 'onViewClicked'");
    target.tvFollowIndustry = Utils.castView(view, R.id.tv_follow_industry, "field 'tvFollowIndustry'", TextView.class);
    viewFollowIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow_areas, "field 'tvFollowAreas' and method 'onViewClicked'");
    target.tvFollowAreas = Utils.castView(view, R.id.tv_follow_areas, "field 'tvFollowAreas'", TextView.class);
    viewFollowAreas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow images and the right button are bound for initData, which hides the arrows and
    // sets up the button.
    target.imgNextIndustry = Utils.castView(Utils.findRequiredView(source, R.id.img_next_industry, "field 'imgNextIndustry'"), R.id.img_next_industry, "field 'imgNextIndustry'", ImageView.class);
    target.imgNextAreas = Utils.castView(Utils.findRequiredView(source, R.id.img_next_areas, "field 'imgNextAreas'"), R.id.img_next_areas, "field 'imgNextAreas'", ImageView.class);
    target.btnRight = Utils.castView(Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'", Button.class);
    view = Utils.findRequiredView(source, R.id.llt_real, "field 'llt_real' and method 'onViewClicked'");
    target.llt_real = Utils.castView(view, R.id.llt_real, "field 'llt_real'", LinearLayout.class);
    viewReal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_show_company, "field 'llt_show_company' and method 'onViewClicked'");
    target.llt_show_company = Utils.castView(view, R.id.llt_show_company, "field 'llt_show_company'", LinearLayout.class);
    viewShowCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text and layout views are only written by the activity, so they need no
    // listener.
    target.tv_is_real = Utils.castView(Utils.findRequiredView(source, R.id.tv_is_real, "field 'tv_is_real'"), R.id.tv_is_real, "field 'tv_is_real'", TextView.class);
    target.tv_real_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_real_name, "field 'tv_real_name'"), R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_is_show = Utils.castView(Utils.findRequiredView(source, R.id.tv_is_show, "field 'tv_is_show'"), R.id.tv_is_show, "field 'tv_is_show'", TextView.class);
    target.tv_company = Utils.castView(Utils.findRequiredView(source, R.id.tv_company, "field 'tv_company'"), R.id.tv_company, "field 'tv_company'", TextView.class);
    target.llt_industry = Utils.castView(Utils.findRequiredView(source, R.id.llt_industry, "field 'llt_industry'"), R.id.llt_industry, "field 'llt_industry'", LinearLayout.class);
    target.tv_industry_status = Utils.castView(Utils.findRequiredView(source, R.id.tv_industry_status, "field 'tv_industry_status'"), R.id.tv_industry_status, "field 'tv_industry_status'", TextView.class);
    target.tv_industry_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_industry_name, "field 'tv_industry_name'"), R.id.tv_industry_name, "field 'tv_industry_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // The field is copied to a local and nulled before the views are cleared, so a repeated call
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.editNickName = null;
    target.tvFollowIndustry = null;
    target.tvFollowAreas = null;
    target.imgNextIndustry = null;
    target.imgNextAreas = null;
    target.btnRight = null;
    target.llt_real = null;
    target.llt_show_company = null;
    target.tv_is_real = null;
    target.tv_real_name = null;
    target.tv_is_show = null;
    target.tv_company = null;
    target.llt_industry = null;
    target.tv_industry_status = null;
    target.tv_industry_name = null;

    // Listeners are removed through the stored views, since the target's fields were just set to
    // null.
    viewImgHeader.setOnClickListener(null);
    viewImgHeader = null;
    viewFollowIndustry.setOnClickListener(null);
    viewFollowIndustry = null;
    viewFollowAreas.setOnClickListener(null);
    viewFollowAreas = null;
    viewReal.setOnClickListener(null);
    viewReal = null;
    viewShowCompany.setOnClickListener(null);
    viewShowCompany = null;
  }
}

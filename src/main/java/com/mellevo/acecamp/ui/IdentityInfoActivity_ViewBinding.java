/*
 * Wires the views of an inflated identity-information layout into the fields of an
 * IdentityInfoActivity, and later releases them. The constructor looks up each view by resource id
 * inside the source view, casts it to the field's declared type and assigns it to the activity.
 * Seven of those views also get a debounced click listener that forwards to the activity's
 * onViewClicked. Those seven views are kept in this binding's own fields so that unbind, which may
 * run only once after the constructor, can detach their listeners and then null every activity
 * field the constructor set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

/**
 * Holds the only state shared between the constructor and unbind: the bound activity, and the
 * clickable views whose listeners must later be removed.
 */
public class IdentityInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how unbind detects a
   * second call.
   */
  public IdentityInfoActivity target;

  /**
   * Kept, like the other View fields below, only so unbind can remove the click listener attached
   * in the constructor; it is the same object assigned to target.lltAddExperience.
   */
  public View addExperienceView;

  public View businessCardView;

  public View areaCodeView;

  public View titleView;

  public View researchCompanyView;

  public View researchIndustryView;

  public View sendNewView;

  @UiThread
  public IdentityInfoActivity_ViewBinding(IdentityInfoActivity target, View source) {
    this.target = target;

    // Scratch variable for each clickable view: it is filled by findRequiredView, cast into the
    // activity field, recorded in a binding field and given a listener, then overwritten by the
    // next clickable lookup.
    View view;
    // Each plain binding calls findRequiredView, which throws with the description string when the
    // id is absent from source, then castView, which throws with that description when the view is
    // not of the given class; one missing or mistyped view aborts the whole constructor and leaves
    // the later fields unset.
    target.scroll = Utils.castView(Utils.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.llt_no_auth = Utils.castView(Utils.findRequiredView(source, R.id.llt_no_auth, "field 'llt_no_auth'"), R.id.llt_no_auth, "field 'llt_no_auth'", LinearLayout.class);
    target.tv_go_auth = Utils.castView(Utils.findRequiredView(source, R.id.tv_go_auth, "field 'tv_go_auth'"), R.id.tv_go_auth, "field 'tv_go_auth'", TextView.class);
    target.lltUnderReview = Utils.castView(Utils.findRequiredView(source, R.id.llt_under_review, "field 'lltUnderReview'"), R.id.llt_under_review, "field 'lltUnderReview'", LinearLayout.class);
    target.lltReject = Utils.castView(Utils.findRequiredView(source, R.id.llt_reject, "field 'lltReject'"), R.id.llt_reject, "field 'lltReject'", LinearLayout.class);
    // The description names both the field and the method because this single lookup serves both,
    // so a failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.llt_add_experience, "field 'lltAddExperience' and method 'onViewClicked'");
    target.lltAddExperience = Utils.castView(view, R.id.llt_add_experience, "field 'lltAddExperience'", LinearLayout.class);
    // Stored before the listener is attached so that unbind has this view to detach from; without
    // it, the listener, which holds the activity, would stay on the view.
    addExperienceView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous one has been
    // handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // Passes the clicked view through unchanged; every clickable view here shares this one
        // handler, so the activity tells them apart only by the view it receives.
        target.onViewClicked(source);
      }
    });
    // Non-clickable rows and labels use the one-line form: lookup, cast and assign, with no
    // binding field, since unbind only has to null them on the activity.
    target.llt_business_card = Utils.castView(Utils.findRequiredView(source, R.id.llt_business_card, "field 'llt_business_card'"), R.id.llt_business_card, "field 'llt_business_card'", LinearLayout.class);
    target.llt_title = Utils.castView(Utils.findRequiredView(source, R.id.llt_title, "field 'llt_title'"), R.id.llt_title, "field 'llt_title'", LinearLayout.class);
    target.llt_work_address = Utils.castView(Utils.findRequiredView(source, R.id.llt_work_address, "field 'llt_work_address'"), R.id.llt_work_address, "field 'llt_work_address'", LinearLayout.class);
    target.llt_email_code = Utils.castView(Utils.findRequiredView(source, R.id.llt_email_code, "field 'llt_email_code'"), R.id.llt_email_code, "field 'llt_email_code'", LinearLayout.class);
    target.lltVCodeSend = Utils.castView(Utils.findRequiredView(source, R.id.llt_v_code_send, "field 'lltVCodeSend'"), R.id.llt_v_code_send, "field 'lltVCodeSend'", LinearLayout.class);
    target.llt_introduce = Utils.castView(Utils.findRequiredView(source, R.id.llt_introduce, "field 'llt_introduce'"), R.id.llt_introduce, "field 'llt_introduce'", LinearLayout.class);
    target.llt_company = Utils.castView(Utils.findRequiredView(source, R.id.llt_company, "field 'llt_company'"), R.id.llt_company, "field 'llt_company'", LinearLayout.class);
    target.llt_industry = Utils.castView(Utils.findRequiredView(source, R.id.llt_industry, "field 'llt_industry'"), R.id.llt_industry, "field 'llt_industry'", LinearLayout.class);
    target.tv_auth_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_auth_name, "field 'tv_auth_name'"), R.id.tv_auth_name, "field 'tv_auth_name'", TextView.class);
    target.tv_reject_reason = Utils.castView(Utils.findRequiredView(source, R.id.tv_reject_reason, "field 'tv_reject_reason'"), R.id.tv_reject_reason, "field 'tv_reject_reason'", TextView.class);
    // Same pattern as the add-experience row: one lookup feeds the activity field, the stored
    // businessCardView and the listener.
    view = Utils.findRequiredView(source, R.id.img_business_card, "field 'imgBusinessCard' and method 'onViewClicked'");
    target.imgBusinessCard = Utils.castView(view, R.id.img_business_card, "field 'imgBusinessCard'", ImageView.class);
    businessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.imgAuth = Utils.castView(Utils.findRequiredView(source, R.id.img_auth, "field 'imgAuth'"), R.id.img_auth, "field 'imgAuth'", ImageView.class);
    target.tvAuth = Utils.castView(Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth'"), R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.edit_name = Utils.castView(Utils.findRequiredView(source, R.id.edit_name, "field 'edit_name'"), R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_work_email = Utils.castView(Utils.findRequiredView(source, R.id.edit_work_email, "field 'edit_work_email'"), R.id.edit_work_email, "field 'edit_work_email'", EditText.class);
    target.edit_email_code = Utils.castView(Utils.findRequiredView(source, R.id.edit_email_code, "field 'edit_email_code'"), R.id.edit_email_code, "field 'edit_email_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tv_area_code' and method 'onViewClicked'");
    target.tv_area_code = Utils.castView(view, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    areaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.edit_work_phone = Utils.castView(Utils.findRequiredView(source, R.id.edit_work_phone, "field 'edit_work_phone'"), R.id.edit_work_phone, "field 'edit_work_phone'", EditText.class);
    // castView checks only against TextView here, so an EditText or any other TextView subclass at
    // this id passes.
    target.edit_work_address = Utils.castView(Utils.findRequiredView(source, R.id.edit_work_address, "field 'edit_work_address'"), R.id.edit_work_address, "field 'edit_work_address'", TextView.class);
    target.edit_intro = Utils.castView(Utils.findRequiredView(source, R.id.edit_intro, "field 'edit_intro'"), R.id.edit_intro, "field 'edit_intro'", EditText.class);
    // Title, research-company and research-industry each get their own stored view and listener;
    // if they shared one binding field, unbind could detach the listener only from the view stored
    // last.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onViewClicked'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_research_company, "field 'tv_research_company' and method 'onViewClicked'");
    target.tv_research_company = Utils.castView(view, R.id.tv_research_company, "field 'tv_research_company'", TextView.class);
    researchCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_research_industry, "field 'tv_research_industry' and method 'onViewClicked'");
    target.tv_research_industry = Utils.castView(view, R.id.tv_research_industry, "field 'tv_research_industry'", TextView.class);
    researchIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.tv_click_change = Utils.castView(Utils.findRequiredView(source, R.id.tv_click_change, "field 'tv_click_change'"), R.id.tv_click_change, "field 'tv_click_change'", TextView.class);
    target.llt_work_experience = Utils.castView(Utils.findRequiredView(source, R.id.llt_work_experience, "field 'llt_work_experience'"), R.id.llt_work_experience, "field 'llt_work_experience'", LinearLayout.class);
    // Only the RecyclerView reference is taken here; no adapter or layout manager is set.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvWarningSend = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_send, "field 'tvWarningSend'"), R.id.tv_warning_send, "field 'tvWarningSend'", TextView.class);
    // This is the last clickable view; after it only plain field bindings follow, so sendNewView
    // is the last binding field written.
    view = Utils.findRequiredView(source, R.id.btn_send_new, "field 'btn_send_new' and method 'onViewClicked'");
    target.btn_send_new = Utils.castView(view, R.id.btn_send_new, "field 'btn_send_new'", Button.class);
    sendNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.tv_edit = Utils.castView(Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'"), R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.llt_company_info = Utils.castView(Utils.findRequiredView(source, R.id.llt_company_info, "field 'llt_company_info'"), R.id.llt_company_info, "field 'llt_company_info'", LinearLayout.class);
    target.llt_ticker = Utils.castView(Utils.findRequiredView(source, R.id.llt_ticker, "field 'llt_ticker'"), R.id.llt_ticker, "field 'llt_ticker'", LinearLayout.class);
    target.llt_industry_info = Utils.castView(Utils.findRequiredView(source, R.id.llt_industry_info, "field 'llt_industry_info'"), R.id.llt_industry_info, "field 'llt_industry_info'", LinearLayout.class);
    target.llt_website = Utils.castView(Utils.findRequiredView(source, R.id.llt_website, "field 'llt_website'"), R.id.llt_website, "field 'llt_website'", LinearLayout.class);
    target.llt_aum = Utils.castView(Utils.findRequiredView(source, R.id.llt_aum, "field 'llt_aum'"), R.id.llt_aum, "field 'llt_aum'", LinearLayout.class);
    target.llt_fund_type = Utils.castView(Utils.findRequiredView(source, R.id.llt_fund_type, "field 'llt_fund_type'"), R.id.llt_fund_type, "field 'llt_fund_type'", LinearLayout.class);
    target.llt_fund_intro = Utils.castView(Utils.findRequiredView(source, R.id.llt_fund_intro, "field 'llt_fund_intro'"), R.id.llt_fund_intro, "field 'llt_fund_intro'", LinearLayout.class);
    target.llt_company_intro = Utils.castView(Utils.findRequiredView(source, R.id.llt_company_intro, "field 'llt_company_intro'"), R.id.llt_company_intro, "field 'llt_company_intro'", LinearLayout.class);
    target.tv_quit = Utils.castView(Utils.findRequiredView(source, R.id.tv_quit, "field 'tv_quit'"), R.id.tv_quit, "field 'tv_quit'", TextView.class);
    target.tv_company_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_company_name, "field 'tv_company_name'"), R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_ticker = Utils.castView(Utils.findRequiredView(source, R.id.tv_ticker, "field 'tv_ticker'"), R.id.tv_ticker, "field 'tv_ticker'", TextView.class);
    target.tv_industry = Utils.castView(Utils.findRequiredView(source, R.id.tv_industry, "field 'tv_industry'"), R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_website = Utils.castView(Utils.findRequiredView(source, R.id.tv_website, "field 'tv_website'"), R.id.tv_website, "field 'tv_website'", TextView.class);
    target.tv_aum = Utils.castView(Utils.findRequiredView(source, R.id.tv_aum, "field 'tv_aum'"), R.id.tv_aum, "field 'tv_aum'", TextView.class);
    target.tv_fund_type = Utils.castView(Utils.findRequiredView(source, R.id.tv_fund_type, "field 'tv_fund_type'"), R.id.tv_fund_type, "field 'tv_fund_type'", TextView.class);
    target.tv_fund_intro = Utils.castView(Utils.findRequiredView(source, R.id.tv_fund_intro, "field 'tv_fund_intro'"), R.id.tv_fund_intro, "field 'tv_fund_intro'", TextView.class);
    target.tv_company_intro = Utils.castView(Utils.findRequiredView(source, R.id.tv_company_intro, "field 'tv_company_intro'"), R.id.tv_company_intro, "field 'tv_company_intro'", TextView.class);
  }

  /**
   * Reverses the constructor: it nulls this.target first, then every activity field, then detaches
   * and drops the seven stored click views.
   */
  @Override
  @CallSuper
  public void unbind() {
    IdentityInfoActivity target = this.target;
    // A second call finds target already null and throws, instead of dereferencing the stored
    // views, which are null by then as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call is rejected even if a step below throws.
    this.target = null;

    // Each field nulled here matches one assigned in the constructor, one for one; a field added
    // there must also be added here, or the activity keeps holding that view.
    target.scroll = null;
    target.llt_no_auth = null;
    target.tv_go_auth = null;
    target.lltUnderReview = null;
    target.lltReject = null;
    target.lltAddExperience = null;
    target.llt_business_card = null;
    target.llt_title = null;
    target.llt_work_address = null;
    target.llt_email_code = null;
    target.lltVCodeSend = null;
    target.llt_introduce = null;
    target.llt_company = null;
    target.llt_industry = null;
    target.tv_auth_name = null;
    target.tv_reject_reason = null;
    target.imgBusinessCard = null;
    target.imgAuth = null;
    target.tvAuth = null;
    target.edit_name = null;
    target.edit_work_email = null;
    target.edit_email_code = null;
    target.tv_area_code = null;
    target.edit_work_phone = null;
    target.edit_work_address = null;
    target.edit_intro = null;
    target.tv_title = null;
    target.tv_research_company = null;
    target.tv_research_industry = null;
    target.tv_click_change = null;
    target.llt_work_experience = null;
    target.recyclerView = null;
    target.tvWarningSend = null;
    target.btn_send_new = null;
    target.tv_edit = null;
    target.llt_company_info = null;
    target.llt_ticker = null;
    target.llt_industry_info = null;
    target.llt_website = null;
    target.llt_aum = null;
    target.llt_fund_type = null;
    target.llt_fund_intro = null;
    target.llt_company_intro = null;
    target.tv_quit = null;
    target.tv_company_name = null;
    target.tv_ticker = null;
    target.tv_industry = null;
    target.tv_website = null;
    target.tv_aum = null;
    target.tv_fund_type = null;
    target.tv_fund_intro = null;
    target.tv_company_intro = null;

    // Listeners are removed explicitly because each one captured the constructor's target
    // parameter; nulling this.target alone would not stop clicks from reaching the activity after
    // unbind.
    addExperienceView.setOnClickListener(null);
    addExperienceView = null;
    businessCardView.setOnClickListener(null);
    businessCardView = null;
    areaCodeView.setOnClickListener(null);
    areaCodeView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    researchCompanyView.setOnClickListener(null);
    researchCompanyView = null;
    researchIndustryView.setOnClickListener(null);
    researchIndustryView = null;
    sendNewView.setOnClickListener(null);
    sendNewView = null;
  }
}

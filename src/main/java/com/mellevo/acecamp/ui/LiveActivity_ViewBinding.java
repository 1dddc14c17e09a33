/*
 * Binds LiveActivity's layout views to its fields and wires click handling, then tears both down
 * again through the ButterKnife Unbinder contract. The constructor looks up each view by resource
 * id in the given root, casts it to the field's type and assigns it on the activity. Twenty-one
 * clickable views get a DebouncingOnClickListener that forwards to the single
 * LiveActivity.onViewClicked method, and those views are also kept in fields here. unbind is meant
 * to be called once on this same object, after which the activity's fields and all of those
 * listeners are cleared.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.zhpan.indicator.IndicatorView;

/**
 * unbind can only work on this instance, because it alone holds the views whose listeners must be
 * removed.
 */
public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it already
   * ran.
   */
  public LiveActivity target;

  /**
   * Each View field below keeps a view that got a click listener: nine are also stored on the
   * activity, and twelve are held only here, so that unbind can reach every one to remove its
   * listener.
   */
  public View noticeDeleteView;

  public View noticeCloseView;

  public View voiceView;

  public View videoView;

  public View orderView;

  public View infoOccupationView;

  public View submitView;

  public View bannerLiveView;

  public View questionStyleView;

  public View prepareMeetingView;

  public View startLiveView;

  public View waitingSureView;

  public View waitingLoginView;

  public View waitingSignUpView;

  public View openVipView;

  public View payForAView;

  public View memberView;

  public View chatView;

  public View moreView;

  public View headerTitleView;

  public View jumpLoginView;

  /**
   * Must run on the main thread, after source has been inflated with every id used below; a
   * missing id or wrong view type throws part way through, and the fields already assigned stay
   * set on the activity.
   */
  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so one lookup serves both the activity field and the
    // listener setup.
    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // absent; castView throws when the view is not a ViewPager2, so layout and field types must
    // agree.
    target.view_pager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'view_pager'"), R.id.view_pager, "field 'view_pager'", ViewPager2.class);
    target.indicator_view = Utils.castView(Utils.findRequiredView(source, R.id.indicator_view, "field 'indicator_view'"), R.id.indicator_view, "field 'indicator_view'", IndicatorView.class);
    // The pay reminder and notice views are plain bindings; castView fails if the layout declares
    // a different widget type at these ids.
    target.llt_remind_pay = Utils.castView(Utils.findRequiredView(source, R.id.llt_remind_pay, "field 'llt_remind_pay'"), R.id.llt_remind_pay, "field 'llt_remind_pay'", LinearLayout.class);
    target.llt_notice = Utils.castView(Utils.findRequiredView(source, R.id.llt_notice, "field 'llt_notice'"), R.id.llt_notice, "field 'llt_notice'", LinearLayout.class);
    target.tv_notice = Utils.castView(Utils.findRequiredView(source, R.id.tv_notice, "field 'tv_notice'"), R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // Views that are both a field and a click target are looked up once, and the description names
    // both uses so a missing id reports either.
    view = Utils.findRequiredView(source, R.id.img_notice_delete, "field 'img_notice_delete' and method 'onViewClicked'");
    // The same view object is cast into the activity field and, on the next line, kept for unbind.
    target.img_notice_delete = Utils.castView(view, R.id.img_notice_delete, "field 'img_notice_delete'", ImageView.class);
    noticeDeleteView = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until a re-enable posted to the main thread has run, so a fast double tap reaches the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked with the tapped view, so the activity has to
        // tell actions apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the delete icon: activity field, stored view and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.img_notice_close, "field 'img_notice_close' and method 'onViewClicked'");
    target.img_notice_close = Utils.castView(view, R.id.img_notice_close, "field 'img_notice_close'", ImageView.class);
    noticeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Twelve waiting-state panels are bound, with suffixes 0 through 8 and 10 through 12; each id
    // must be present in the layout.
    target.llt_live_waiting_0 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_0, "field 'llt_live_waiting_0'"), R.id.llt_live_waiting_0, "field 'llt_live_waiting_0'", LinearLayout.class);
    target.llt_live_waiting_1 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_1, "field 'llt_live_waiting_1'"), R.id.llt_live_waiting_1, "field 'llt_live_waiting_1'", LinearLayout.class);
    target.llt_live_waiting_2 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_2, "field 'llt_live_waiting_2'"), R.id.llt_live_waiting_2, "field 'llt_live_waiting_2'", LinearLayout.class);
    target.llt_live_waiting_3 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_3, "field 'llt_live_waiting_3'"), R.id.llt_live_waiting_3, "field 'llt_live_waiting_3'", LinearLayout.class);
    target.llt_live_waiting_4 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_4, "field 'llt_live_waiting_4'"), R.id.llt_live_waiting_4, "field 'llt_live_waiting_4'", LinearLayout.class);
    target.llt_live_waiting_5 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_5, "field 'llt_live_waiting_5'"), R.id.llt_live_waiting_5, "field 'llt_live_waiting_5'", LinearLayout.class);
    target.llt_live_waiting_6 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_6, "field 'llt_live_waiting_6'"), R.id.llt_live_waiting_6, "field 'llt_live_waiting_6'", LinearLayout.class);
    target.llt_live_waiting_7 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_7, "field 'llt_live_waiting_7'"), R.id.llt_live_waiting_7, "field 'llt_live_waiting_7'", LinearLayout.class);
    target.llt_live_waiting_8 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_8, "field 'llt_live_waiting_8'"), R.id.llt_live_waiting_8, "field 'llt_live_waiting_8'", LinearLayout.class);
    target.llt_live_waiting_10 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_10, "field 'llt_live_waiting_10'"), R.id.llt_live_waiting_10, "field 'llt_live_waiting_10'", LinearLayout.class);
    target.llt_live_waiting_11 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_11, "field 'llt_live_waiting_11'"), R.id.llt_live_waiting_11, "field 'llt_live_waiting_11'", LinearLayout.class);
    target.llt_live_waiting_12 = Utils.castView(Utils.findRequiredView(source, R.id.llt_live_waiting_12, "field 'llt_live_waiting_12'"), R.id.llt_live_waiting_12, "field 'llt_live_waiting_12'", LinearLayout.class);
    // Plain bindings like this one carry no listener, so unbind only nulls the field.
    target.llt_join_password = Utils.castView(Utils.findRequiredView(source, R.id.llt_join_password, "field 'llt_join_password'"), R.id.llt_join_password, "field 'llt_join_password'", LinearLayout.class);
    target.llt_bottom_menu = Utils.castView(Utils.findRequiredView(source, R.id.llt_bottom_menu, "field 'llt_bottom_menu'"), R.id.llt_bottom_menu, "field 'llt_bottom_menu'", LinearLayout.class);
    // The voice, video and order containers are each bound as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.llt_voice, "field 'llt_voice' and method 'onViewClicked'");
    target.llt_voice = Utils.castView(view, R.id.llt_voice, "field 'llt_voice'", LinearLayout.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups do not depend on one another; each is an independent findRequiredView against
    // the same root.
    view = Utils.findRequiredView(source, R.id.llt_video, "field 'llt_video' and method 'onViewClicked'");
    target.llt_video = Utils.castView(view, R.id.llt_video, "field 'llt_video'", LinearLayout.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_order, "field 'llt_order' and method 'onViewClicked'");
    target.llt_order = Utils.castView(view, R.id.llt_order, "field 'llt_order'", LinearLayout.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llt_login = Utils.castView(Utils.findRequiredView(source, R.id.llt_login, "field 'llt_login'"), R.id.llt_login, "field 'llt_login'", LinearLayout.class);
    // EditText fields are bound by reference only; reading their text is left to the activity.
    target.edit_waiting_password = Utils.castView(Utils.findRequiredView(source, R.id.edit_waiting_password, "field 'edit_waiting_password'"), R.id.edit_waiting_password, "field 'edit_waiting_password'", EditText.class);
    target.img_voice = Utils.castView(Utils.findRequiredView(source, R.id.img_voice, "field 'img_voice'"), R.id.img_voice, "field 'img_voice'", ImageView.class);
    target.tv_voice = Utils.castView(Utils.findRequiredView(source, R.id.tv_voice, "field 'tv_voice'"), R.id.tv_voice, "field 'tv_voice'", TextView.class);
    target.img_video = Utils.castView(Utils.findRequiredView(source, R.id.img_video, "field 'img_video'"), R.id.img_video, "field 'img_video'", ImageView.class);
    target.tv_video = Utils.castView(Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video'"), R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_member_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_member_count, "field 'tv_member_count'"), R.id.tv_member_count, "field 'tv_member_count'", TextView.class);
    target.llt_timer = Utils.castView(Utils.findRequiredView(source, R.id.llt_timer, "field 'llt_timer'"), R.id.llt_timer, "field 'llt_timer'", LinearLayout.class);
    // The Chronometer is only bound here; binding it does not start or reset it.
    target.timer = Utils.castView(Utils.findRequiredView(source, R.id.timer, "field 'timer'"), R.id.timer, "field 'timer'", Chronometer.class);
    target.img_signal = Utils.castView(Utils.findRequiredView(source, R.id.img_signal, "field 'img_signal'"), R.id.img_signal, "field 'img_signal'", ImageView.class);
    target.tv_open_vip = Utils.castView(Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tv_open_vip'"), R.id.tv_open_vip, "field 'tv_open_vip'", TextView.class);
    target.tv_meeting_price = Utils.castView(Utils.findRequiredView(source, R.id.tv_meeting_price, "field 'tv_meeting_price'"), R.id.tv_meeting_price, "field 'tv_meeting_price'", TextView.class);
    target.tv_read_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_read_num, "field 'tv_read_num'"), R.id.tv_read_num, "field 'tv_read_num'", TextView.class);
    target.edit_info_password = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_password, "field 'edit_info_password'"), R.id.edit_info_password, "field 'edit_info_password'", EditText.class);
    target.edit_info_name = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_name, "field 'edit_info_name'"), R.id.edit_info_name, "field 'edit_info_name'", EditText.class);
    // Unlike the other info inputs, the occupation entry is a TextView with a click handler rather
    // than an EditText.
    view = Utils.findRequiredView(source, R.id.tv_info_occupation, "field 'tv_info_occupation' and method 'onViewClicked'");
    target.tv_info_occupation = Utils.castView(view, R.id.tv_info_occupation, "field 'tv_info_occupation'", TextView.class);
    infoOccupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_info_email = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_email, "field 'edit_info_email'"), R.id.edit_info_email, "field 'edit_info_email'", EditText.class);
    target.edit_info_company = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_company, "field 'edit_info_company'"), R.id.edit_info_company, "field 'edit_info_company'", EditText.class);
    target.edit_info_phone = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_phone, "field 'edit_info_phone'"), R.id.edit_info_phone, "field 'edit_info_phone'", EditText.class);
    // btn_submit is the only Button-typed activity field, and castView checks that type.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llt_show_file = Utils.castView(Utils.findRequiredView(source, R.id.llt_show_file, "field 'llt_show_file'"), R.id.llt_show_file, "field 'llt_show_file'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_banner_live, "field 'img_banner_live' and method 'onViewClicked'");
    target.img_banner_live = Utils.castView(view, R.id.img_banner_live, "field 'img_banner_live'", ImageView.class);
    bannerLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name tvQuestionStyle differs from the id tv_question_style; the description
    // strings use the field name, so errors mention tvQuestionStyle.
    view = Utils.findRequiredView(source, R.id.tv_question_style, "field 'tvQuestionStyle' and method 'onViewClicked'");
    target.tvQuestionStyle = Utils.castView(view, R.id.tv_question_style, "field 'tvQuestionStyle'", TextView.class);
    questionStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Contact email and phone are each bound as a container and a text view.
    target.llt_contact_email = Utils.castView(Utils.findRequiredView(source, R.id.llt_contact_email, "field 'llt_contact_email'"), R.id.llt_contact_email, "field 'llt_contact_email'", LinearLayout.class);
    target.llt_contact_phone = Utils.castView(Utils.findRequiredView(source, R.id.llt_contact_phone, "field 'llt_contact_phone'"), R.id.llt_contact_phone, "field 'llt_contact_phone'", LinearLayout.class);
    target.tv_contact_email = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_email, "field 'tv_contact_email'"), R.id.tv_contact_email, "field 'tv_contact_email'", TextView.class);
    target.tv_contact_phone = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tv_contact_phone'"), R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
    target.tv_waiting_attention = Utils.castView(Utils.findRequiredView(source, R.id.tv_waiting_attention, "field 'tv_waiting_attention'"), R.id.tv_waiting_attention, "field 'tv_waiting_attention'", TextView.class);
    // From here on, views are bound for clicks only: no activity field is set, and the field in
    // this class is the sole reference used later to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_prepare_meeting, "method 'onViewClicked'");
    prepareMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_live, "method 'onViewClicked'");
    startLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_waiting_sure, "method 'onViewClicked'");
    waitingSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_waiting_login, "method 'onViewClicked'");
    waitingLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_waiting_sign_up, "method 'onViewClicked'");
    waitingSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_vip, "method 'onViewClicked'");
    openVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_for_a, "method 'onViewClicked'");
    payForAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The member, chat and more containers, like the header title and login link after them, are
    // bound only to forward their clicks.
    view = Utils.findRequiredView(source, R.id.llt_member, "method 'onViewClicked'");
    memberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_chat, "method 'onViewClicked'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_header_title, "method 'onViewClicked'");
    headerTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click binding. Any new click target also needs a field here and matching
    // lines in unbind, or its listener keeps the activity reachable after unbind.
    view = Utils.findRequiredView(source, R.id.tv_jump_login, "method 'onViewClicked'");
    jumpLoginView = view;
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
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    LiveActivity target = this.target;
    // A second call finds target null and throws, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's hold on these views; activity code that
    // touches them afterwards gets null.
    target.view_pager = null;
    target.indicator_view = null;
    target.llt_remind_pay = null;
    target.llt_notice = null;
    target.tv_notice = null;
    target.img_notice_delete = null;
    target.img_notice_close = null;
    target.llt_live_waiting_0 = null;
    target.llt_live_waiting_1 = null;
    target.llt_live_waiting_2 = null;
    target.llt_live_waiting_3 = null;
    target.llt_live_waiting_4 = null;
    target.llt_live_waiting_5 = null;
    target.llt_live_waiting_6 = null;
    target.llt_live_waiting_7 = null;
    target.llt_live_waiting_8 = null;
    target.llt_live_waiting_10 = null;
    target.llt_live_waiting_11 = null;
    target.llt_live_waiting_12 = null;
    target.llt_join_password = null;
    target.llt_bottom_menu = null;
    target.llt_voice = null;
    target.llt_video = null;
    target.llt_order = null;
    target.llt_login = null;
    target.edit_waiting_password = null;
    target.img_voice = null;
    target.tv_voice = null;
    target.img_video = null;
    target.tv_video = null;
    target.tv_member_count = null;
    target.llt_timer = null;
    target.timer = null;
    target.img_signal = null;
    target.tv_open_vip = null;
    target.tv_meeting_price = null;
    target.tv_read_num = null;
    target.edit_info_password = null;
    target.edit_info_name = null;
    target.tv_info_occupation = null;
    target.edit_info_email = null;
    target.edit_info_company = null;
    target.edit_info_phone = null;
    target.btn_submit = null;
    target.llt_show_file = null;
    target.img_banner_live = null;
    target.tvQuestionStyle = null;
    target.llt_contact_email = null;
    target.llt_contact_phone = null;
    target.tv_contact_email = null;
    target.tv_contact_phone = null;
    target.tv_waiting_attention = null;

    // Each anonymous listener captures the activity, so removing it breaks the view-to-activity
    // reference, and clearing the field drops this binding's own reference to the view.
    noticeDeleteView.setOnClickListener(null);
    noticeDeleteView = null;
    noticeCloseView.setOnClickListener(null);
    noticeCloseView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    infoOccupationView.setOnClickListener(null);
    infoOccupationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    bannerLiveView.setOnClickListener(null);
    bannerLiveView = null;
    questionStyleView.setOnClickListener(null);
    questionStyleView = null;
    // Click-only views are detached the same way, even though the activity never had fields for
    // them.
    prepareMeetingView.setOnClickListener(null);
    prepareMeetingView = null;
    startLiveView.setOnClickListener(null);
    startLiveView = null;
    waitingSureView.setOnClickListener(null);
    waitingSureView = null;
    waitingLoginView.setOnClickListener(null);
    waitingLoginView = null;
    waitingSignUpView.setOnClickListener(null);
    waitingSignUpView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
    payForAView.setOnClickListener(null);
    payForAView = null;
    memberView.setOnClickListener(null);
    memberView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    headerTitleView.setOnClickListener(null);
    headerTitleView = null;
    // This list mirrors the constructor's click bindings one for one, so the two must change
    // together.
    jumpLoginView.setOnClickListener(null);
    jumpLoginView = null;
  }
}

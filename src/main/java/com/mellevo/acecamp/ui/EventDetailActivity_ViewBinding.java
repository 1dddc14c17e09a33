/*
 * Binds EventDetailActivity's event detail layout with ButterKnife. The constructor finds each
 * required view in source by its id, casts it to the declared widget type and stores it in the
 * activity's field. It also attaches debouncing click listeners, and every one of them forwards to
 * the activity's single onViewClicked(View) handler. The nine clicked views are also kept in this
 * object's own fields, because unbind still needs them to remove the listeners after it has
 * cleared the activity's references. The constructor runs on the UI thread, and unbind may be
 * called only once afterwards; a second call throws.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; the constructor sets it and unbind nulls it first, so a null
   * value here means the bindings are already cleared.
   */
  public EventDetailActivity target;

  /**
   * Clicked views are kept only so unbind can detach their listeners; each anonymous listener
   * captures the activity, so a listener left attached keeps the activity reachable from its view.
   */
  public View imgAddCalendarView;

  public View tvOrderExpertView;

  public View imgEmailView;

  public View lltOrganizerView;

  public View tvOpenView;

  public View imgTryVipView;

  public View imgBannerEventView;

  /**
   * This field and those for llt_organizer, img_email, tv_open and tv_close hold views bound only
   * for clicks; the activity has no matching field, so these fields are the only references the
   * binding keeps to them.
   */
  public View ivHeaderImgView;

  public View tvCloseView;

  /**
   * Each findRequiredView throws IllegalStateException when the id is absent from source, and
   * castView throws when the view is not of the expected class. The description string, such as
   * "field 'scroll'", is what the message names. A layout change that drops or retypes one of
   * these ids therefore fails here at binding time rather than later as a null field.
   */
  @UiThread
  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clicked view, so that one lookup can be cast into the
    // activity field, remembered in this binding and given a listener.
    View view;
    target.scroll = Utils.castView(Utils.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.llt_header = Utils.castView(Utils.findRequiredView(source, R.id.llt_header, "field 'llt_header'"), R.id.llt_header, "field 'llt_header'", LinearLayout.class);
    target.tv_header_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_header_title, "field 'tv_header_title'"), R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_event_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_title, "field 'tv_event_title'"), R.id.tv_event_title, "field 'tv_event_title'", TextView.class);
    target.img_event_status = Utils.castView(Utils.findRequiredView(source, R.id.img_event_status, "field 'img_event_status'"), R.id.img_event_status, "field 'img_event_status'", ImageView.class);
    target.tv_event_industry = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_industry, "field 'tv_event_industry'"), R.id.tv_event_industry, "field 'tv_event_industry'", TextView.class);
    target.img_header = Utils.castView(Utils.findRequiredView(source, R.id.img_header, "field 'img_header'"), R.id.img_header, "field 'img_header'", ImageView.class);
    target.tv_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_follow = Utils.castView(Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow'"), R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.timeRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.timeRecyclerView, "field 'timeRecyclerView'"), R.id.timeRecyclerView, "field 'timeRecyclerView'", RecyclerView.class);
    target.tv_event_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_time, "field 'tv_event_time'"), R.id.tv_event_time, "field 'tv_event_time'", TextView.class);
    // Looked up once and used three ways: cast into img_add_calendar, stored in imgAddCalendarView
    // for unbind, and given the click listener; the message names both the field and the method
    // because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.img_add_calendar, "field 'img_add_calendar' and method 'onViewClicked'");
    target.img_add_calendar = Utils.castView(view, R.id.img_add_calendar, "field 'img_add_calendar'", ImageView.class);
    imgAddCalendarView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-arms, then calls
    // doClick. Every listener here forwards to the same onViewClicked, so the activity can tell
    // the sources apart only by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_has_add sits among the clicked views but gets no listener; only views whose message
    // names 'onViewClicked' are made clickable here.
    target.img_has_add = Utils.castView(Utils.findRequiredView(source, R.id.img_has_add, "field 'img_has_add'"), R.id.img_has_add, "field 'img_has_add'", ImageView.class);
    target.tv_event_type = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_type, "field 'tv_event_type'"), R.id.tv_event_type, "field 'tv_event_type'", TextView.class);
    target.tv_event_style = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_style, "field 'tv_event_style'"), R.id.tv_event_style, "field 'tv_event_style'", TextView.class);
    target.tv_join_meeting = Utils.castView(Utils.findRequiredView(source, R.id.tv_join_meeting, "field 'tv_join_meeting'"), R.id.tv_join_meeting, "field 'tv_join_meeting'", TextView.class);
    target.tv_event_language = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_language, "field 'tv_event_language'"), R.id.tv_event_language, "field 'tv_event_language'", TextView.class);
    target.tv_allow_request = Utils.castView(Utils.findRequiredView(source, R.id.tv_allow_request, "field 'tv_allow_request'"), R.id.tv_allow_request, "field 'tv_allow_request'", TextView.class);
    target.llt_about_article = Utils.castView(Utils.findRequiredView(source, R.id.llt_about_article, "field 'llt_about_article'"), R.id.llt_about_article, "field 'llt_about_article'", LinearLayout.class);
    target.articleRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.articleRecyclerView, "field 'articleRecyclerView'"), R.id.articleRecyclerView, "field 'articleRecyclerView'", RecyclerView.class);
    target.tv_event_info = Utils.castView(Utils.findRequiredView(source, R.id.tv_event_info, "field 'tv_event_info'"), R.id.tv_event_info, "field 'tv_event_info'", TextView.class);
    target.llt_open = Utils.castView(Utils.findRequiredView(source, R.id.llt_open, "field 'llt_open'"), R.id.llt_open, "field 'llt_open'", LinearLayout.class);
    target.llt_close = Utils.castView(Utils.findRequiredView(source, R.id.llt_close, "field 'llt_close'"), R.id.llt_close, "field 'llt_close'", LinearLayout.class);
    target.llt_about_doc = Utils.castView(Utils.findRequiredView(source, R.id.llt_about_doc, "field 'llt_about_doc'"), R.id.llt_about_doc, "field 'llt_about_doc'", LinearLayout.class);
    target.docRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.docRecyclerView, "field 'docRecyclerView'"), R.id.docRecyclerView, "field 'docRecyclerView'", RecyclerView.class);
    target.llt_about_link = Utils.castView(Utils.findRequiredView(source, R.id.llt_about_link, "field 'llt_about_link'"), R.id.llt_about_link, "field 'llt_about_link'", LinearLayout.class);
    target.linkRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.linkRecyclerView, "field 'linkRecyclerView'"), R.id.linkRecyclerView, "field 'linkRecyclerView'", RecyclerView.class);
    target.seeRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.seeRecyclerView, "field 'seeRecyclerView'"), R.id.seeRecyclerView, "field 'seeRecyclerView'", RecyclerView.class);
    target.tv_tips = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'"), R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_bottom_left = Utils.castView(Utils.findRequiredView(source, R.id.tv_bottom_left, "field 'tv_bottom_left'"), R.id.tv_bottom_left, "field 'tv_bottom_left'", TextView.class);
    target.tv_bottom_right = Utils.castView(Utils.findRequiredView(source, R.id.tv_bottom_right, "field 'tv_bottom_right'"), R.id.tv_bottom_right, "field 'tv_bottom_right'", TextView.class);
    target.llt_about_organization = Utils.castView(Utils.findRequiredView(source, R.id.llt_about_organization, "field 'llt_about_organization'"), R.id.llt_about_organization, "field 'llt_about_organization'", LinearLayout.class);
    target.organizationRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.organizationRecyclerView, "field 'organizationRecyclerView'"), R.id.organizationRecyclerView, "field 'organizationRecyclerView'", RecyclerView.class);
    // Same field-plus-click pattern as img_add_calendar; img_try_vip and img_banner_event below
    // follow it as well.
    view = Utils.findRequiredView(source, R.id.tv_order_expert, "field 'tv_order_expert' and method 'onViewClicked'");
    target.tv_order_expert = Utils.castView(view, R.id.tv_order_expert, "field 'tv_order_expert'", TextView.class);
    tvOrderExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_try_vip, "field 'img_try_vip' and method 'onViewClicked'");
    target.img_try_vip = Utils.castView(view, R.id.img_try_vip, "field 'img_try_vip'", ImageView.class);
    imgTryVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_banner_event, "field 'img_banner_event' and method 'onViewClicked'");
    target.img_banner_event = Utils.castView(view, R.id.img_banner_event, "field 'img_banner_event'", ImageView.class);
    imgBannerEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llt_content = Utils.castView(Utils.findRequiredView(source, R.id.llt_content, "field 'llt_content'"), R.id.llt_content, "field 'llt_content'", LinearLayout.class);
    target.llt_warning = Utils.castView(Utils.findRequiredView(source, R.id.llt_warning, "field 'llt_warning'"), R.id.llt_warning, "field 'llt_warning'", LinearLayout.class);
    target.img_warning = Utils.castView(Utils.findRequiredView(source, R.id.img_warning, "field 'img_warning'"), R.id.img_warning, "field 'img_warning'", ImageView.class);
    target.tv_warning = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning, "field 'tv_warning'"), R.id.tv_warning, "field 'tv_warning'", TextView.class);
    // btn_warning is bound as a Button field only; this binding attaches no listener to it.
    target.btn_warning = Utils.castView(Utils.findRequiredView(source, R.id.btn_warning, "field 'btn_warning'"), R.id.btn_warning, "field 'btn_warning'", Button.class);
    // From here on the views are bound only for clicks: no activity field is assigned, so the
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.iv_header_img, "method 'onViewClicked'");
    ivHeaderImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_organizer, "method 'onViewClicked'");
    lltOrganizerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_email, "method 'onViewClicked'");
    imgEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onViewClicked'");
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads target into a local and nulls this.target before any other step, so a repeated call
   * fails the check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor so the activity no longer points at these
    // views; after unbind, activity code that touches them gets null.
    target.scroll = null;
    target.llt_header = null;
    target.tv_header_title = null;
    target.tv_event_title = null;
    target.img_event_status = null;
    target.tv_event_industry = null;
    target.img_header = null;
    target.tv_name = null;
    target.tv_follow = null;
    target.timeRecyclerView = null;
    target.tv_event_time = null;
    target.img_add_calendar = null;
    target.img_has_add = null;
    target.tv_event_type = null;
    target.tv_event_style = null;
    target.tv_join_meeting = null;
    target.tv_event_language = null;
    target.tv_allow_request = null;
    target.llt_about_article = null;
    target.articleRecyclerView = null;
    target.tv_event_info = null;
    target.llt_open = null;
    target.llt_close = null;
    target.llt_about_doc = null;
    target.docRecyclerView = null;
    target.llt_about_link = null;
    target.linkRecyclerView = null;
    target.seeRecyclerView = null;
    target.tv_tips = null;
    target.tv_bottom_left = null;
    target.tv_bottom_right = null;
    target.llt_about_organization = null;
    target.organizationRecyclerView = null;
    target.tv_order_expert = null;
    target.img_try_vip = null;
    target.img_banner_event = null;
    target.llt_content = null;
    target.llt_warning = null;
    target.img_warning = null;
    target.tv_warning = null;
    target.btn_warning = null;

    // Removes each listener before dropping the view, because the listener still holds the
    // activity through its captured target; all nine fields are non-null here, since the
    // constructor assigned each one.
    imgAddCalendarView.setOnClickListener(null);
    imgAddCalendarView = null;
    tvOrderExpertView.setOnClickListener(null);
    tvOrderExpertView = null;
    imgTryVipView.setOnClickListener(null);
    imgTryVipView = null;
    imgBannerEventView.setOnClickListener(null);
    imgBannerEventView = null;
    ivHeaderImgView.setOnClickListener(null);
    ivHeaderImgView = null;
    lltOrganizerView.setOnClickListener(null);
    lltOrganizerView = null;
    imgEmailView.setOnClickListener(null);
    imgEmailView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}

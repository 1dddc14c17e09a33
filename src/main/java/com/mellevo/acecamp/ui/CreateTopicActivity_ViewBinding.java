/*
 * Connects CreateTopicActivity's annotated fields and click handler to the views in a given root
 * view. The constructor looks up each required view, casts it to the field type and assigns it to
 * the activity. Every clickable view is routed to onViewClicked through a debouncing listener and
 * also kept in a field here. unbind uses those fields to detach the listeners and clear the
 * activity's references. unbind may run only once per binding.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Implements Butter Knife's Unbinder, so the one call that owns this binding can release it.
 */
public class CreateTopicActivity_ViewBinding implements Unbinder {

  /**
   * The bound activity. unbind sets it to null and uses that null to detect a second call.
   */
  public CreateTopicActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener. Views that are only assigned to
   * activity fields have no slot here.
   */
  public View viewBtnRight;
  public View viewVoteSetting;
  public View viewAddVote;
  public View viewRelationStock;
  public View viewAddVoteOption;
  public View viewAddLink;
  public View viewDraft;
  public View viewTopicIndustry;

  @UiThread
  public CreateTopicActivity_ViewBinding(final CreateTopicActivity activity, View source) {
    target = activity;

    View view;
    // findRequiredView fails with the quoted description if the id is missing. This makes a layout
    // lacking any of these views fail at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    activity.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    viewBtnRight = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on publish reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    // Plain fields with no click handler are cast and assigned in a single step.
    activity.scroll = Utils.castView(Utils.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'", NestedScrollView.class);
    activity.edit_topic_title = Utils.castView(Utils.findRequiredView(source, R.id.edit_topic_title, "field 'edit_topic_title'"), R.id.edit_topic_title, "field 'edit_topic_title'", EditText.class);
    activity.edit_topic_intro = Utils.castView(Utils.findRequiredView(source, R.id.edit_topic_intro, "field 'edit_topic_intro'"), R.id.edit_topic_intro, "field 'edit_topic_intro'", EditText.class);
    activity.tv_topic_industry = Utils.castView(Utils.findRequiredView(source, R.id.tv_topic_industry, "field 'tv_topic_industry'"), R.id.tv_topic_industry, "field 'tv_topic_industry'", TextView.class);
    activity.tv_relation_stock = Utils.castView(Utils.findRequiredView(source, R.id.tv_relation_stock, "field 'tv_relation_stock'"), R.id.tv_relation_stock, "field 'tv_relation_stock'", TextView.class);
    activity.tv_add_vote = Utils.castView(Utils.findRequiredView(source, R.id.tv_add_vote, "field 'tv_add_vote'"), R.id.tv_add_vote, "field 'tv_add_vote'", TextView.class);
    activity.recyclerViewLink = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewLink, "field 'recyclerViewLink'"), R.id.recyclerViewLink, "field 'recyclerViewLink'", RecyclerView.class);
    activity.recyclerViewVote = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewVote, "field 'recyclerViewVote'"), R.id.recyclerViewVote, "field 'recyclerViewVote'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llt_vote_setting, "field 'llt_vote_setting' and method 'onViewClicked'");
    activity.llt_vote_setting = Utils.castView(view, R.id.llt_vote_setting, "field 'llt_vote_setting'", LinearLayout.class);
    viewVoteSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    activity.tv_vote_setting = Utils.castView(Utils.findRequiredView(source, R.id.tv_vote_setting, "field 'tv_vote_setting'"), R.id.tv_vote_setting, "field 'tv_vote_setting'", TextView.class);
    activity.llt_vote_option = Utils.castView(Utils.findRequiredView(source, R.id.llt_vote_option, "field 'llt_vote_option'"), R.id.llt_vote_option, "field 'llt_vote_option'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_vote_option, "field 'tv_add_vote_option' and method 'onViewClicked'");
    activity.tv_add_vote_option = Utils.castView(view, R.id.tv_add_vote_option, "field 'tv_add_vote_option'", TextView.class);
    viewAddVoteOption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tv_draft' and method 'onViewClicked'");
    activity.tv_draft = Utils.castView(view, R.id.tv_draft, "field 'tv_draft'", TextView.class);
    viewDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    // These four views are clickable but have no activity field, so only the listener is set and
    // the view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.llt_topic_industry, "method 'onViewClicked'");
    viewTopicIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_relation_stock, "method 'onViewClicked'");
    viewRelationStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_link, "method 'onViewClicked'");
    viewAddLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_add_vote, "method 'onViewClicked'");
    viewAddVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTopicActivity activity = target;
    // A second unbind throws IllegalStateException, because target was already set to null by the
    // first call.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clears every view field assigned in the constructor so the activity stops referencing views.
    activity.btnRight = null;
    activity.scroll = null;
    activity.edit_topic_title = null;
    activity.edit_topic_intro = null;
    activity.tv_topic_industry = null;
    activity.tv_relation_stock = null;
    activity.tv_add_vote = null;
    activity.recyclerViewLink = null;
    activity.recyclerViewVote = null;
    activity.llt_vote_setting = null;
    activity.tv_vote_setting = null;
    activity.llt_vote_option = null;
    activity.tv_add_vote_option = null;
    activity.tv_draft = null;

    // Listeners are removed before the references are dropped, so stale views can no longer call
    // onViewClicked.
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewVoteSetting.setOnClickListener(null);
    viewVoteSetting = null;
    viewAddVoteOption.setOnClickListener(null);
    viewAddVoteOption = null;
    viewDraft.setOnClickListener(null);
    viewDraft = null;
    viewTopicIndustry.setOnClickListener(null);
    viewTopicIndustry = null;
    viewRelationStock.setOnClickListener(null);
    viewRelationStock = null;
    viewAddLink.setOnClickListener(null);
    viewAddLink = null;
    viewAddVote.setOnClickListener(null);
    viewAddVote = null;
  }
}

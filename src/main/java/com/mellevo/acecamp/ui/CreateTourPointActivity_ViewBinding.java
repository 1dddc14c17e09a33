/*
 * Connects an activity's layout to that activity: each listed view id is looked up under a root
 * view, cast to its field type and stored on the target, and fifteen of those views get a click
 * listener that sends the clicked view to the target's single onViewClicked handler. The
 * constructor does all the wiring in one pass. Each clickable view is also kept in a field of this
 * object so unbind can detach it later. unbind reverses both steps and works only once per
 * instance: it clears the target's view fields, removes every listener and drops the kept
 * references.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.rich.RichEditor;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the target activity plus one reference for each view that got a listener, so the bindings
 * made in the constructor can be undone in unbind.
 */
public class CreateTourPointActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a later unbind call checks this field to detect that the bindings are
   * already gone.
   */
  public CreateTourPointActivity target;

  /**
   * Kept only so unbind can remove the listener; each of these View fields pairs with one
   * setOnClickListener call in the constructor.
   */
  public View btnRightView;

  public View lltPositiveView;

  public View lltCautiousView;

  public View lltPointTargetView;

  public View lltCanAppendView;

  public View lltAppendTargetView;

  public View lltPreviewRateView;

  public View imgAddView;

  public View imgBoldView;

  public View imgUnderlineView;

  public View viewMaskView;

  public View lltSelectView;

  public View btnSubmitView;

  public View lltAddCoverView;

  public View btnCheckSelfView;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is absent under source,
   * findRequiredView fails with an exception whose message includes the quoted description. If a
   * found view is not of the expected class, castView fails the same way.
   */
  @UiThread
  public CreateTourPointActivity_ViewBinding(CreateTourPointActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find by id, cast and assign to the target
    // field, remember it here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap calls onViewClicked only once. In Butter Knife the guard flag
    // is shared by all such listeners, so a click on one view can also suppress a
    // near-simultaneous click on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same method with the clicked view. onViewClicked must
        // tell the views apart, usually by their ids. The anonymous class captures the constructor
        // parameter, not this.target, so clearing the field does not stop it from calling the
        // activity.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_positive, "field 'llt_positive' and method 'onViewClicked'");
    target.llt_positive = Utils.castView(view, R.id.llt_positive, "field 'llt_positive'", LinearLayout.class);
    lltPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only need a field are assigned in one expression and not kept here, because they
    // have no listener to remove.
    target.img_positive = Utils.castView(Utils.findRequiredView(source, R.id.img_positive, "field 'img_positive'"), R.id.img_positive, "field 'img_positive'", ImageView.class);
    target.tv_positive = Utils.castView(Utils.findRequiredView(source, R.id.tv_positive, "field 'tv_positive'"), R.id.tv_positive, "field 'tv_positive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_cautious, "field 'llt_cautious' and method 'onViewClicked'");
    target.llt_cautious = Utils.castView(view, R.id.llt_cautious, "field 'llt_cautious'", LinearLayout.class);
    lltCautiousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img_cautious = Utils.castView(Utils.findRequiredView(source, R.id.img_cautious, "field 'img_cautious'"), R.id.img_cautious, "field 'img_cautious'", ImageView.class);
    target.tv_cautious = Utils.castView(Utils.findRequiredView(source, R.id.tv_cautious, "field 'tv_cautious'"), R.id.tv_cautious, "field 'tv_cautious'", TextView.class);
    // Content and bottom containers are plain fields with no click handling.
    target.llt_content = Utils.castView(Utils.findRequiredView(source, R.id.llt_content, "field 'llt_content'"), R.id.llt_content, "field 'llt_content'", LinearLayout.class);
    target.llt_bottom = Utils.castView(Utils.findRequiredView(source, R.id.llt_bottom, "field 'llt_bottom'"), R.id.llt_bottom, "field 'llt_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llt_point_target, "field 'llt_point_target' and method 'onViewClicked'");
    target.llt_point_target = Utils.castView(view, R.id.llt_point_target, "field 'llt_point_target'", LinearLayout.class);
    lltPointTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_can_append, "field 'llt_can_append' and method 'onViewClicked'");
    target.llt_can_append = Utils.castView(view, R.id.llt_can_append, "field 'llt_can_append'", LinearLayout.class);
    lltCanAppendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_can_append = Utils.castView(Utils.findRequiredView(source, R.id.tv_can_append, "field 'tv_can_append'"), R.id.tv_can_append, "field 'tv_can_append'", TextView.class);
    target.tv_is_append = Utils.castView(Utils.findRequiredView(source, R.id.tv_is_append, "field 'tv_is_append'"), R.id.tv_is_append, "field 'tv_is_append'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_append_target, "field 'llt_append_target' and method 'onViewClicked'");
    target.llt_append_target = Utils.castView(view, R.id.llt_append_target, "field 'llt_append_target'", LinearLayout.class);
    lltAppendTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_append_point = Utils.castView(Utils.findRequiredView(source, R.id.tv_append_point, "field 'tv_append_point'"), R.id.tv_append_point, "field 'tv_append_point'", TextView.class);
    // Same pattern as above: the preview-rate row gets a field, a kept reference and a listener,
    // and its text views below are plain fields.
    view = Utils.findRequiredView(source, R.id.llt_preview_rate, "field 'llt_preview_rate' and method 'onViewClicked'");
    target.llt_preview_rate = Utils.castView(view, R.id.llt_preview_rate, "field 'llt_preview_rate'", LinearLayout.class);
    lltPreviewRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_point_stock = Utils.castView(Utils.findRequiredView(source, R.id.tv_point_stock, "field 'tv_point_stock'"), R.id.tv_point_stock, "field 'tv_point_stock'", TextView.class);
    target.tv_preview_rate = Utils.castView(Utils.findRequiredView(source, R.id.tv_preview_rate, "field 'tv_preview_rate'"), R.id.tv_preview_rate, "field 'tv_preview_rate'", TextView.class);
    target.tv_preview_date = Utils.castView(Utils.findRequiredView(source, R.id.tv_preview_date, "field 'tv_preview_date'"), R.id.tv_preview_date, "field 'tv_preview_date'", TextView.class);
    target.tv_preview_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_preview_time, "field 'tv_preview_time'"), R.id.tv_preview_time, "field 'tv_preview_time'", TextView.class);
    // The view at rich_editor must be a RichEditor in the layout, or the cast fails at bind time.
    target.richEditor = Utils.castView(Utils.findRequiredView(source, R.id.rich_editor, "field 'richEditor'"), R.id.rich_editor, "field 'richEditor'", RichEditor.class);
    target.img_cover = Utils.castView(Utils.findRequiredView(source, R.id.img_cover, "field 'img_cover'"), R.id.img_cover, "field 'img_cover'", ImageView.class);
    target.img_icon_cover = Utils.castView(Utils.findRequiredView(source, R.id.img_icon_cover, "field 'img_icon_cover'"), R.id.img_icon_cover, "field 'img_icon_cover'", ImageView.class);
    target.tv_set_cover = Utils.castView(Utils.findRequiredView(source, R.id.tv_set_cover, "field 'tv_set_cover'"), R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
    // The add, bold and underline images are clickable and all route to onViewClicked like the
    // rows above.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bold, "field 'img_bold' and method 'onViewClicked'");
    target.img_bold = Utils.castView(view, R.id.img_bold, "field 'img_bold'", ImageView.class);
    imgBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_underline, "field 'img_underline' and method 'onViewClicked'");
    target.img_underline = Utils.castView(view, R.id.img_underline, "field 'img_underline'", ImageView.class);
    imgUnderlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_number = Utils.castView(Utils.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'", TextView.class);
    // The mask is stored on the target as a plain View, so no castView call is needed and any view
    // type works at this id.
    view = Utils.findRequiredView(source, R.id.view_mask, "field 'view_mask' and method 'onViewClicked'");
    target.view_mask = view;
    viewMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llt_disclaimer = Utils.castView(Utils.findRequiredView(source, R.id.llt_disclaimer, "field 'llt_disclaimer'"), R.id.llt_disclaimer, "field 'llt_disclaimer'", LinearLayout.class);
    // The select row is clickable, while img_select below is only a field, so tapping the icon is
    // handled by the row's listener.
    view = Utils.findRequiredView(source, R.id.llt_select, "field 'llt_select' and method 'onViewClicked'");
    target.llt_select = Utils.castView(view, R.id.llt_select, "field 'llt_select'", LinearLayout.class);
    lltSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img_select = Utils.castView(Utils.findRequiredView(source, R.id.img_select, "field 'img_select'"), R.id.img_select, "field 'img_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view and btn_check_self have no field on the target; they exist here only to carry a
    // listener. The description string therefore names only the method.
    view = Utils.findRequiredView(source, R.id.llt_add_cover, "method 'onViewClicked'");
    lltAddCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_self, "method 'onViewClicked'");
    btnCheckSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the listeners and field
   * references stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second call
    // then finds null and throws IllegalStateException instead of clearing twice.
    CreateTourPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field on the activity releases its view references. Code that uses these
    // fields after unbind will see null.
    target.btnRight = null;
    target.llt_positive = null;
    target.img_positive = null;
    target.tv_positive = null;
    target.llt_cautious = null;
    target.img_cautious = null;
    target.tv_cautious = null;
    target.llt_content = null;
    target.llt_bottom = null;
    target.llt_point_target = null;
    target.llt_can_append = null;
    target.tv_can_append = null;
    target.tv_is_append = null;
    target.llt_append_target = null;
    target.tv_append_point = null;
    target.llt_preview_rate = null;
    target.tv_point_stock = null;
    target.tv_preview_rate = null;
    target.tv_preview_date = null;
    target.tv_preview_time = null;
    target.richEditor = null;
    target.img_cover = null;
    target.img_icon_cover = null;
    target.tv_set_cover = null;
    target.img_add = null;
    target.img_bold = null;
    target.img_underline = null;
    target.tv_number = null;
    target.view_mask = null;
    target.llt_disclaimer = null;
    target.llt_select = null;
    target.img_select = null;
    target.btn_submit = null;

    // Removing each listener breaks the link from the view to the listener that captured the
    // activity. The local reference is then dropped so this object no longer holds the view
    // either.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    lltPositiveView.setOnClickListener(null);
    lltPositiveView = null;
    lltCautiousView.setOnClickListener(null);
    lltCautiousView = null;
    lltPointTargetView.setOnClickListener(null);
    lltPointTargetView = null;
    lltCanAppendView.setOnClickListener(null);
    lltCanAppendView = null;
    lltAppendTargetView.setOnClickListener(null);
    lltAppendTargetView = null;
    lltPreviewRateView.setOnClickListener(null);
    lltPreviewRateView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgBoldView.setOnClickListener(null);
    imgBoldView = null;
    imgUnderlineView.setOnClickListener(null);
    imgUnderlineView = null;
    viewMaskView.setOnClickListener(null);
    viewMaskView = null;
    lltSelectView.setOnClickListener(null);
    lltSelectView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    // The two listener-only views are detached here too, even though no target field was cleared
    // for them above.
    lltAddCoverView.setOnClickListener(null);
    lltAddCoverView = null;
    btnCheckSelfView.setOnClickListener(null);
    btnCheckSelfView = null;
  }
}

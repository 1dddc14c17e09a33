/*
 * Wires the views of an AppendPointActivity layout to that activity's fields and click handler,
 * and later undoes the wiring. The constructor looks up each view by id inside a source view and
 * casts it into the matching public field of the target. For clickable views it also attaches a
 * debouncing listener that forwards to target.onViewClicked. Views with a listener are held in
 * this object's own fields, which unbind uses to detach the listeners after clearing the target's
 * fields. The constructor is marked to run on the UI thread, and unbind may succeed only once per
 * instance.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.rich.RichEditor;

/**
 * One instance serves one target and one view tree: the constructor sets 26 target fields and 17
 * click listeners, and unbind tears all of them down.
 */
public class AppendPointActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as its already-cleared flag and
   * nulls it before anything else.
   */
  public AppendPointActivity target;

  /**
   * Each view* field keeps a clickable view only so unbind can remove its listener. Views that get
   * no listener, such as tv_append_point, richEditor and img_cover, have no such field.
   */
  public View viewBtnRight;

  public View viewLltPointType;

  public View viewLltPointPersonal;

  public View viewLltPreviewRate;

  public View viewLltPreviewTime;

  public View viewLltAcecamp;

  public View viewTvMoney;

  public View viewImgBold;

  public View viewImgUnderline;

  public View viewTvDraft;

  public View viewViewMask;

  public View viewBtnSubmit;

  public View viewLltAppendPoint;

  public View viewLltAddCover;

  public View viewImgAdd;

  public View viewBtnCheckSelf;

  public View viewLltSelect;

  /**
   * Lookups run in a fixed order. The first id missing from source, or a view of the wrong class,
   * makes the ButterKnife Utils helper throw IllegalStateException. The constructor then stops
   * part way, and the target keeps only the fields set before that point.
   */
  @UiThread
  public AppendPointActivity_ViewBinding(final AppendPointActivity target, View source) {
    this.target = target;

    View view;
    // The text argument is only the description put in the exception message if btn_right is
    // absent. It names both the field and the handler this view feeds.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    viewBtnRight = view;
    // Every listener in this constructor forwards to the same onViewClicked(View) and passes the
    // clicked view, so the handler can tell the 17 sources apart by id. The debouncing base class
    // drops a click that arrives before the re-enable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // doClick receives the clicked view from the debouncing wrapper, so v is the same view
        // found by id above.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_point_type, "field 'llt_point_type' and method 'onViewClicked'");
    target.llt_point_type = Utils.castView(view, R.id.llt_point_type, "field 'llt_point_type'", LinearLayout.class);
    viewLltPointType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_point_personal, "field 'llt_point_personal' and method 'onViewClicked'");
    target.llt_point_personal = Utils.castView(view, R.id.llt_point_personal, "field 'llt_point_personal'", LinearLayout.class);
    viewLltPointPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_preview_rate, "field 'llt_preview_rate' and method 'onViewClicked'");
    target.llt_preview_rate = Utils.castView(view, R.id.llt_preview_rate, "field 'llt_preview_rate'", LinearLayout.class);
    viewLltPreviewRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_preview_time, "field 'llt_preview_time' and method 'onViewClicked'");
    target.llt_preview_time = Utils.castView(view, R.id.llt_preview_time, "field 'llt_preview_time'", LinearLayout.class);
    viewLltPreviewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_append_point is bound as a field only: it gets no listener and no view* field, and unbind
    // simply nulls it.
    view = Utils.findRequiredView(source, R.id.tv_append_point, "field 'tv_append_point'");
    target.tv_append_point = Utils.castView(view, R.id.tv_append_point, "field 'tv_append_point'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_point_type, "field 'tv_point_type'");
    target.tv_point_type = Utils.castView(view, R.id.tv_point_type, "field 'tv_point_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_point_personal, "field 'tv_point_personal'");
    target.tv_point_personal = Utils.castView(view, R.id.tv_point_personal, "field 'tv_point_personal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_rate, "field 'tv_preview_rate'");
    target.tv_preview_rate = Utils.castView(view, R.id.tv_preview_rate, "field 'tv_preview_rate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_date, "field 'tv_preview_date'");
    target.tv_preview_date = Utils.castView(view, R.id.tv_preview_date, "field 'tv_preview_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_preview_time, "field 'tv_preview_time'");
    target.tv_preview_time = Utils.castView(view, R.id.tv_preview_time, "field 'tv_preview_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_acecamp, "field 'llt_acecamp' and method 'onViewClicked'");
    target.llt_acecamp = Utils.castView(view, R.id.llt_acecamp, "field 'llt_acecamp'", LinearLayout.class);
    viewLltAcecamp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_money is a TextView that is also clickable, so it is both cast into its field and tracked
    // in viewTvMoney.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onViewClicked'");
    target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    viewTvMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contributed, "field 'tv_contributed'");
    target.tv_contributed = Utils.castView(view, R.id.tv_contributed, "field 'tv_contributed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rich_editor, "field 'richEditor'");
    target.richEditor = Utils.castView(view, R.id.rich_editor, "field 'richEditor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'img_cover'");
    target.img_cover = Utils.castView(view, R.id.img_cover, "field 'img_cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_icon_cover, "field 'img_icon_cover'");
    target.img_icon_cover = Utils.castView(view, R.id.img_icon_cover, "field 'img_icon_cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_set_cover, "field 'tv_set_cover'");
    target.tv_set_cover = Utils.castView(view, R.id.tv_set_cover, "field 'tv_set_cover'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_bold, "field 'img_bold' and method 'onViewClicked'");
    target.img_bold = Utils.castView(view, R.id.img_bold, "field 'img_bold'", ImageView.class);
    viewImgBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_underline, "field 'img_underline' and method 'onViewClicked'");
    target.img_underline = Utils.castView(view, R.id.img_underline, "field 'img_underline'", ImageView.class);
    viewImgUnderline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_draft, "field 'tv_draft' and method 'onViewClicked'");
    target.tv_draft = Utils.castView(view, R.id.tv_draft, "field 'tv_draft'", TextView.class);
    viewTvDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = Utils.castView(view, R.id.tv_number, "field 'tv_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_mask, "field 'view_mask' and method 'onViewClicked'");
    // view_mask is stored as the plain View from the lookup with no castView call, so any view
    // class with this id is accepted.
    target.view_mask = view;
    viewViewMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_disclaimer, "field 'llt_disclaimer'");
    target.llt_disclaimer = Utils.castView(view, R.id.llt_disclaimer, "field 'llt_disclaimer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_select, "field 'img_select'");
    target.img_select = Utils.castView(view, R.id.img_select, "field 'img_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are bound for clicks only. No target field is set, so the description
    // names just the method, and the view reference lives only in this object.
    view = Utils.findRequiredView(source, R.id.llt_append_point, "method 'onViewClicked'");
    viewLltAppendPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_add_cover, "method 'onViewClicked'");
    viewLltAddCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_self, "method 'onViewClicked'");
    viewBtnCheckSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_select, "method 'onViewClicked'");
    viewLltSelect = view;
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
    AppendPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because this.target is cleared first, a repeated call hits the check above even if a later
    // step in this method throws.
    this.target = null;

    // Only the 26 fields this binding assigned are nulled; no other state of the activity is
    // touched here.
    target.btnRight = null;
    target.llt_point_type = null;
    target.llt_point_personal = null;
    target.llt_preview_rate = null;
    target.llt_preview_time = null;
    target.tv_append_point = null;
    target.tv_point_type = null;
    target.tv_point_personal = null;
    target.tv_preview_rate = null;
    target.tv_preview_date = null;
    target.tv_preview_time = null;
    target.llt_acecamp = null;
    target.tv_money = null;
    target.tv_contributed = null;
    target.richEditor = null;
    target.img_cover = null;
    target.img_icon_cover = null;
    target.tv_set_cover = null;
    target.img_bold = null;
    target.img_underline = null;
    target.tv_draft = null;
    target.tv_number = null;
    target.view_mask = null;
    target.llt_disclaimer = null;
    target.img_select = null;
    target.btn_submit = null;

    // Setting each listener to null drops the anonymous listener, whose captured target would
    // otherwise stay reachable from the view. The view* field is then nulled, so this object holds
    // no views either.
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewLltPointType.setOnClickListener(null);
    viewLltPointType = null;
    viewLltPointPersonal.setOnClickListener(null);
    viewLltPointPersonal = null;
    viewLltPreviewRate.setOnClickListener(null);
    viewLltPreviewRate = null;
    viewLltPreviewTime.setOnClickListener(null);
    viewLltPreviewTime = null;
    viewLltAcecamp.setOnClickListener(null);
    viewLltAcecamp = null;
    viewTvMoney.setOnClickListener(null);
    viewTvMoney = null;
    viewImgBold.setOnClickListener(null);
    viewImgBold = null;
    viewImgUnderline.setOnClickListener(null);
    viewImgUnderline = null;
    viewTvDraft.setOnClickListener(null);
    viewTvDraft = null;
    viewViewMask.setOnClickListener(null);
    viewViewMask = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewLltAppendPoint.setOnClickListener(null);
    viewLltAppendPoint = null;
    viewLltAddCover.setOnClickListener(null);
    viewLltAddCover = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewBtnCheckSelf.setOnClickListener(null);
    viewBtnCheckSelf = null;
    viewLltSelect.setOnClickListener(null);
    viewLltSelect = null;
  }
}

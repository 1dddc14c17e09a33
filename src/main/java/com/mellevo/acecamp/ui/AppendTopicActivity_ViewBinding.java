/*
 * Connects an AppendTopicActivity to its layout. The constructor finds views by id in a source
 * view: five are cast into the activity's fields, and four get a debouncing listener that routes
 * clicks to onViewClicked. The clickable views are also kept here so that unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.rich.RichEditor;

public class AppendTopicActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which checks it to refuse a second call.
   */
  public AppendTopicActivity target;

  public View viewBtnRight;

  public View viewImgBold;

  public View viewImgUnderline;

  /**
   * img_add is bound for clicks only. This reference is the only place its view is held, and the
   * activity has no field for it.
   */
  public View viewImgAdd;

  @UiThread
  public AppendTopicActivity_ViewBinding(final AppendTopicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // richEditor and tv_number get no listener. A missing id or wrong class for either makes the
    // lookup throw before the remaining views are bound.
    view = Utils.findRequiredView(source, R.id.rich_editor, "field 'richEditor'");
    target.richEditor = Utils.castView(view, R.id.rich_editor, "field 'richEditor'", RichEditor.class);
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
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = Utils.castView(view, R.id.tv_number, "field 'tv_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    viewImgAdd = view;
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
    AppendTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRight = null;
    target.richEditor = null;
    target.img_bold = null;
    target.img_underline = null;
    target.tv_number = null;

    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewImgBold.setOnClickListener(null);
    viewImgBold = null;
    viewImgUnderline.setOnClickListener(null);
    viewImgUnderline = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
  }
}

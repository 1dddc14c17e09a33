/*
 * Binds LanguageActivity's two check images and its confirm button. Clicks on the confirm button
 * and on the two language rows go to onViewClicked through debounced listeners. The three
 * clickable views are stored here so that unbind, which may run only once, can detach their
 * listeners after nulling the activity's three fields.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  public LanguageActivity target;

  public View btnRightView;

  public View enView;

  public View zhView;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    View view;
    target.imgEn = Utils.castView(Utils.findRequiredView(source, R.id.img_en, "field 'imgEn'"), R.id.img_en, "field 'imgEn'", ImageView.class);
    target.imgZh = Utils.castView(Utils.findRequiredView(source, R.id.img_zh, "field 'imgZh'"), R.id.img_zh, "field 'imgZh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    // The English row is looked up only to receive clicks, so it has no activity field and its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.llt_en, "method 'onViewClicked'");
    enView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_zh, "method 'onViewClicked'");
    zhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // Throws on a second call, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEn = null;
    target.imgZh = null;
    target.btnRight = null;

    // Detaching is needed because each listener holds the constructor's target and would otherwise
    // keep calling the activity after unbind.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    enView.setOnClickListener(null);
    enView = null;
    zhView.setOnClickListener(null);
    zhView = null;
  }
}

/*
 * Binds RewardRulesActivity's img_rule to its layout view, throwing if the view is missing or not
 * an ImageView; unbind sets it to null and throws if called a second time.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

public class RewardRulesActivity_ViewBinding implements Unbinder {
  public RewardRulesActivity target;

  @UiThread
  public RewardRulesActivity_ViewBinding(RewardRulesActivity target, View source) {
    this.target = target;

    target.img_rule = Utils.castView(Utils.findRequiredView(source, R.id.img_rule, "field 'img_rule'"), R.id.img_rule, "field 'img_rule'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardRulesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_rule = null;
  }
}

/*
 * Wires the views of an AceCampSalesActivity to its fields and clears them again later, using
 * Butter Knife's Unbinder contract. The constructor looks up ten views, two layouts and eight text
 * views, in the given root view and assigns them onto the target. unbind() must come after
 * construction and may run only once, since it nulls both the fields and its own target reference.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.mellevo.acecamp.R;

import butterknife.internal.Utils;

public class AceCampSalesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as already
   * cleared.
   */
  public AceCampSalesActivity target;

  @UiThread
  public AceCampSalesActivity_ViewBinding(AceCampSalesActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a LinearLayout; the quoted field name only labels those error messages.
    target.llt_customer1 = Utils.castView(Utils.findRequiredView(source, R.id.llt_customer1, "field 'llt_customer1'"), R.id.llt_customer1, "field 'llt_customer1'", LinearLayout.class);
    target.llt_customer2 = Utils.castView(Utils.findRequiredView(source, R.id.llt_customer2, "field 'llt_customer2'"), R.id.llt_customer2, "field 'llt_customer2'", LinearLayout.class);
    target.tv_name1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_name1, "field 'tv_name1'"), R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_contact1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact1, "field 'tv_contact1'"), R.id.tv_contact1, "field 'tv_contact1'", TextView.class);
    target.tv_phone_num1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_num1, "field 'tv_phone_num1'"), R.id.tv_phone_num1, "field 'tv_phone_num1'", TextView.class);
    target.tv_email1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_email1, "field 'tv_email1'"), R.id.tv_email1, "field 'tv_email1'", TextView.class);
    target.tv_name2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_name2, "field 'tv_name2'"), R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_contact2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact2, "field 'tv_contact2'"), R.id.tv_contact2, "field 'tv_contact2'", TextView.class);
    target.tv_phone_num2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_num2, "field 'tv_phone_num2'"), R.id.tv_phone_num2, "field 'tv_phone_num2'", TextView.class);
    target.tv_email2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_email2, "field 'tv_email2'"), R.id.tv_email2, "field 'tv_email2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference locally so the field can be cleared before the views are nulled; a
    // second call sees null and throws.
    AceCampSalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the activity stop holding its old view hierarchy.
    target.llt_customer1 = null;
    target.llt_customer2 = null;
    target.tv_name1 = null;
    target.tv_contact1 = null;
    target.tv_phone_num1 = null;
    target.tv_email1 = null;
    target.tv_name2 = null;
    target.tv_contact2 = null;
    target.tv_phone_num2 = null;
    target.tv_email2 = null;
  }
}

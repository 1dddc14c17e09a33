/*
 * Looks up views by id inside a given root view, stores them in the matching fields of a
 * HomePointFragment, and routes clicks on ten of those views to the fragment's single
 * onViewClicked handler. The constructor does all lookup and wiring at once. unbind undoes it by
 * nulling the fragment's view fields and detaching every listener it attached. The binding keeps
 * its own reference to each clickable view because six of them (login, auth, back and change
 * buttons, real-name and nick-name rows) are never stored on the fragment, so unbind could not
 * reach them otherwise. The expected order is to construct once, then call unbind at most once.
 */
package com.mellevo.acecamp.fragment;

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

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the fragment being bound plus one reference per clickable view; target also serves as the
 * "still bound" flag that unbind checks.
 */
public class HomePointFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared, and another
   * unbind call throws.
   */
  public HomePointFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the nine View
   * fields below.
   */
  public View addPointView;

  public View maskView;

  public View agreeIconView;

  public View agreeButtonView;

  /**
   * These clickable views have no matching fragment field, so this binding's reference is the only
   * way unbind can reach them.
   */
  public View loginView;

  public View authView;

  public View backView;

  public View changeView;

  public View realNameView;

  public View nickNameView;

  /**
   * Must run on the UI thread with the inflated layout as source. findRequiredView throws an
   * IllegalStateException when an id is absent, and its message includes the description string.
   * castView throws when the view is not of the expected class. A layout missing or retyping any
   * of these ids therefore fails here rather than on first use.
   */
  @UiThread
  public HomePointFragment_ViewBinding(HomePointFragment target, View source) {
    this.target = target;

    target.scroll = Utils.castView(Utils.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Reused for every view that also needs a listener, because one object is stored on the
    // fragment, saved in a binding field and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_add_point, "field 'img_add_point' and method 'onViewClicked'");
    target.img_add_point = Utils.castView(view, R.id.img_add_point, "field 'img_add_point'", ImageView.class);
    addPointView = view;
    // The debouncing listener drops a click that arrives before the previous one's reset has run
    // on the main thread, so a rapid double tap reaches onViewClicked once; the handler tells the
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_mask, "field 'llt_mask' and method 'onViewClicked'");
    target.llt_mask = Utils.castView(view, R.id.llt_mask, "field 'llt_mask'", LinearLayout.class);
    maskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llt_login = Utils.castView(Utils.findRequiredView(source, R.id.llt_login, "field 'llt_login'"), R.id.llt_login, "field 'llt_login'", LinearLayout.class);
    target.llt_auth = Utils.castView(Utils.findRequiredView(source, R.id.llt_auth, "field 'llt_auth'"), R.id.llt_auth, "field 'llt_auth'", LinearLayout.class);
    target.llt_pending = Utils.castView(Utils.findRequiredView(source, R.id.llt_pending, "field 'llt_pending'"), R.id.llt_pending, "field 'llt_pending'", LinearLayout.class);
    target.llt_change = Utils.castView(Utils.findRequiredView(source, R.id.llt_change, "field 'llt_change'"), R.id.llt_change, "field 'llt_change'", LinearLayout.class);
    target.llt_agree = Utils.castView(Utils.findRequiredView(source, R.id.llt_agree, "field 'llt_agree'"), R.id.llt_agree, "field 'llt_agree'", LinearLayout.class);
    target.tv_user_info = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_info, "field 'tv_user_info'"), R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.tv_user_info2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_user_info2, "field 'tv_user_info2'"), R.id.tv_user_info2, "field 'tv_user_info2'", TextView.class);
    target.img_real_name = Utils.castView(Utils.findRequiredView(source, R.id.img_real_name, "field 'img_real_name'"), R.id.img_real_name, "field 'img_real_name'", ImageView.class);
    target.tv_show_real_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_show_real_name, "field 'tv_show_real_name'"), R.id.tv_show_real_name, "field 'tv_show_real_name'", TextView.class);
    target.img_nick_name = Utils.castView(Utils.findRequiredView(source, R.id.img_nick_name, "field 'img_nick_name'"), R.id.img_nick_name, "field 'img_nick_name'", ImageView.class);
    target.tv_show_nick_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_show_nick_name, "field 'tv_show_nick_name'"), R.id.tv_show_nick_name, "field 'tv_show_nick_name'", TextView.class);
    target.tv_set_first = Utils.castView(Utils.findRequiredView(source, R.id.tv_set_first, "field 'tv_set_first'"), R.id.tv_set_first, "field 'tv_set_first'", TextView.class);
    target.tv_set_third = Utils.castView(Utils.findRequiredView(source, R.id.tv_set_third, "field 'tv_set_third'"), R.id.tv_set_third, "field 'tv_set_third'", TextView.class);
    // The agree icon and the agree button each get both a fragment field and a listener, so
    // onViewClicked receives clicks from both ids.
    view = Utils.findRequiredView(source, R.id.img_agree, "field 'img_agree' and method 'onViewClicked'");
    target.img_agree = Utils.castView(view, R.id.img_agree, "field 'img_agree'", ImageView.class);
    agreeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btn_agree' and method 'onViewClicked'");
    target.btn_agree = Utils.castView(view, R.id.btn_agree, "field 'btn_agree'", Button.class);
    agreeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit_nick = Utils.castView(Utils.findRequiredView(source, R.id.edit_nick, "field 'edit_nick'"), R.id.edit_nick, "field 'edit_nick'", EditText.class);
    target.tv_point_title2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_point_title2, "field 'tv_point_title2'"), R.id.tv_point_title2, "field 'tv_point_title2'", TextView.class);
    target.tv_point_title3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_point_title3, "field 'tv_point_title3'"), R.id.tv_point_title3, "field 'tv_point_title3'", TextView.class);
    target.tv_point_title4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_point_title4, "field 'tv_point_title4'"), R.id.tv_point_title4, "field 'tv_point_title4'", TextView.class);
    target.tv_point_title5 = Utils.castView(Utils.findRequiredView(source, R.id.tv_point_title5, "field 'tv_point_title5'"), R.id.tv_point_title5, "field 'tv_point_title5'", TextView.class);
    target.llt_tour_banner = Utils.castView(Utils.findRequiredView(source, R.id.llt_tour_banner, "field 'llt_tour_banner'"), R.id.llt_tour_banner, "field 'llt_tour_banner'", LinearLayout.class);
    target.img_tour = Utils.castView(Utils.findRequiredView(source, R.id.img_tour, "field 'img_tour'"), R.id.img_tour, "field 'img_tour'", ImageView.class);
    // The login, auth, back and change buttons and the real-name and nick-name rows are looked up
    // only for their listeners; no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth, "method 'onViewClicked'");
    authView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "method 'onViewClicked'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_real_name, "method 'onViewClicked'");
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_nick_name, "method 'onViewClicked'");
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Copies target into a local before clearing the field, so a second call sees null and throws
   * instead of touching released views. Nulling the fragment's fields lets the view hierarchy be
   * collected while the fragment object lives on.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.recyclerView = null;
    target.img_add_point = null;
    target.llt_mask = null;
    target.llt_login = null;
    target.llt_auth = null;
    target.llt_pending = null;
    target.llt_change = null;
    target.llt_agree = null;
    target.tv_user_info = null;
    target.tv_user_info2 = null;
    target.img_real_name = null;
    target.tv_show_real_name = null;
    target.img_nick_name = null;
    target.tv_show_nick_name = null;
    target.tv_set_first = null;
    target.tv_set_third = null;
    target.img_agree = null;
    target.btn_agree = null;
    target.edit_nick = null;
    target.tv_point_title2 = null;
    target.tv_point_title3 = null;
    target.tv_point_title4 = null;
    target.tv_point_title5 = null;
    target.llt_tour_banner = null;
    target.img_tour = null;

    // Listeners are removed as well as references because each anonymous listener captures the
    // fragment, and otherwise a view that outlives the binding would keep the fragment reachable.
    addPointView.setOnClickListener(null);
    addPointView = null;
    maskView.setOnClickListener(null);
    maskView = null;
    agreeIconView.setOnClickListener(null);
    agreeIconView = null;
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    authView.setOnClickListener(null);
    authView = null;
    backView.setOnClickListener(null);
    backView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
  }
}

/*
 * Binds RelayActivity's view fields to their layout views and routes four clicks to its
 * onViewClicked. The constructor looks up each view by id, casts it to the field's type and
 * assigns it; a missing view or a wrong type throws with the field named in the message. Views
 * with a click handler are also kept in this object's fields so unbind can detach their listeners.
 * unbind clears every field it set and may run only once per binding.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

import xyz.doikki.videoplayer.player.VideoView;

public class RelayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  public RelayActivity target;

  public View finishView;

  public View occupationView;

  public View submitView;

  /**
   * tv_jump_login has no activity field, so this is the only reference to it, kept for unbind.
   */
  public View jumpLoginView;

  @UiThread
  public RelayActivity_ViewBinding(final RelayActivity target, View source) {
    this.target = target;

    View view;
    target.rlt_video = Utils.castView(Utils.findRequiredView(source, R.id.rlt_video, "field 'rlt_video'"), R.id.rlt_video, "field 'rlt_video'", RelativeLayout.class);
    target.rlt_info = Utils.castView(Utils.findRequiredView(source, R.id.rlt_info, "field 'rlt_info'"), R.id.rlt_info, "field 'rlt_info'", RelativeLayout.class);
    target.rlt_input = Utils.castView(Utils.findRequiredView(source, R.id.rlt_input, "field 'rlt_input'"), R.id.rlt_input, "field 'rlt_input'", RelativeLayout.class);
    target.videoPlayer = Utils.castView(Utils.findRequiredView(source, R.id.video_player, "field 'videoPlayer'"), R.id.video_player, "field 'videoPlayer'", VideoView.class);
    target.llt_prepare = Utils.castView(Utils.findRequiredView(source, R.id.llt_prepare, "field 'llt_prepare'"), R.id.llt_prepare, "field 'llt_prepare'", LinearLayout.class);
    target.llt_finish = Utils.castView(Utils.findRequiredView(source, R.id.llt_finish, "field 'llt_finish'"), R.id.llt_finish, "field 'llt_finish'", LinearLayout.class);
    target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // the view.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    finishView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llt_login = Utils.castView(Utils.findRequiredView(source, R.id.llt_login, "field 'llt_login'"), R.id.llt_login, "field 'llt_login'", LinearLayout.class);
    target.llt_join_password = Utils.castView(Utils.findRequiredView(source, R.id.llt_join_password, "field 'llt_join_password'"), R.id.llt_join_password, "field 'llt_join_password'", LinearLayout.class);
    target.edit_info_password = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_password, "field 'edit_info_password'"), R.id.edit_info_password, "field 'edit_info_password'", EditText.class);
    target.edit_info_name = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_name, "field 'edit_info_name'"), R.id.edit_info_name, "field 'edit_info_name'", EditText.class);
    target.edit_info_email = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_email, "field 'edit_info_email'"), R.id.edit_info_email, "field 'edit_info_email'", EditText.class);
    target.edit_info_company = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_company, "field 'edit_info_company'"), R.id.edit_info_company, "field 'edit_info_company'", EditText.class);
    target.edit_info_phone = Utils.castView(Utils.findRequiredView(source, R.id.edit_info_phone, "field 'edit_info_phone'"), R.id.edit_info_phone, "field 'edit_info_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_info_occupation, "field 'tv_info_occupation' and method 'onViewClicked'");
    target.tv_info_occupation = Utils.castView(view, R.id.tv_info_occupation, "field 'tv_info_occupation'", TextView.class);
    occupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up only for its click; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_jump_login, "method 'onViewClicked'");
    jumpLoginView = view;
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
    RelayActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer holds the activity.
    this.target = null;

    target.rlt_video = null;
    target.rlt_info = null;
    target.rlt_input = null;
    target.videoPlayer = null;
    target.llt_prepare = null;
    target.llt_finish = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
    target.btnFinish = null;
    target.llt_login = null;
    target.llt_join_password = null;
    target.edit_info_password = null;
    target.edit_info_name = null;
    target.edit_info_email = null;
    target.edit_info_company = null;
    target.edit_info_phone = null;
    target.tv_info_occupation = null;
    target.btn_submit = null;

    // Removing the listeners matters because each anonymous listener captured the activity as
    // target.
    finishView.setOnClickListener(null);
    finishView = null;
    occupationView.setOnClickListener(null);
    occupationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    jumpLoginView.setOnClickListener(null);
    jumpLoginView = null;
  }
}

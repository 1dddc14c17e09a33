/*
 * Butter Knife binding for MemberChatFragment: the constructor assigns the chat RecyclerView and
 * the empty placeholder from the inflated layout, and unbind clears both.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;

public class MemberChatFragment_ViewBinding implements Unbinder {
  public MemberChatFragment target;

  /**
   * Each lookup throws if its id is missing from the layout or the view has the wrong class.
   */
  @UiThread public MemberChatFragment_ViewBinding(MemberChatFragment target, View source) {
    this.target = target;

    target.recyclerViewChat = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewChat, "field 'recyclerViewChat'"), R.id.recyclerViewChat, "field 'recyclerViewChat'", RecyclerView.class);
    target.llt_empty = Utils.castView(Utils.findRequiredView(source, R.id.llt_empty, "field 'llt_empty'"), R.id.llt_empty, "field 'llt_empty'", LinearLayout.class);
  }

  /**
   * target is nulled first, so a repeated unbind throws IllegalStateException instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewChat = null;
    target.llt_empty = null;
  }
}

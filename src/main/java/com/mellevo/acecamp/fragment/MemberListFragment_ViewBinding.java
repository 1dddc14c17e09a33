/*
 * Connects MemberListFragment's view fields to the views in its layout and routes two clicks to
 * onViewClicked. The constructor looks up each id in source with Utils.findRequiredView and casts
 * it with Utils.castView; these throw if a view is missing or of the wrong type, so the layout
 * must contain every id listed. The img_go_search and tv_search_cancel views get
 * DebouncingOnClickListener wrappers and are kept in fields so that unbind can detach them. unbind
 * clears the target's fields and listeners, and it may be called only once.
 */
package com.mellevo.acecamp.fragment;

import android.view.View;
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberListFragment_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; null means the bindings have already been
	 * released.
	 */
	public MemberListFragment target;

	/**
	 * These two fields are kept only so that unbind can remove the click listeners.
	 */
	public View imgGoSearchView;
	public View searchCancelView;

	/**
	 * Annotated to run on the UI thread, where views may be touched.
	 */
	@UiThread
	public MemberListFragment_ViewBinding(final MemberListFragment target, View source) {
		this.target = target;

		target.llt_connect = Utils.castView(Utils.findRequiredView(source, R.id.llt_connect, "field 'llt_connect'"), R.id.llt_connect, "field 'llt_connect'", LinearLayout.class);
		target.llt_hang_up = Utils.castView(Utils.findRequiredView(source, R.id.llt_hang_up, "field 'llt_hang_up'"), R.id.llt_hang_up, "field 'llt_hang_up'", LinearLayout.class);
		target.tv_connect = Utils.castView(Utils.findRequiredView(source, R.id.tv_connect, "field 'tv_connect'"), R.id.tv_connect, "field 'tv_connect'", TextView.class);
		target.tv_to_input_code = Utils.castView(Utils.findRequiredView(source, R.id.tv_to_input_code, "field 'tv_to_input_code'"), R.id.tv_to_input_code, "field 'tv_to_input_code'", TextView.class);
		target.tv_to_more_1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_to_more_1, "field 'tv_to_more_1'"), R.id.tv_to_more_1, "field 'tv_to_more_1'", TextView.class);
		target.tv_to_more_2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_to_more_2, "field 'tv_to_more_2'"), R.id.tv_to_more_2, "field 'tv_to_more_2'", TextView.class);
		target.llt_search = Utils.castView(Utils.findRequiredView(source, R.id.llt_search, "field 'llt_search'"), R.id.llt_search, "field 'llt_search'", LinearLayout.class);
		target.edit_search_member = Utils.castView(Utils.findRequiredView(source, R.id.edit_search_member, "field 'edit_search_member'"), R.id.edit_search_member, "field 'edit_search_member'", EditText.class);
		target.iv_search_del = Utils.castView(Utils.findRequiredView(source, R.id.iv_search_del, "field 'iv_search_del'"), R.id.iv_search_del, "field 'iv_search_del'", ImageView.class);
		target.recyclerView_search = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_search, "field 'recyclerView_search'"), R.id.recyclerView_search, "field 'recyclerView_search'", RecyclerView.class);
		target.scroll = Utils.castView(Utils.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'", NestedScrollView.class);
		target.llt_title_host = Utils.castView(Utils.findRequiredView(source, R.id.llt_title_host, "field 'llt_title_host'"), R.id.llt_title_host, "field 'llt_title_host'", LinearLayout.class);
		target.tv_host_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_host_title, "field 'tv_host_title'"), R.id.tv_host_title, "field 'tv_host_title'", TextView.class);
		// A single lookup serves both the field and the click handler, which is why its message
		// names both.
		View view = Utils.findRequiredView(source, R.id.img_go_search, "field 'img_go_search' and method 'onViewClicked'");
		target.img_go_search = Utils.castView(view, R.id.img_go_search, "field 'img_go_search'", ImageView.class);
		imgGoSearchView = view;
		// The debouncing wrapper suppresses rapid repeat clicks, so a quick double tap normally
		// calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.tv_attendees_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_attendees_title, "field 'tv_attendees_title'"), R.id.tv_attendees_title, "field 'tv_attendees_title'", TextView.class);
		target.llt_attendees_no = Utils.castView(Utils.findRequiredView(source, R.id.llt_attendees_no, "field 'llt_attendees_no'"), R.id.llt_attendees_no, "field 'llt_attendees_no'", LinearLayout.class);
		target.recyclerView_host = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_host, "field 'recyclerView_host'"), R.id.recyclerView_host, "field 'recyclerView_host'", RecyclerView.class);
		target.recyclerView_attendees = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView_attendees, "field 'recyclerView_attendees'"), R.id.recyclerView_attendees, "field 'recyclerView_attendees'", RecyclerView.class);
		// tv_search_cancel has no field in the fragment. It is looked up only to attach the click
		// handler, and the local view variable is reused for it.
		view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onViewClicked'");
		searchCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MemberListFragment target = this.target;
		// A second unbind throws instead of running again on fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so that any repeat call fails the check above.
		this.target = null;

		// Nulling the fields releases the views while the fragment object lives on. The fields
		// must not be used until binding runs again.
		target.llt_connect = null;
		target.llt_hang_up = null;
		target.tv_connect = null;
		target.tv_to_input_code = null;
		target.tv_to_more_1 = null;
		target.tv_to_more_2 = null;
		target.llt_search = null;
		target.edit_search_member = null;
		target.iv_search_del = null;
		target.recyclerView_search = null;
		target.scroll = null;
		target.llt_title_host = null;
		target.tv_host_title = null;
		target.img_go_search = null;
		target.tv_attendees_title = null;
		target.llt_attendees_no = null;
		target.recyclerView_host = null;
		target.recyclerView_attendees = null;

		// Removing the listeners from the stored views means the views no longer hold wrappers
		// that reference the target.
		imgGoSearchView.setOnClickListener(null);
		imgGoSearchView = null;
		searchCancelView.setOnClickListener(null);
		searchCancelView = null;
	}
}

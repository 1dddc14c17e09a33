/*
 * Binds views from MyCollectionDetailActivity's layout to the activity's fields and sends clicks
 * on five of them to its onViewClicked method. unbind undoes all of this. The constructor finds
 * each view under source by id and fails at once if the view is missing or has the wrong type. It
 * also keeps its own references to the clickable views so that unbind can detach their listeners.
 * A binding can be unbound only once: a second unbind throws because target has already been
 * cleared.
 */
package com.mellevo.acecamp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectionDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public MyCollectionDetailActivity target;

    /**
     * These fields exist only so unbind can remove the click listeners. tv_all_select has no field
     * on the activity, so tvAllSelectView is the only reference to it.
     */
    public View imgAllSelectView;
    public View tvFolderCancelView;
    public View tvFolderCopyView;
    public View tvFolderMoveView;
    public View tvAllSelectView;

    /**
     * findRequiredView throws IllegalStateException, naming the quoted field or method, when the
     * id is not found under source. castView throws when the view is not of the given class. So a
     * layout change that drops or retypes one of these ids fails here, not later through a null
     * field.
     */
    @UiThread
    public MyCollectionDetailActivity_ViewBinding(MyCollectionDetailActivity target, View source) {
        this.target = target;

        target.ll_header_content = Utils.castView(Utils.findRequiredView(source, R.id.ll_header_content, "field 'll_header_content'"), R.id.ll_header_content, "field 'll_header_content'", LinearLayout.class);
        target.iv_header_img = Utils.castView(Utils.findRequiredView(source, R.id.iv_header_img, "field 'iv_header_img'"), R.id.iv_header_img, "field 'iv_header_img'", ImageView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.castView(Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'"), R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llt_batch_bottom = Utils.castView(Utils.findRequiredView(source, R.id.llt_batch_bottom, "field 'llt_batch_bottom'"), R.id.llt_batch_bottom, "field 'llt_batch_bottom'", LinearLayout.class);
        // view is reused for each clickable view below. Each one is cast into the activity field
        // where there is one, saved in this binding's own field, and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.img_all_select, "field 'img_all_select' and method 'onViewClicked'");
        target.img_all_select = Utils.castView(view, R.id.img_all_select, "field 'img_all_select'", ImageView.class);
        imgAllSelectView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable step it posts to the
        // view has run, so a fast double tap calls onViewClicked once. All five listeners pass the
        // clicked view, and onViewClicked tells them apart from that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_folder_cancel, "field 'tv_folder_cancel' and method 'onViewClicked'");
        target.tv_folder_cancel = Utils.castView(view, R.id.tv_folder_cancel, "field 'tv_folder_cancel'", TextView.class);
        tvFolderCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_folder_copy, "field 'tv_folder_copy' and method 'onViewClicked'");
        target.tv_folder_copy = Utils.castView(view, R.id.tv_folder_copy, "field 'tv_folder_copy'", TextView.class);
        tvFolderCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_folder_move, "field 'tv_folder_move' and method 'onViewClicked'");
        target.tv_folder_move = Utils.castView(view, R.id.tv_folder_move, "field 'tv_folder_move'", TextView.class);
        tvFolderMoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tv_all_select is looked up only for its click. Nothing is cast or stored on target, so
        // the target fields cleared in unbind do not include it.
        view = Utils.findRequiredView(source, R.id.tv_all_select, "method 'onViewClicked'");
        tvAllSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local and the field is nulled before any reset. The check, and
        // every reset after it, uses that same object. A second call sees null and throws without
        // touching the views again.
        MyCollectionDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_header_content = null;
        target.iv_header_img = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.recyclerView = null;
        target.llt_batch_bottom = null;
        target.img_all_select = null;
        target.tv_folder_cancel = null;
        target.tv_folder_copy = null;
        target.tv_folder_move = null;

        // The anonymous listeners capture target. Removing them stops later clicks from reaching
        // an activity whose view fields are now null.
        imgAllSelectView.setOnClickListener(null);
        imgAllSelectView = null;
        tvFolderCancelView.setOnClickListener(null);
        tvFolderCancelView = null;
        tvFolderCopyView.setOnClickListener(null);
        tvFolderCopyView = null;
        tvFolderMoveView.setOnClickListener(null);
        tvFolderMoveView = null;
        tvAllSelectView.setOnClickListener(null);
        tvAllSelectView = null;
    }
}

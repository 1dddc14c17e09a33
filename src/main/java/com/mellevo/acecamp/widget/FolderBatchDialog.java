/*
 * Shows a bottom sheet listing folders for a batch operation, with a single-select adapter seeded
 * with the static folderId. initView wires the close, create-folder and confirm buttons and
 * subscribes to three LiveEventBus channels. initData attaches a vertical list and asks the static
 * presenter to load folders with two null arguments. presenter and folderId are shared by all
 * instances and must be set before initData runs.
 */
package com.mellevo.acecamp.widget;

import app.ui.callback.StringCallback;
import app.presenter.FolderBatchPresenter;
import app.dialog.listener.FolderListObserver;
import app.dialog.listener.FolderBatchDismissListener;
import app.dialog.listener.FolderListRefreshObserver;
import app.dialog.listener.FolderBatchConfirmListener;
import app.dialog.listener.CreateFolderClickListener;
import app.dialog.listener.FolderBatchLiveObserver;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FolderSelectAdapter;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 文件夹批量操作弹窗
 */
public class FolderBatchDialog extends BaseDialog {

    public static FolderBatchPresenter presenter;
    /**
     * Passed to the adapter only when it is built, so a change after initData does not reach the
     * current list.
     */
    public static String folderId;
    public StringCallback listener;
    public ImageView imgClose;
    public NestedScrollView nestedScroll;
    public RecyclerView recyclerView;
    public Button btnCreate, btnSure;
    /**
     * Null until initData builds it, one new adapter per initData call.
     */
    public FolderSelectAdapter folderAdapter = null;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_folder_batch;
    }

    @Override
    public int getDialogStyle() {
        return R.style.share_dialog_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        // The inherited margin and heightScale fields are set first, with the same values as
        // FavoriteArticleDialog for this shared layout.
        margin = 0; heightScale = 0.7;
        imgClose = (ImageView)view.findViewById(R.id.img_close);
        nestedScroll = (NestedScrollView)view.findViewById(R.id.nested_scroll);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        btnCreate = (Button)view.findViewById(R.id.btn_create);
        btnSure = (Button)view.findViewById(R.id.btn_sure);
        imgClose.setOnClickListener(new FolderBatchDismissListener(this));
        btnCreate.setOnClickListener(new CreateFolderClickListener(this));
        btnSure.setOnClickListener(new FolderBatchConfirmListener(this));
        // All three observers end with the view.
        LiveEventBus.get("FolderBatchDialogRefresh").observe(this.getViewLifecycleOwner(), FolderBatchLiveObserver.instance);
        // The two result observers hold this dialog instance, while the refresh observer above is
        // one static instance shared by every dialog.
        LiveEventBus.get("FolderBatchDialogResultRefresh").observe(this.getViewLifecycleOwner(), new FolderListRefreshObserver(this));
        LiveEventBus.get("FolderBatchDialogResult").observe(this.getViewLifecycleOwner(), new FolderListObserver(this));
    }

    @Override
    public void initData(Bundle bundle) {
        folderAdapter = new FolderSelectAdapter(getContext(), folderId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(folderAdapter);
        // This call comes after the adapter is attached, matching the order used in
        // FavoriteArticleDialog.
        presenter.loadFolders(false, null, null);
    }

}

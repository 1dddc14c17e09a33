/*
 * Shows a bottom sheet for choosing folders in which to favorite an article. initView wires the
 * close, create-folder and save buttons and subscribes to three LiveEventBus channels. initData
 * builds a vertical list backed by FolderSelectMultiAdapter and asks the static presenter to load
 * folders for the static articleId under the type "Article". The presenter and articleId are
 * static, so they are shared by all instances and must be set before initData runs. The layout,
 * style and sizing match FolderBatchDialog; only the adapter, listeners and event keys differ.
 */
package com.mellevo.acecamp.widget;

import app.presenter.ArticlePresenter;
import app.ui.listener2.ArticleDetailHolder;
import app.dialog.listener.FavoriteArticleFolderObserver;
import app.dialog.listener.FavoriteArticleRefreshObserver;
import app.dialog.listener.FavoriteArticleDismissListener;
import app.dialog.listener.FavoriteArticleFoldersObserver;
import app.dialog.listener.FavoriteArticleSaveListener;
import app.dialog.listener.FavoriteCreateFolderListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FolderSelectMultiAdapter;
import com.mellevo.common.widget.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 收藏文章弹窗
 */
public class FavoriteArticleDialog extends BaseDialog {

    /**
     * Must be non-null when initData runs, because the folder load is called on it without a
     * check.
     */
    public static ArticlePresenter presenter;
    public static String articleId;
    public static boolean isFavorite;
    public ArticleDetailHolder folderPresenter;
    public ImageView imgClose;
    public NestedScrollView nestedScroll;
    public RecyclerView recyclerView;
    public Button btnCreate, btnSure;
    /**
     * Stays null until initData creates a new adapter, so nothing may use it between initView and
     * initData.
     */
    public FolderSelectMultiAdapter folderAdapter = null;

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
        // These inherited fields are set before anything else in initView, with the same values
        // FolderBatchDialog uses for the same layout.
        margin = 0; heightScale = 0.7;
        imgClose = (ImageView)view.findViewById(R.id.img_close);
        nestedScroll = (NestedScrollView)view.findViewById(R.id.nested_scroll);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        btnCreate = (Button)view.findViewById(R.id.btn_create);
        btnSure = (Button)view.findViewById(R.id.btn_sure);
        imgClose.setOnClickListener(new FavoriteArticleDismissListener(this));
        btnCreate.setOnClickListener(new FavoriteCreateFolderListener(this));
        btnSure.setOnClickListener(new FavoriteArticleSaveListener(this));
        // All three observers follow the view lifecycle and stop when the view is destroyed.
        LiveEventBus.get("FavoriteArticleDialogRefresh").observe(this.getViewLifecycleOwner(), FavoriteArticleRefreshObserver.INSTANCE);
        // Unlike the shared singleton on the line above, these two observers are built with this
        // dialog instance.
        LiveEventBus.get("FavoriteArticleDialogResultRefresh").observe(this.getViewLifecycleOwner(), new FavoriteArticleFolderObserver(this));
        LiveEventBus.get("FavoriteArticleDialogResult").observe(this.getViewLifecycleOwner(), new FavoriteArticleFoldersObserver(this));
    }

    @Override
    public void initData(Bundle bundle) {
        folderAdapter = new FolderSelectMultiAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(folderAdapter);
        // This call comes last, after the RecyclerView has its layout manager and adapter.
        presenter.loadArticleFolders(false, "Article", articleId);
    }

}

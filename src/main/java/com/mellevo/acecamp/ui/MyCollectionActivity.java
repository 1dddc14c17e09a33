/*
 * Lists the user's collection folders with pull-to-refresh and no paging. The header image opens
 * folder creation. presenter.fetchList requests the folders, and the result lands in showFolders,
 * or in onEmpty, which only stops the indicators. Event-bus messages for refresh, rename and
 * delete end in a reload. The isRefresh flag passed to fetchList decides whether showFolders
 * scrolls to the last folder.
 */
package com.mellevo.acecamp.ui;

import app.ui.listener2.CollectionRefreshListener;
import app.ui.listener2.CollectionRefreshObserver;
import app.ui.listener2.CreateFolderClickListener;
import app.ui.listener2.FolderRenameObserver;
import app.ui.listener2.MyCollectionBackClickListener;
import app.ui.listener2.MyCollectionFolderDeleteObserver;
import app.contract.FolderView;
import app.presenter.ListPresenter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FolderAdapter;
import com.mellevo.acecamp.bean.Folder;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseMvpActivity<ListPresenter> implements FolderView {

    @BindView(R.id.iv_header_img)
    public ImageView iv_header_img;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public FolderAdapter folderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        (presenter = new ListPresenter()).view = this;
        // The header image doubles as the "add folder" button, so it is made visible and given its
        // icon here.
        setHeaderLeftClickListener(new MyCollectionBackClickListener(this));
        setHeaderTitle(getString(R.string.mine_my_collection));
        iv_header_img.setVisibility(View.VISIBLE);
        iv_header_img.setImageResource(R.mipmap.ic_add_folder);
        iv_header_img.setOnClickListener(new CreateFolderClickListener(this));
        refreshLayout.setOnRefreshListener(new CollectionRefreshListener(this));
        // The folder list arrives whole in a single response, so load-more stays off.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        // The observer is registered with this activity as lifecycle owner, so events are
        // delivered only while the screen lives. MyCollectionDetailActivity posts
        // refresh_my_collection after its changes.
        LiveEventBus.get("refresh_my_collection")
                .observe(this, new CollectionRefreshObserver(this));
        LiveEventBus.get("collection_folder_edit", Folder.class)
                .observe(this, new FolderRenameObserver(this));
        LiveEventBus.get("collection_folder_delete", String.class)
                .observe(this, new MyCollectionFolderDeleteObserver(this));
        // This showLoading is paired with the hideLoading at the start of showFolders and onEmpty.
        showLoading();
        // The first fetch passes isRefresh false, so the first result does not scroll.
        presenter.fetchList(false, null, null);
        folderAdapter = new FolderAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(folderAdapter);
        if (folderAdapter != null) {
            // The adapter starts with an empty list until showFolders replaces it.
            folderAdapter.folders = new ArrayList<>();
            folderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFolders(List<Folder> folders, boolean isRefresh) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (folders.size() > 0) {
            emptyLayout.hide();
            // Each result replaces the whole list, because there is no paging here.
            folderAdapter.folders = folders;
            folderAdapter.notifyDataSetChanged();
            // A refresh result scrolls to the last folder. For example, with 5 folders it scrolls
            // to position 4.
            if (isRefresh) {
                recyclerView.scrollToPosition(folderAdapter.getItemCount() - 1);
            }
        } else {
            emptyLayout.setEmptyMessage(getResources().getString(R.string.common_no_content));
            emptyLayout.showEmpty();
        }
    }

    @Override
    public void onEmpty() {
        // Only the loading and refresh indicators stop here. The list and the empty view stay as
        // they were.
        hideLoading();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onFolderUpdated(boolean isRefresh) {
        // The caller's isRefresh flag is passed through, so it decides whether the next
        // showFolders scrolls to the end.
        presenter.fetchList(isRefresh, null, null);
    }
}

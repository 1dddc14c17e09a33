/*
 * Shows the items of one collection folder, taken from the "folder" intent extra, as a paged list
 * with select-all and batch move, copy and cancel. loadDetails requests a page with the folder id.
 * showFolderDetails and onEmpty read the shared page field to replace, append or roll back. Batch
 * actions open dialogs whose listeners lead, through the presenter, to onItemsChanged, showFolder
 * or onRefreshComplete. Each of those posts refresh_my_collection so the folder list screen
 * reloads. The folder must be set before loadDetails or a move or copy runs, because each reads
 * folder.getId().
 */
package com.mellevo.acecamp.ui;

import app.presenter.FolderBatchCallback;
import app.ui.listener2.CollectionMoveCallback;
import app.ui.listener2.CollectionDetailRefreshListener;
import app.ui.listener2.CollectionSelectionObserver;
import app.ui.listener2.MyCollectionDetailBackClickListener;
import app.ui.listener2.MyCollectionCopyCallback;
import app.ui.listener2.MyCollectionDeleteListener;
import app.ui.listener2.MyCollectionDeleteObserver;
import app.ui.listener2.MyCollectionMoreListener;
import app.ui.listener2.MyCollectionLoadMoreListener;
import app.contract.FolderDetailView;
import app.presenter.FolderBatchPresenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.FolderDetailAdapter;
import com.mellevo.acecamp.bean.Folder;
import com.mellevo.acecamp.bean.FolderDetail;
import com.mellevo.acecamp.widget.DefaultDialog;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.acecamp.widget.FolderBatchDialog;
import com.mellevo.common.base.BaseMvpActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import app.util.CommonHelper;

public class MyCollectionDetailActivity extends BaseMvpActivity<FolderBatchPresenter> implements FolderDetailView {

    @BindView(R.id.iv_header_img)
    public ImageView iv_header_img;
    @BindView(R.id.img_all_select)
    public ImageView img_all_select;
    @BindView(R.id.ll_header_content)
    public LinearLayout ll_header_content;
    @BindView(R.id.llt_batch_bottom)
    public LinearLayout llt_batch_bottom;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_folder_move)
    public TextView tv_folder_move;
    @BindView(R.id.tv_folder_copy)
    public TextView tv_folder_copy;
    @BindView(R.id.tv_folder_cancel)
    public TextView tv_folder_cancel;

    /**
     * The folder comes from the intent in initData. If the extra is missing, the field stays null
     * and nothing is loaded.
     */
    public Folder folder = null;
    public FolderDetailAdapter detailAdapter;
    /**
     * A 1-based number for the page last requested, shared by loadDetails, showFolderDetails and
     * onEmpty.
     */
    public int page = 1;
    public List<FolderDetail> folderDetails = null;
    /**
     * onBackPressed checks this flag to leave selection mode instead of closing the screen.
     */
    public boolean batchMode = false;
    /**
     * The select-all state, flipped on each tap of the select-all image or text.
     */
    public boolean allSelected = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection_detail;
    }

    @Override
    public void initView() {
        (presenter = new FolderBatchPresenter()).view = this;
        setHeaderLeftClickListener(new MyCollectionDetailBackClickListener(this));
        iv_header_img.setOnClickListener(new MyCollectionMoreListener(this));
        refreshLayout.setOnRefreshListener(new CollectionDetailRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new MyCollectionLoadMoreListener(this));
        detailAdapter = new FolderDetailAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(detailAdapter);
        if (detailAdapter != null) {
            // The list starts empty and not selectable until the first page arrives.
            detailAdapter.details = new ArrayList<>();
            detailAdapter.selectable = false;
            detailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        LiveEventBus.get("my_collection_detail_cancel", String.class)
                .observe(this, new MyCollectionDeleteObserver(this));
        // The select-status event is posted as an int, and this screen posts it itself after each
        // non-empty load.
        LiveEventBus.get("folder_select_status_change", int.class)
                .observe(this, new CollectionSelectionObserver(this));
        folder = (Folder) getIntent().getSerializableExtra("folder");
        if (folder != null) {
            setHeaderTitle(folder.getName());
            // The default favourites folder gets its own header background.
            if (folder.isDefault_favorite()) {
                ll_header_content.setBackgroundResource(R.drawable.bg_a1_to_6d);
            } else {
                ll_header_content.setBackgroundResource(R.drawable.bg_24_to_2b);
            }
            // This showLoading is paired with the hideLoading at the start of showFolderDetails and
            // onEmpty.
            showLoading();
            loadDetails(true);
        }
    }

    /**
     * No page size is sent, but showFolderDetails treats fewer than 10 items as the last page, so
     * it assumes pages of 10.
     */
    public final void loadDetails(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        CommonHelper.applyHeaders(presenter.api.listFavoriteItems(folder.getId(), page))
                .subscribe(new FolderBatchCallback(presenter));
    }

    @Override
    public void showFolderDetails(List<FolderDetail> folderDetails) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (folderDetails.size() > 0) {
            emptyLayout.hide();
            // For example, 4 items end paging, while exactly 10 leave load-more open for one more
            // request.
            if (folderDetails.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            // Page 1 replaces the list, and later pages append to it. Both clear selectable, so a
            // new load shows its items unselectable.
            if (page == 1) {
                detailAdapter.details = folderDetails;
                detailAdapter.selectable = false;
                detailAdapter.notifyDataSetChanged();
            } else {
                detailAdapter.details.addAll(folderDetails);
                detailAdapter.selectable = false;
                detailAdapter.notifyDataSetChanged();
            }
            // This tells the select-status observer that the list changed after each non-empty
            // load.
            LiveEventBus.get("folder_select_status_change").post(1);
        } else {
            // An empty first page shows the empty view and turns load-more off. An empty later
            // page only marks no more data.
            if (page == 1) {
                emptyLayout.setEmptyMessage(getResources().getString(R.string.common_no_content));
                emptyLayout.showEmpty();
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showFolder(Folder folder) {
        this.folder = folder;
        setHeaderTitle(folder.getName());
        // After a rename the title is updated here and the folder list screen is told to reload.
        LiveEventBus.get("refresh_my_collection").post(1);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // This steps the page back so a retried load-more asks for the same page again. For
        // example, a failed page 2 leaves page at 1.
        if (page != 1) {
            page -= 1;
        }
    }

    @Override
    public void onItemsChanged() {
        // After items move or are cancelled, this folder reloads from page 1 and the folder list
        // reloads too.
        loadDetails(true);
        LiveEventBus.get("refresh_my_collection").post(1);
    }

    @Override
    public void onRefreshComplete() {
        // The folder list is refreshed before this screen closes.
        LiveEventBus.get("refresh_my_collection").post(1);
        finish();
    }

    @OnClick({R.id.img_all_select, R.id.tv_all_select, R.id.tv_folder_move,
            R.id.tv_folder_copy, R.id.tv_folder_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_all_select:
            case R.id.tv_all_select:
                // The first tap selects every loaded item and enables move, copy and cancel. The
                // next tap clears them. Only items already in the adapter are marked.
                allSelected = !allSelected;
                if (allSelected) {
                    img_all_select.setImageResource(R.mipmap.ic_select_ed_new);
                    tv_folder_cancel.setEnabled(true);
                    tv_folder_copy.setEnabled(true);
                    tv_folder_move.setEnabled(true);
                } else {
                    img_all_select.setImageResource(R.mipmap.ic_select_no);
                    tv_folder_cancel.setEnabled(false);
                    tv_folder_copy.setEnabled(false);
                    tv_folder_move.setEnabled(false);
                }
                detailAdapter.selectable = allSelected;
                for (int i = 0; i < detailAdapter.details.size(); i++) {
                    detailAdapter.details.get(i).setSelect(detailAdapter.selectable);
                }
                detailAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_folder_move:
                String moveFolderId = folder.getId();
                FolderBatchDialog moveDialog = new FolderBatchDialog();
                // The presenter and folder id are static fields on the dialog, so they are
                // assigned just before each show.
                FolderBatchDialog.presenter = presenter;
                FolderBatchDialog.folderId = moveFolderId;
                moveDialog.listener = new CollectionMoveCallback(this);
                moveDialog.showDialog(MyCollectionDetailActivity.this, "FolderBatchDialog");
                break;
            case R.id.tv_folder_copy:
                String copyFolderId = folder.getId();
                FolderBatchDialog copyDialog = new FolderBatchDialog();
                FolderBatchDialog.presenter = presenter;
                FolderBatchDialog.folderId = copyFolderId;
                copyDialog.listener = new MyCollectionCopyCallback(this);
                copyDialog.showDialog(MyCollectionDetailActivity.this, "FolderBatchDialog");
                break;
            case R.id.tv_folder_cancel:
                // The cancel action asks for confirmation first, and MyCollectionDeleteListener
                // handles the answer.
                DefaultDialog deleteDialog = DefaultDialog.newTitledRedInstance(
                        getString(R.string.mine_collection_cancel_folder),
                        getString(R.string.mine_collection_cancel_folder_sure),
                        getString(R.string.common_cancel),
                        getString(R.string.common_yes), true);
                deleteDialog.listener = new MyCollectionDeleteListener(this);
                deleteDialog.showDialog(MyCollectionDetailActivity.this, "CommonDialog");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode, hiding the batch bar and redrawing the list. Only a
        // back press outside batch mode closes the screen.
        if (batchMode) {
            batchMode = false;
            llt_batch_bottom.setVisibility(View.GONE);
            detailAdapter.selectMode = false;
            detailAdapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }
}

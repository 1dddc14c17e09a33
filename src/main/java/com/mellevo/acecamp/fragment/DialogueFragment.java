/*
 * Shows a paged list of live entries with pull-to-refresh and load-more. initView creates the
 * presenter and wires the refresh listeners, initData installs the adapter and asks for page 1,
 * and later pages go through loadPage. Results land in showArticles, which replaces or appends
 * items depending on pageIndex and sets the footer, while onLoadFailed steps pageIndex back so a
 * retry asks for the same page. pageIndex is the only paging state, and all of these share it.
 */
package com.mellevo.acecamp.fragment;

import app.ui.statusbar.StatusBarUtils;

import modules.camp.acecamp.contract.LiveView;
import modules.camp.acecamp.listener.DialogueAddLiveCallback;
import modules.camp.acecamp.listener.DialogueLoadMoreListener;
import modules.camp.acecamp.listener.DialogueRefreshListener;
import modules.camp.acecamp.presenter.LivePresenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.LiveAdapter;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.widget.AddLiveDialog;
import com.mellevo.common.base.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class DialogueFragment extends BaseMvpFragment<LivePresenter> implements LiveView {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_header_content)
    public LinearLayout ll_header_content;
    @BindView(R.id.iv_header_img)
    public ImageView ivHeaderImg;

    public LiveAdapter liveAdapter;


    /**
     * Next page to request, counted from 1; page 1 replaces the list rather than appending to it.
     */
    public int pageIndex = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialogue;
    }

    @OnClick({R.id.iv_header_img})
    public void onViewClicked() {
        AddLiveDialog addLiveDialog = new AddLiveDialog();
        addLiveDialog.callback = DialogueAddLiveCallback.INSTANCE;
        addLiveDialog.showDialog(getActivity(), "CommonDialog");
    }

    @Override
    public void initView(View view) {
        presenter = new LivePresenter();
        presenter.view = this;
        setHeaderTitle(getString(R.string.common_live));

        ll_header_content.setBackgroundColor(getResources().getColor(R.color.colorMain));
        // Top padding leaves room for the status bar
        ll_header_content.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_16), getResources().getDimensionPixelSize(R.dimen.dp_12) + StatusBarUtils.getStatusBarHeight(getContext()), getResources().getDimensionPixelSize(R.dimen.dp_16), getResources().getDimensionPixelSize(R.dimen.dp_12));
        hideBackButton();
        ivHeaderImg.setVisibility(View.VISIBLE);

        smartRefresh.setOnRefreshListener(new DialogueRefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new DialogueLoadMoreListener(this));
    }

    @Override
    public void initData() {
        liveAdapter = new LiveAdapter(getActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(liveAdapter);

        // The loading view stays until showArticles or onLoadFailed hides it.
        showLoading();
        presenter.requestLives(pageIndex);
    }

    /**
     * true restarts at page 1 for a refresh; false moves on to the next page for load-more.
     */
    public final void loadPage(boolean bool) {
        if (bool) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        presenter.requestLives(pageIndex);
    }


    @Override
    public void showArticles(List<Article> articleList) {
        hideLoading();
        smartRefresh.finishRefresh();

        if (articleList.size() > 0) {
            if (articleList.size() < 10) {
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                smartRefresh.finishLoadMore();
                smartRefresh.setNoMoreData(false);
                smartRefresh.setEnableLoadMore(true);
            }

            if (pageIndex == 1) {
                // The adapter keeps this list itself, so later pages add into the very list the
                // first page delivered, and that list must be mutable.
                liveAdapter.items = articleList;
                liveAdapter.notifyDataSetChanged();
            } else {
                liveAdapter.items.addAll(articleList);
                liveAdapter.notifyDataSetChanged();
            }
        } else {
            if (pageIndex == 1) {
                liveAdapter.items = articleList;
                liveAdapter.notifyDataSetChanged();
                smartRefresh.finishLoadMore();
                smartRefresh.setNoMoreData(false);
                smartRefresh.setEnableLoadMore(false);
            } else {
                smartRefresh.setEnableLoadMore(true);
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadFailed() {
        hideLoading();

        if (pageIndex != 1) {
            pageIndex = pageIndex - 1;
        }

        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        smartRefresh.setNoMoreData(false);
        smartRefresh.setEnableLoadMore(true);
    }
}

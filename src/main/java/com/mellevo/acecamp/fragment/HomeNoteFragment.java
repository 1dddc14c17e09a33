/*
 * Shows a paged, vertical list of articles with pull-to-refresh and load-more, or an error page
 * instead when AppUtils.getOrganizationMinuteStatus() is nonzero. The listeners and event-bus
 * observers are built around this fragment, and loading goes through loadData. loadData sets the
 * page, builds a filter map from the saved drop-down selections and subscribes the presenter's
 * callback to listLatestArticles. Replies come back through the ArticleListView methods:
 * showArticles fills or extends the adapter and sets the load-more state, and onEmpty closes the
 * spinners and rolls the page back. The page field is the state that ties each request to how its
 * reply is placed.
 */
package com.mellevo.acecamp.fragment;

import app.constant.AppConstants;
import app.contract.ArticleListView;
import app.fragment.listener.HomeNoteAuthClickListener;
import app.fragment.listener.HomeNoteRefreshListener;
import app.fragment.listener.HomeNoteLoadObserver;
import app.fragment.listener.HomeNoteLoginClickListener;
import app.fragment.listener.HomeNoteLoadMoreListener;
import app.fragment.listener.HomeNoteRefreshObserver;
import app.fragment.listener.HomeNoteTabObserver;
import app.fragment.listener.HomeNoteDropOrClearObserver;
import app.presenter.ListResultCallback;
import app.presenter.HomeNotePresenter;
import app.storage.SpUtils;
import app.util.CommonHelper;
import app.util2.AppHelper;
import app.util3.AppUtils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ArticleAdapter;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.acecamp.bean.EventDropData;
import com.mellevo.acecamp.widget.EmptyLayout;
import com.mellevo.common.base.BaseMvpFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class HomeNoteFragment extends BaseMvpFragment<HomeNotePresenter> implements ArticleListView {
    @BindView(R.id.lltCardView)
    public LinearLayout lltCardView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.errorLayout)
    public EmptyLayout errorLayout;
    public ArticleAdapter articleAdapter;
    public List<EventDropData> eventDrops = null;
    /**
     * Page of the latest request, starting at 1: loadData(true) resets it to 1, loadData(false)
     * adds one, and onEmpty takes one back off.
     */
    public int page = 1;
    public int firstPage = 1;
    public int tabType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_note;
    }

    @Override
    public void initView(View view) {
        // The presenter is created and given this view before any listener below can start a load
        // that uses presenter.api.
        presenter = new HomeNotePresenter();
        presenter.view=this;
        refreshLayout.setOnRefreshListener(new HomeNoteRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new HomeNoteLoadMoreListener(this));

        // Keeps the card at least the screen height minus 113dp; for example, a 2000px screen at
        // 3x density gives 2000 - 339 = 1661px.
        lltCardView.setMinimumHeight(AppHelper.getScreenHeight(getActivity()) - AppHelper.dpToPxTruncated(getActivity(), 113.0F));
        articleAdapter = new ArticleAdapter(getActivity(), false, 5);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(articleAdapter);
        if (articleAdapter != null) {
            // Gives the adapter an empty, growable list, so it draws nothing until the first reply
            // arrives.
            articleAdapter.articles = new ArrayList<>();
            articleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        // Observers registered with this fragment as lifecycle owner follow its lifecycle.
        LiveEventBus.get("scroll_home_top_child", int.class).observe(this, new HomeNoteTabObserver(this));
        LiveEventBus.get(AppConstants.eventRecreateMain).observe(this, new HomeNoteLoadObserver(this));
        LiveEventBus.get(AppConstants.eventUpdateUserInfoSuccess).observe(this, new HomeNoteRefreshObserver(this));
        LiveEventBus.get("home_drop_or_clear", int.class).observe(this, new HomeNoteDropOrClearObserver(this));

        loadData(true);
    }

    @Override
    public void onEmpty() {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment made by loadData(false), so the next load-more asks for the same
        // page again. For example, page 3 coming back empty sets page to 2, and the next load-more
        // requests 3 again. Page 1 is never lowered.
        if (page != 1) {
            page -= 1;
        }
    }

    @Override
    public void showArticles(List<Article> datas) {
        hideLoading();
        refreshLayout.finishRefresh();
        if (datas.size() > 0) {
            emptyLayout.hide();
            // A reply of fewer than 10 articles is treated as the last page, so it shows
            // no-more-data; 10 or more clears that flag, so the next pull fetches page + 1. For
            // example, page 2 with 7 articles ends paging.
            if (datas.size() < 10) {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
            }
            // Page 1 puts the received list itself into the adapter, and later pages addAll to it,
            // so that list must accept additions.
            if (page == 1) {
                articleAdapter.articles = datas;
                articleAdapter.notifyDataSetChanged();
            } else {
                articleAdapter.articles.addAll(datas);
                articleAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page shows the no-content message and turns load-more off; an empty
            // later page keeps the shown items and only marks no more data.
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

    public final void loadData(boolean isRefresh) {
        // Any nonzero status hides the list, shows errorLayout and sends no request, so page is
        // left unchanged. Statuses 3 and 4 set an image and message only; 1 and 2 also set a
        // button with its own text and click listener; any other value leaves the error layout's
        // content as it was.
        if(AppUtils.getOrganizationMinuteStatus()!=0){
            //笔记
            refreshLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            switch (AppUtils.getOrganizationMinuteStatus()) {
                case 4:
                    errorLayout.showErrorPage(R.mipmap.ic_no_auth, getString(R.string.home_no_limit));
                    break;
                case 3:
                    errorLayout.showErrorPage(R.mipmap.ic_point_pending, getString(R.string.home_pending));
                    break;
                case 2:
                    errorLayout.setErrorDrawable(R.mipmap.ic_no_auth);
                    errorLayout.setErrorMessage(getString(R.string.home_no_auth));
                    errorLayout.showErrorButton = true;
                    errorLayout.errorButtonText = getString(R.string.mine_go_auth);
                    errorLayout.setErrorButtonClickListener(new HomeNoteAuthClickListener(this));
                    errorLayout.showError();
                    break;
                case 1:
                    errorLayout.setErrorDrawable(R.mipmap.ic_no_auth);
                    errorLayout.setErrorMessage(getString(R.string.home_no_login));
                    errorLayout.showErrorButton = true;
                    errorLayout.errorButtonText = getString(R.string.home_go_login);
                    errorLayout.setErrorButtonClickListener(new HomeNoteLoginClickListener(this));
                    errorLayout.showError();
                    break;
                default:
                    break;
            }

        }else{
            refreshLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            if (isRefresh) {
                page = 1;
            } else {
                page += 1;
            }
            // identity keys let the same filter key carry one entry per selected id
            IdentityHashMap param = new IdentityHashMap<>();
            // The selections are reread from storage on every load, so each request uses whatever
            // is saved at that moment.
            eventDrops = SpUtils.getDefault().getList("home_drop_or_clear", EventDropData.class);
            if (eventDrops != null && eventDrops.size() > 0) {
                for (EventDropData eventDrop : eventDrops) {
                    // Entries with a null or empty id list add nothing; each id of the others
                    // becomes its own pair under the drop's key, so key k with ids a and b adds
                    // k=a and k=b.
                    if (eventDrop.getSelectId() != null && eventDrop.getSelectId().size() > 0) {
                        for (String valueId : eventDrop.getSelectId()) {
                            param.put(new String(eventDrop.getKey()), valueId);
                        }
                    }
                }
            }
            param.put("type", "minute");
            param.put("page", "" + page);
            // ListResultCallback is given the presenter, which holds this fragment as its view.
            CommonHelper.applyHeaders(presenter.api.listLatestArticles(param)).subscribe(new ListResultCallback(presenter));
        }
    }
}

/*
 * Shows articles in a RecyclerView under a refresh layout whose refresh and load-more callbacks go
 * to ProductRefreshListener and ProductLoadMoreListener. initView must run before initData,
 * because initData uses the adapter that initView creates. initData hands the adapter an empty
 * list and then starts a refresh on its own.
 */
package com.mellevo.acecamp.fragment;

import modules.camp.acecamp.listener.ProductLoadMoreListener;
import modules.camp.acecamp.listener.ProductRefreshListener;
import app.base.BaseView;
import app.presenter.DefaultPresenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.ArticleAdapter;
import com.mellevo.acecamp.bean.Article;
import com.mellevo.common.base.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductCardFragment extends BaseMvpFragment<DefaultPresenter> implements BaseView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    public ArticleAdapter articleAdapter;
    /**
     * Shared with articleAdapter by reference, so items added here appear after
     * notifyDataSetChanged.
     */
    public List<Article> articles;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_card;
    }

    @Override
    public void initView(View view) {
        presenter = new DefaultPresenter();
        presenter.view = this;

        smartRefresh.setOnRefreshListener(new ProductRefreshListener(this));
        smartRefresh.setOnLoadMoreListener(new ProductLoadMoreListener(this));

        articleAdapter = new ArticleAdapter(getActivity(), false, 1);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(articleAdapter);
    }

    @Override
    public void initData() {
        List<String> list = new ArrayList<>();
        list.add("R3");
        list.add("固收");
        list.add("单项目");
        list.add("stable income");

        articles = new ArrayList<>();

        articleAdapter.articles = articles;
        articleAdapter.notifyDataSetChanged();

        // Starts the refresh animation and its callback after a 1500 ms delay.
        smartRefresh.autoRefresh(1500);
    }
}

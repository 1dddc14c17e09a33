/*
 * Shows four tabs of registered events, each backed by its own ProductCardFragment, and opens on
 * the tab given in the "tag" extra. initView reads that starting tab. initData builds the four
 * labelled entries, creates one fragment per entry, hands both lists to MyPagerAdapter, links the
 * ViewPager to the SlidingTabLayout, and then selects the tab.
 */
package com.mellevo.acecamp.ui;

import app.base.BaseView;
import app.core.main.listener.RegisterEventsBackListener;
import app.presenter.DefaultPresenter;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.MyPagerAdapter;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.fragment.ProductCardFragment;
import com.mellevo.common.base.BaseMvpActivity;
import com.mellevo.mytablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineRegisterEventsActivity extends BaseMvpActivity<DefaultPresenter> implements BaseView {
    public List<DictChild> dictChildren;
    public ArrayList<Fragment> fragments;
    public int initialTab = 0;
    public MyPagerAdapter pagerAdapter;
    @BindView(R.id.stl_events)
    public SlidingTabLayout stlEvents;
    @BindView(R.id.vp_events)
    public ViewPager vpEvents;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_register_events;
    }

    @Override
    public void initView() {
        presenter = new DefaultPresenter();
        presenter.view = this;
        setHeaderLeftClickListener(new RegisterEventsBackListener(this));
        setHeaderTitle(getResources().getString(R.string.mine_register_events));
        // A missing extra selects tab 0. The value is not range-checked before setCurrentTab.
        this.initialTab = getIntent().getIntExtra("tag", 0);
    }

    @Override
    public void initData() {
        this.dictChildren = new ArrayList<>();
        this.fragments = new ArrayList<>();
        this.dictChildren.add(new DictChild("1", "全部活动"));
        this.dictChildren.add(new DictChild("2", "报名中"));
        this.dictChildren.add(new DictChild("3", "进行中"));
        this.dictChildren.add(new DictChild("4", "已结束"));
        // One fragment is added per label, in the same order, so index i of fragments pairs with
        // index i of dictChildren. Each fragment is created with no arguments.
        for (DictChild dictChild : this.dictChildren) {
            this.fragments.add(new ProductCardFragment());
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), this.dictChildren, this.fragments);
        this.pagerAdapter = myPagerAdapter;
        this.vpEvents.setAdapter(myPagerAdapter);
        this.stlEvents.setViewPager(this.vpEvents);
        // The starting tab is applied last, after the pager and the tabs are linked.
        this.stlEvents.setCurrentTab(this.initialTab);
    }
}

/*
 * Shows the user's own viewpoints in two tabs, backed by ReleasedPointFragment and
 * PointPassNotFragment. initView attaches a MyTopicPointApiHolder presenter, then sets the close
 * listener and title. initData labels the tv_add button and wires it to CreatePointClickListener,
 * then builds the parallel tab lists, passes them to MyPagerAdapter and links the tab strip to the
 * pager.
 */
package com.mellevo.acecamp.ui;

import app.base.BaseView;
import app.presenter.MyTopicPointApiHolder;
import app.ui.listener2.CreatePointClickListener;
import app.ui.listener2.MyPointCloseListener;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.MyPagerAdapter;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.fragment.PointPassNotFragment;
import com.mellevo.acecamp.fragment.ReleasedPointFragment;
import com.mellevo.common.base.BaseMvpActivity;
import com.mellevo.mytablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyPointActivity extends BaseMvpActivity<MyTopicPointApiHolder> implements BaseView {

    @BindView(R.id.tv_add)
    public TextView tv_add;

    @BindView(R.id.stl_title)
    public SlidingTabLayout stl_title;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public MyPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments = null;
    public List<DictChild> dictChildren = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_point;
    }

    @Override
    public void initView() {
        presenter = new MyTopicPointApiHolder();
        presenter.view = this;
        setHeaderLeftClickListener(new MyPointCloseListener(this));
        setHeaderTitle(getString(R.string.my_point_of_view));
    }

    @Override
    public void initData() {
        // tv_add comes from view binding, so it is non-null here only if binding has already run.
        tv_add.setText(getString(R.string.tab_circle_new_point));
        tv_add.setOnClickListener(new CreatePointClickListener(this));
        dictChildren = new ArrayList<>();
        fragments = new ArrayList<>();
        // Ids "1" and "2" match positions 0 and 1. Titles and fragments must be added in the same
        // order.
        dictChildren.add(new DictChild("1", getString(R.string.common_released)));
        dictChildren.add(new DictChild("2", getString(R.string.my_point_to_be)));
        fragments.add(new ReleasedPointFragment());
        fragments.add(new PointPassNotFragment());

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), dictChildren, fragments);
        viewPager.setAdapter(pagerAdapter);
        stl_title.setViewPager(viewPager);
        stl_title.setCurrentTab(0);
    }

}

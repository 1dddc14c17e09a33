/*
 * Shows the user's topics in three fragment-backed tabs, with an add button that starts topic
 * creation. initView attaches a MyTopicPointApiHolder presenter, then sets the close listener and
 * title. initData sets the button's text and TopicCreateClickListener, builds the titles and
 * fragments in matching order, gives them to MyPagerAdapter, widens the pager's offscreen limit,
 * and links the tab strip.
 */
package com.mellevo.acecamp.ui;

import app.base.BaseView;
import app.presenter.MyTopicPointApiHolder;
import app.ui.listener2.MyTopicCloseClickListener;
import app.ui.listener2.TopicCreateClickListener;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.MyPagerAdapter;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.fragment.AttendTopicFragment;
import com.mellevo.acecamp.fragment.ReleasedTopicFragment;
import com.mellevo.acecamp.fragment.TopicPassNotFragment;
import com.mellevo.common.base.BaseMvpActivity;
import com.mellevo.mytablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTopicActivity extends BaseMvpActivity<MyTopicPointApiHolder> implements BaseView {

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
        // Uses the same layout as MyPointActivity. tv_add, stl_title and viewPager must stay in
        // activity_my_point for both activities to bind.
        return R.layout.activity_my_point;
    }

    @Override
    public void initView() {
        presenter = new MyTopicPointApiHolder();
        presenter.view = this;
        setHeaderLeftClickListener(new MyTopicCloseClickListener(this));
        setHeaderTitle(getString(R.string.my_topic_of_view));
    }

    @Override
    public void initData() {
        tv_add.setText(getString(R.string.tab_circle_new_topic));
        tv_add.setOnClickListener(new TopicCreateClickListener(this));
        dictChildren = new ArrayList<>();
        fragments = new ArrayList<>();
        dictChildren.add(new DictChild("1", getString(R.string.common_released)));
        dictChildren.add(new DictChild("2", getString(R.string.my_point_to_be)));
        // Three tabs, ids "1" to "3" at positions 0 to 2. The first two titles use the same
        // strings as MyPointActivity.
        dictChildren.add(new DictChild("3", getString(R.string.my_topic_attend)));
        fragments.add(new ReleasedTopicFragment());
        fragments.add(new TopicPassNotFragment());
        fragments.add(new AttendTopicFragment());

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), dictChildren, fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 with three pages keeps them all created. From page 0, pages 1 and 2 are
        // within two; from page 2, pages 1 and 0 are.
        viewPager.setOffscreenPageLimit(2);
        stl_title.setViewPager(viewPager);
        stl_title.setCurrentTab(0);

    }

}

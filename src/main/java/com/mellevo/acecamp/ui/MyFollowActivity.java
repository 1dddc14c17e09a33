/*
 * Shows the user's followed items as swipeable tabs, each backed by a fragment. initView creates a
 * PlainApiHolder presenter pointing back at this activity, then sets the back listener and the
 * title. initData builds the tab titles and the fragments as two parallel lists, passes both to
 * MyPagerAdapter, and links the tab strip to the pager. AppUtils.canAccessSns() decides which tabs
 * appear.
 */
package com.mellevo.acecamp.ui;

import app.base.BaseView;
import app.presenter.PlainApiHolder;
import app.ui.listener2.MyFollowBackListener;
import app.util3.AppUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.MyPagerAdapter;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.fragment.FollowCompanyFragment;
import com.mellevo.acecamp.fragment.FollowOrganizerFragment;
import com.mellevo.acecamp.fragment.FollowTopicFragment;
import com.mellevo.acecamp.fragment.FollowUserFragment;
import com.mellevo.common.base.BaseMvpActivity;
import com.mellevo.mytablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseMvpActivity<PlainApiHolder> implements BaseView {

    @BindView(R.id.stl_title)
    public SlidingTabLayout stl_title;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * dictChildren and fragments stay index-aligned: entry i of dictChildren titles fragment i. A
     * new tab must go into both lists at the same position.
     */
    public MyPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments = null;
    public List<DictChild> dictChildren = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    public void initView() {
        presenter = new PlainApiHolder();
        presenter.view = this;
        setHeaderLeftClickListener(new MyFollowBackListener(this));
        setHeaderTitle(getString(R.string.mine_my_followed));
    }

    @Override
    public void initData() {

        dictChildren = new ArrayList<>();
        fragments = new ArrayList<>();

        // With access there are four tabs, ids "1" to "4". Without it only the organizer tab is
        // built; it keeps id "2" even though it sits at position 0.
        if (AppUtils.canAccessSns()) {
            dictChildren.add(new DictChild("1", getString(R.string.mine_follow_people)));
            dictChildren.add(new DictChild("2", getString(R.string.mine_follow_sponsor)));
            dictChildren.add(new DictChild("3", getString(R.string.mine_follow_company)));
            dictChildren.add(new DictChild("4", getString(R.string.mine_follow_topic)));

            fragments.add(new FollowUserFragment());
            fragments.add(new FollowOrganizerFragment());
            fragments.add(new FollowCompanyFragment());
            fragments.add(new FollowTopicFragment());
        } else {
            dictChildren.add(new DictChild("2", getString(R.string.mine_follow_sponsor)));

            fragments.add(new FollowOrganizerFragment());
        }
        // Relies on stl_title and viewPager being bound before initData runs. The tab strip is
        // linked only after the pager has its adapter.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), dictChildren, fragments);
        viewPager.setAdapter(pagerAdapter);
        stl_title.setViewPager(viewPager);

        stl_title.setCurrentTab(0);
    }

}

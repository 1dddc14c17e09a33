/*
 * Lists what the user has liked as fragment-backed tabs whose set is chosen at run time. initView
 * attaches a PlainApiHolder presenter to this activity and sets the close listener and title.
 * initData builds titles and fragments in matching order, wraps them in MyPagerAdapter, gives the
 * adapter to the pager, links the tab strip and selects the first tab.
 */
package com.mellevo.acecamp.ui;

import app.base.BaseView;
import app.presenter.PlainApiHolder;
import app.ui.listener2.MyLikeCloseListener;
import app.util3.AppUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mellevo.acecamp.R;
import com.mellevo.acecamp.adapter.MyPagerAdapter;
import com.mellevo.acecamp.bean.dict.DictChild;
import com.mellevo.acecamp.fragment.CollectionNoteFragment;
import com.mellevo.acecamp.fragment.LikeArticleFragment;
import com.mellevo.acecamp.fragment.LikeCircleFragment;
import com.mellevo.common.base.BaseMvpActivity;
import com.mellevo.mytablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyLikeActivity extends BaseMvpActivity<PlainApiHolder> implements BaseView {

    @BindView(R.id.stl_title)
    public SlidingTabLayout stl_title;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public MyPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments = null;
    public List<DictChild> dictChildren = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_like;
    }

    @Override
    public void initView() {
        presenter = new PlainApiHolder();
        presenter.view = this;
        setHeaderLeftClickListener(new MyLikeCloseListener(this));
        setHeaderTitle(getString(R.string.mine_likes_article));
    }

    @Override
    public void initData() {
        dictChildren = new ArrayList<>();
        fragments = new ArrayList<>();
        // Tabs are appended in a fixed order, each only when its condition holds, so position and
        // id can differ. Example: without SNS access and with a nonzero minute status, only the
        // article tab with id "3" is left, at position 0.
        if (AppUtils.canAccessSns()) {
            dictChildren.add(new DictChild("1", getString(R.string.tab_vote_point)));
            fragments.add(new LikeCircleFragment());
        }
        if (AppUtils.getOrganizationMinuteStatus() == 0) {
            dictChildren.add(new DictChild("2", getString(R.string.mine_note_collection)));
            CollectionNoteFragment noteFragment = new CollectionNoteFragment();
            // Both the note fragment and the article fragment get type "like". The value is set on
            // each instance before it goes into the list.
            noteFragment.type = "like";
            fragments.add(noteFragment);
        }
        dictChildren.add(new DictChild("3", getString(R.string.tab_articles)));
        LikeArticleFragment fragment = new LikeArticleFragment();
        fragment.type = "like";
        fragments.add(fragment);

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), dictChildren, fragments);
        viewPager.setAdapter(pagerAdapter);
        stl_title.setViewPager(viewPager);
        stl_title.setCurrentTab(0);
    }

}

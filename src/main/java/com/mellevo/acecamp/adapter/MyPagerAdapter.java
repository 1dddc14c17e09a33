/*
 * Feeds a ViewPager a fixed list of fragments, with titles taken from a parallel list of DictChild
 * entries in which index i of both lists describes the same page.
 */
package com.mellevo.acecamp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.mellevo.acecamp.bean.dict.DictChild;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    public FragmentTransaction transaction;
    public FragmentManager fragmentManager;
    public List<DictChild> dictChildren;
    public List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<DictChild> dictChildren, List<Fragment> fragments) {
        super(fm);
        fragmentManager = fm;
        this.dictChildren = dictChildren;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes from fragments, so dictChildren needs at least as many entries for
        // getPageTitle to stay in range.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dictChildren.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}

/*
 * Feeds a fixed list of fragments to a ViewPager: each position maps straight to a list index, and
 * the page count is the list size.
 */
package com.cyrodex.yinbao011.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 页面列表的适配器
 */
public class HomeFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList;

    public HomeFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The caller's list is held by reference, not copied.
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}

/*
 * Feeds a ViewPager from a list held by reference: position n returns the n-th fragment, and the
 * count is the list's size.
 */
package com.jaltelin.fdjsq.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the given fragments; pages learn they are shown through setUserVisibleHint.
 */
public class TabPagerListAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public TabPagerListAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        // With this behaviour, pages learn they are visible only through setUserVisibleHint, not
        // through onResume.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}

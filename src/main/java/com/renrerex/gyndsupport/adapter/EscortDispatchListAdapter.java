/*
 * Pager adapter for three escort tabs: awaiting assignment, in progress and completed. Each tab is
 * an EscortDispatchListFragment built with its tab position, and both the tab count and the titles
 * come from tabTitles.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.EscortDispatchListFragment;

public class EscortDispatchListAdapter extends FragmentPagerAdapter {
    private String tabTitles[] = new String[]{"待分配", "进行中", "已完成"};

    public EscortDispatchListAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return EscortDispatchListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}

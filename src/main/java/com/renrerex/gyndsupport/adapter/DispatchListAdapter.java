/*
 * Pager adapter for three tabs: pending, processed and rejected. Each tab is a TaskListFragment
 * built with its position, so positions 0 to 2 line up with tabTitles.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.TaskListFragment;

public class DispatchListAdapter extends FragmentPagerAdapter {
    private String tabTitles[] = new String[]{"待处理", "已处理", "被驳回"};

    public DispatchListAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a fragment only when it does not already hold one for that
        // position.
        return TaskListFragment.newInstance(position);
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

/*
 * Backs a two-tab ViewPager where each page is a TaskListFragment for its index. The tab labels
 * and the page count both come from one fixed title array.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.TaskListFragment;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private String[] tabTitles = {"待处理", "已处理"};

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 or 1 goes to the fragment factory, which produces a separate list instance
        // for each tab.
        return TaskListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The count comes from the title array, so pages and labels always match in number.
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}

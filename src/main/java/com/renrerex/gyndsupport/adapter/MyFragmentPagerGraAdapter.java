/*
 * Supplies two ViewPager pages of different fragment types: GrabSheetListFragment at index 0 and
 * TaskWorkListFragment at index 1. Both are created with their page index, and both tabs get an
 * empty title.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.GrabSheetListFragment;
import com.renrerex.gyndsupport.module.view.fragment.TaskWorkListFragment;

public class MyFragmentPagerGraAdapter extends FragmentPagerAdapter {
    /**
     * The array has two empty entries; it sets the page count to 2 and gives each tab an empty
     * label.
     */
    private String[] tabTitles = {"", ""};

    public MyFragmentPagerGraAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Since getCount returns 2, the else branch handles only position 1. It still passes 1 on
        // to TaskWorkListFragment.newInstance.
        if (position == 0) {
            return GrabSheetListFragment.newInstance(position);
        } else {
            return TaskWorkListFragment.newInstance(position);
        }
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

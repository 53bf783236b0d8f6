/*
 * Supplies a two-page ViewPager, with one ConsumablesWarehousingListFragment per tab. The page
 * index is passed to the fragment's factory method, and the tab titles come from a fixed array.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.ConsumablesWarehousingListFragment;

public class MyFragmentConsPagerAdapter extends FragmentPagerAdapter {
    private String[] tabTitles = {"待处理", "已处理"};

    public MyFragmentConsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment for this position yet,
        // so a new instance is made only then, built with the page index 0 or 1.
        return ConsumablesWarehousingListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The page count follows the title array, so adding a title adds a page.
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}

/*
 * Backs a ViewPager whose tab titles the caller supplies. The page count equals the number of
 * titles, and each page is a MyMedialListFragment made with its page index.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.MyMedialListFragment;

public class MyMedialListPagerAdapter extends FragmentPagerAdapter {
    private String[] tabTitles;

    /**
     * The titles array must not be null, because getCount reads its length. Its length decides how
     * many pages exist.
     */
    public MyMedialListPagerAdapter(FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment receives only the page index, not the title, so pages differ only by that
        // number.
        return MyMedialListFragment.newInstance(position);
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

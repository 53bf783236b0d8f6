/*
 * Feeds a pager one MedicalwasteReportListFragment per tab title, passing the tab index to the
 * fragment's factory so each page knows which tab it serves.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.MedicalwasteReportListFragment;

public class MedicalwasteReportListAllPageAdapter extends FragmentPagerAdapter {
    private String[] tabTitles;

    public MedicalwasteReportListAllPageAdapter(FragmentManager supportFragmentManager, String[] tabTitles) {
        super(supportFragmentManager);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a new fragment only when none exists yet for the position;
        // the position is passed through unchanged.
        return MedicalwasteReportListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The page count and the titles both come from tabTitles, so every position getPageTitle
        // receives stays within the array.
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}

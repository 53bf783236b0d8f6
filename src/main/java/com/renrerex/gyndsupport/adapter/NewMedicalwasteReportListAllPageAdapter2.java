/*
 * Pages NewMedicalwasteReportListFragment2 instances, one per tab title. The array's length sets
 * the page count and its order sets each page's title.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.NewMedicalwasteReportListFragment2;

public class NewMedicalwasteReportListAllPageAdapter2 extends FragmentPagerAdapter {
    private String[] tabTitles;

    public NewMedicalwasteReportListAllPageAdapter2(FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when a position has no fragment yet. The position
        // is passed in.
        return NewMedicalwasteReportListFragment2.newInstance(position);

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

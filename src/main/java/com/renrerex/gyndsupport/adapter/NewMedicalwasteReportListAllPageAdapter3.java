/*
 * Pages NewMedicalwasteReportListFragment3 instances, one per entry of tabTitles. That array gives
 * both the page count and each page's title by index.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.NewMedicalwasteReportListFragment3;

public class NewMedicalwasteReportListAllPageAdapter3 extends FragmentPagerAdapter {
    private String[] tabTitles;

    public NewMedicalwasteReportListAllPageAdapter3(FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only for positions whose fragment does not exist yet. The new fragment gets the
        // position.
        return NewMedicalwasteReportListFragment3.newInstance(position);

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

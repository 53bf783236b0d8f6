/*
 * Pages NewMedicalwasteReportListFragment instances, one per tab title. The title array fixes the
 * page count and each title's index.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.NewMedicalwasteReportListFragment;

public class NewMedicalwasteReportListAllPageAdapter extends FragmentPagerAdapter {
    private String[] tabTitles;

    public NewMedicalwasteReportListAllPageAdapter(FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is the fragment's only input. FragmentPagerAdapter calls this only for
        // positions with no fragment yet.
        return NewMedicalwasteReportListFragment.newInstance(position);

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

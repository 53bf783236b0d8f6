/*
 * Feeds a view pager with two tabs: position 0 creates a NewMedicalwasteReportListAllFragment2 and
 * position 1 a NewMedicalTransportListFragment2, each given its position through newInstance,
 * while the tab count and the titles both come from the tabTitles array.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.NewMedicalTransportListFragment2;
import com.renrerex.gyndsupport.module.view.fragment.NewMedicalwasteReportListAllFragment2;

public class NewMyMedialListPagerAdapter2 extends FragmentPagerAdapter {
    /**
     * The array's length of two sets getCount, so every title here needs a matching branch in
     * getItem.
     */
    private String[] tabTitles = new String[]{"医废列表", "未转运"};

    public NewMyMedialListPagerAdapter2(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return NewMedicalwasteReportListAllFragment2.newInstance(position);
        } else if (position == 1) {
            return NewMedicalTransportListFragment2.newInstance(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // An index outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }
}

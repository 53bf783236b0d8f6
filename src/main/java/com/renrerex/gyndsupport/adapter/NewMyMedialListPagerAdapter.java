/*
 * Feeds a view pager with two tabs: position 0 creates a medical-waste report list fragment and
 * position 1 a transport list fragment, each told its position through newInstance, while the tab
 * count and the titles both come from the tabTitles array.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.NewMedicalTransportListFragment;
import com.renrerex.gyndsupport.module.view.fragment.NewMedicalwasteReportListAllFragment;

public class NewMyMedialListPagerAdapter extends FragmentPagerAdapter {
    /**
     * The array's length of two is the pager's page count, so every title here needs a matching
     * branch in getItem.
     */
    private String[] tabTitles = new String[]{"医废列表", "未转运"};

    public NewMyMedialListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return NewMedicalwasteReportListAllFragment.newInstance(position);
        } else if (position == 1) {
            return NewMedicalTransportListFragment.newInstance(position);
        }
        // Positions other than 0 and 1 fall through to null.
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}

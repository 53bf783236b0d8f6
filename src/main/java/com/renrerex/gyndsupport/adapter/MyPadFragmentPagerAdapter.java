/*
 * Supplies a fixed two-page ViewPager: page 0 is the all-records medical-waste list fragment and
 * page 1 the transport list fragment, each created with its own position, with page titles taken
 * from tabTitles.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.MedicalTransportListFragment;
import com.renrerex.gyndsupport.module.view.fragment.MedicalwasteReportListAllFragment;

public class MyPadFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The array's length sets getCount, so adding a title also needs a matching branch in getItem.
     */
    private String tabTitles[] = new String[] { "医废列表", "未转运" };

    public MyPadFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        //新建一个Fragment来展示ViewPager item的内容，并传递参数
        if(position==0){
            return MedicalwasteReportListAllFragment.newInstance( position);
        }else if(position==1){
            return MedicalTransportListFragment.newInstance( position);
        }
        // Reached only for positions other than 0 and 1, which a count of 2 never requests.
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //生成ViewPager的title
        return tabTitles[position];
    }
}

/*
 * Builds a ViewPager whose pages are all SpecialCleaningFragment instances, one per title, each
 * given its page position and the type passed to the constructor.
 */
package com.renrerex.gyndsupport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.module.view.fragment.SpecialCleaningFragment;

public class MySpecialPagerAdapter extends FragmentPagerAdapter {
    private int type;
    private String tabTitles[];
    public MySpecialPagerAdapter(FragmentManager fm, String[] tabTitle, int type) {
        super(fm);
        this.tabTitles=tabTitle;
        this.type=type;
    }

    @Override
    public Fragment getItem(int position) {
        //新建一个Fragment来展示ViewPager item的内容，并传递参数
            return SpecialCleaningFragment.newInstance( position,type);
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

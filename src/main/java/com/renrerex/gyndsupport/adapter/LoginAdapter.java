/*
 * Pages a caller-supplied list of fragments through FragmentStatePagerAdapter and records which
 * fragment the pager makes primary, so callers can ask for the visible fragment.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoginAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    private Fragment currentFragment;

    public LoginAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        // The caller's list is held as-is and replaces the empty default list, so later changes
        // the caller makes to it are visible to the adapter.
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (mFragments != null) {
            return mFragments.size();
        }
        return 0;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 在Fragment切换时，保存当前显示的Fragment
        currentFragment = mFragments.get(position);
        super.setPrimaryItem(container, position, object);
    }

    // 获取当前显示的Fragment
    public Fragment getCurrentFragment() {
        // Returns null until the pager has called setPrimaryItem at least once.
        return currentFragment;
    }
}

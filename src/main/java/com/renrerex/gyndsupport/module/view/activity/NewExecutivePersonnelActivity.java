/*
 * Shows a two-tab pager for choosing who carries out a job. FragmentApader builds a worker-select
 * fragment for the first page and a dispatch-select fragment for the other, with tab titles taken
 * from mTitles. The org, mode and repair-matter ids are read from the intent in onCreate and
 * handed to those fragments, so they must be set before initViewPager runs.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityNewExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.view.fragment.DispatchSelectFragment;
import com.renrerex.gyndsupport.module.view.fragment.WorkSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class NewExecutivePersonnelActivity extends BaseActivity<ActivityNewExecutivePersonnelBinding> {


    private List<String> mTitles = new ArrayList<>();
    private List<Integer> list = new ArrayList<>();
    private int orgId;
    private int modeId;
    private int repairMatterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_executive_personnel);
        // Each id falls back to 0 when its extra is missing.
        orgId = getIntent().getIntExtra("orgId", 0);
        modeId = getIntent().getIntExtra("modeId", 0);
        repairMatterId = getIntent().getIntExtra("repairMatterId", 0);
        setTitle("执行人员");
        initViewPager();
    }

    private void initViewPager() {
        mTitles.add("工人");
        mTitles.add("调度");
        list.add(0);
        list.add(1);
        // mTitles is filled first because getCount reads its size, which gives two pages here.
        FragmentApader fragmentApader = new FragmentApader(getSupportFragmentManager(), mTitles, list, orgId, modeId);
        bindingView.imagePager.setAdapter(fragmentApader);
        // A limit of 4 is more than the page count, so both fragments stay attached when the user
        // switches tabs.
        bindingView.imagePager.setOffscreenPageLimit(4);
        bindingView.imageTab.setViewPager(bindingView.imagePager);

    }

    /**
     * Declared as an inner, non-static class so that getItem can read the activity's
     * repairMatterId, which the constructor does not take.
     */
    public class FragmentApader extends FragmentPagerAdapter {
        private List<String> mTitles;
        private int orgId;
        private int modeId;
        private List<Integer> list;

        public FragmentApader(@NonNull FragmentManager fm, List<String> mTitles,
                              List<Integer> list, int orgId, int modeId) {
            super(fm);
            this.mTitles = mTitles;
            this.list = list;
            this.orgId = orgId;
            this.modeId = modeId;
        }

        @Override
        public Fragment getItem(int position) {

            // Position 0 is the worker tab; every other position, here only 1, gets the dispatch
            // fragment without repairMatterId.
            if (position == 0) {
                return WorkSelectFragment.newInstance(position, orgId, modeId,repairMatterId);
            }

            return DispatchSelectFragment.newInstance(position, orgId, modeId);


        }

        @Override
        public int getCount() {
            // The page count follows the title list, so adding a title adds a page, which getItem
            // then builds as a dispatch fragment.
            return mTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

    }
}

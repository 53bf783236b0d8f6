/*
 * Shows two tabs, unpaid and paid, each holding a HousePayFragment built from the tab position,
 * the type from the intent and a status code. The title and type come from the launching intent.
 * mTitles and list are filled in matching order, so position 0 maps to status 0 (未缴费) and position
 * 1 maps to status 1 (已缴费).
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityHousePayBinding;
import com.renrerex.gyndsupport.module.view.fragment.HousePayFragment;

import java.util.ArrayList;
import java.util.List;

public class HousePayActivity extends BaseActivity<ActivityHousePayBinding> {
    private List<String> mTitles = new ArrayList<>();
    private List<Integer> list = new ArrayList<>();
    int type;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_pay);
        title=getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is missing; the same value is passed to both fragments.
        type=getIntent().getIntExtra("type",0);
        setTitle(title);
        initViewPager();
    }

    /**
     * Appends to the lists, so calling it a second time would duplicate the tabs.
     */
    private void initViewPager() {
        mTitles.add("未缴费");
        mTitles.add("已缴费");
        list.add(0);
        list.add(1);
        FragmentApader adapter = new FragmentApader(getSupportFragmentManager(), mTitles,type,list);
        bindingView.imagePager.setAdapter(adapter);
        // The limit of 4 exceeds the two pages, so both fragments stay alive while the user
        // switches tabs.
        bindingView.imagePager.setOffscreenPageLimit(4);
        bindingView.imageTab.setViewPager(  bindingView.imagePager);
    }

    /**
     * Holds the activity's own lists; getCount follows mTitles, so list needs at least as many
     * entries, or getItem fails.
     */
    public class FragmentApader extends FragmentPagerAdapter {
        private List<String> mTitles;
        private int type;
        private List<Integer> list;

        public FragmentApader(FragmentManager fm, List<String> mTitles, int type, List<Integer> list) {
            super(fm);
            this.mTitles = mTitles;
            this.type = type;
            this.list = list;
        }
        @Override
        public Fragment getItem(int position) {
            Integer status = list.get(position);
            return  HousePayFragment.newInstance(position, type, status);
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}

/*
 * Shows a two-tab pager for one record whose title and id come from the launching Intent. Tab
 * titles and status codes are built as parallel lists, and the adapter creates one
 * ListHouseDetailFragment per tab from its position, the shared id and that tab's status; the tab
 * strip is bound to the pager.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityListHouseDetailBinding;
import com.renrerex.gyndsupport.module.view.fragment.ListHouseDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class ListHouseDetailActivity extends BaseActivity<ActivityListHouseDetailBinding> {

    String title;
    /**
     * Defaults to 0 when the Intent carries no "id" extra; every fragment receives this same
     * value.
     */
    int id;

    private List<String> mTitles = new ArrayList<>();
    /**
     * Status codes parallel to mTitles: entry i is the status for tab i.
     */
    private List<Integer> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_house_detail);

        title = getIntent().getStringExtra("title");
        id = getIntent().getIntExtra("id", 0);
        setTitle(title);
        initViewPager();
    }

    private void initViewPager() {
        mTitles.add("停车位");
        mTitles.add("储藏室");
        // Order matters: the first title pairs with status 1 and the second with status 2.
        list.add(1);
        list.add(2);
        FragmentApader ap = new FragmentApader(getSupportFragmentManager(), mTitles, id, list);
        bindingView.imagePager.setAdapter(ap);
        // A limit of 4 exceeds the two pages, so both fragments stay alive once created instead of
        // being torn down on swipe.
        bindingView.imagePager.setOffscreenPageLimit(4);

        bindingView.imageTab.setViewPager(bindingView.imagePager);
    }

    public class FragmentApader extends FragmentPagerAdapter {
        private List<String> mTitles;
        private int id;
        private List<Integer> list;

        public FragmentApader(FragmentManager fm, List<String> mTitles, int id, List<Integer> list) {
            super(fm);
            this.mTitles = mTitles;
            this.id = id;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // list must be at least as long as mTitles, because getCount is sized from mTitles
            // while the status is read from list; position 1 gives status 2.
            Integer status = list.get(position);
            return ListHouseDetailFragment.newInstance(position, id, status);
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

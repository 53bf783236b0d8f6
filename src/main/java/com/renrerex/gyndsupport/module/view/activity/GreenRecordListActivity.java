/*
 * Hosts two record lists for one green address in a ViewPager driven by a segment control. Page 0
 * is a daily list fragment and page 1 is a plan list fragment. Both get that page's status, plus
 * the type and address id from the intent. With type 1 a right-hand title is shown, and tapping it
 * reopens this screen for the same address with type 0. The activity registers with the default
 * EventBus in onCreate and unregisters in onDestroy, so the two calls must stay paired.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityGreenRecordListBinding;
import com.renrerex.gyndsupport.module.view.fragment.GreenDailyListFragment;
import com.renrerex.gyndsupport.module.view.fragment.GreenPlanListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GreenRecordListActivity extends BaseActivity<ActivityGreenRecordListBinding> {

    private List<Integer> list = new ArrayList<>();
    /**
     * Two entries, so the pager has two pages; both titles are empty strings.
     */
    private String[] tabTitles = {"", ""};
    /**
     * Forwarded to both fragments; the value 1 also sets the right-hand title.
     */
    private int type;
    private int greenAddrId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_record_list);

        EventBus.getDefault().register(this);

        greenAddrId = getIntent().getIntExtra("greenAddrId", 0);
        type = getIntent().getIntExtra("type", 0);

        setTitle("养护记录");
        if (type == 1) {
            setRightTitle("我的提交");
        }

        initViewPager();
    }

    private void initViewPager() {
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GreenRecordListActivity.this, GreenRecordListActivity.class);
                intent.putExtra("greenAddrId", greenAddrId);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        // These values become each page's status through list.get(position), so there must be
        // one entry per tab title.
        list.add(0);
        list.add(1);
        // The adapter keeps references to list and tabTitles rather than copies, so neither should
        // change after this point.
        FragmentApader fragmentApader = new FragmentApader(getSupportFragmentManager(), tabTitles, list, type, greenAddrId);
        bindingView.viewpager.setAdapter(fragmentApader);
        bindingView.scv.setViewPager(bindingView.viewpager);
        // Segment taps switch pages directly, without the scroll animation.
        bindingView.scv.setOnSegmentChangedListener(newTabPosition -> {
            if (bindingView.viewpager != null) {
                bindingView.viewpager.setCurrentItem(newTabPosition, false);
            }
        });
    }


    /**
     * Builds each page from the status list, type and address id passed in at construction.
     */
    public class FragmentApader extends FragmentPagerAdapter {
        private List<Integer> list;
        private String[] tabTitles;
        private int types;
        private int greenAddrId;

        public FragmentApader(FragmentManager fm, String[] strings, List<Integer> statusList, int typeType, int greenAddrByID) {
            super(fm);
            tabTitles = strings;
            list = statusList;
            types = typeType;
            greenAddrId = greenAddrByID;
        }

        @Override
        public Fragment getItem(int position) {
            Integer status = list.get(position);
            // Position 0 gets the daily list; every other position, here only 1, gets the plan
            // list.
            if (position == 0) {
                return GreenDailyListFragment.newInstance(position, status,types, greenAddrId);
            }
            return GreenPlanListFragment.newInstance(position, status, types, greenAddrId);
        }


        @Override
        public int getCount() {
            // The page count comes from the titles, so list needs at least as many entries or
            // list.get in getItem fails.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreate.
        EventBus.getDefault().unregister(this);
    }

}

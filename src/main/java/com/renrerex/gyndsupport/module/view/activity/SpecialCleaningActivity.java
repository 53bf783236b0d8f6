/*
 * Hosts a segmented tab control bound to a view pager whose pages come from MySpecialPagerAdapter,
 * which is built from the tab titles and an integer type read from the launching intent. Selecting
 * a segment switches the pager to the matching page.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MySpecialPagerAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySpecialCleaningBinding;

public class SpecialCleaningActivity extends BaseActivity<ActivitySpecialCleaningBinding> {
    private MySpecialPagerAdapter mySpecialPagerAdapter;
    private String[] tabTitles = new String[]{"", "", "", ""};

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_cleaning);

        setTitle("专项保洁计划列表");

        // A missing extra falls back to 0, and the value is only forwarded to the pager adapter.
        type = getIntent().getIntExtra("type", 0);
        initViewPager();
    }

    private void initViewPager() {
        mySpecialPagerAdapter = new MySpecialPagerAdapter(getSupportFragmentManager(), tabTitles, type);
        bindingView.viewpager.setAdapter(mySpecialPagerAdapter);
        bindingView.scv.setViewPager(bindingView.viewpager);

        // The page switches without the slide animation because the second argument is false.
        bindingView.scv.setOnSegmentChangedListener(index -> {
            if (bindingView.viewpager != null)
                bindingView.viewpager.setCurrentItem(index, false);
        });
    }

}

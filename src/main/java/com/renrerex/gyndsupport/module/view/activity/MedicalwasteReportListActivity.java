/*
 * Shows a landscape report screen with no toolbar, whose pages sit in a ViewPager driven by a
 * segment control. The control is attached to the pager and also listens for segment changes,
 * jumping straight to the chosen page.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyPadFragmentPagerAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalwasteReportListBinding;

public class MedicalwasteReportListActivity extends BaseActivity<ActivityMedicalwasteReportListBinding> {
    private MyPadFragmentPagerAdapter myFragmentPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicalwaste_report_list);

        //横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setStatusBar(Color.WHITE, true, true);

        hideToolBar();
        initViewPager();
    }

    private void initViewPager() {
        myFragmentPagerAdapter = new MyPadFragmentPagerAdapter(getSupportFragmentManager());
        bindingView.viewpager.setAdapter(myFragmentPagerAdapter);
        bindingView.scv.setViewPager(bindingView.viewpager);
        // Passing false for smoothScroll makes picking a distant segment jump directly there
        // instead of scrolling through the pages in between.
        bindingView.scv.setOnSegmentChangedListener(index -> {
            if (bindingView.viewpager != null) {
                bindingView.viewpager.setCurrentItem(index, false);
            }
        });
    }
}

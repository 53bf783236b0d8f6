/*
 * Shows the medical waste list as view pager pages filled by NewMyMedialListPagerAdapter3, with
 * the segmented control scv switching the pager to the chosen segment's page. It sets no right
 * title and adds no extra actions.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.NewMyMedialListPagerAdapter3;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityNewMedicalWasteListAppBinding;

/**
 * 医废列表
 */
public class NewMedicalWasteListAppActivity3 extends BaseActivity<ActivityNewMedicalWasteListAppBinding> {

    private NewMyMedialListPagerAdapter3 mPagerAdapter;//适配器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_medical_waste_list_app);
        setTitle("医废列表");
        initViewPager();
    }

    private void initViewPager() {
        mPagerAdapter = new NewMyMedialListPagerAdapter3(getSupportFragmentManager());
        bindingView.viewpager.setAdapter(mPagerAdapter);
        bindingView.scv.setViewPager(bindingView.viewpager);
        // A segment change sets the page directly with no animation; nothing happens if the pager
        // is null.
        bindingView.scv.setOnSegmentChangedListener(index -> {
            if (bindingView.viewpager != null) {
                bindingView.viewpager.setCurrentItem(index, false);
            }
        });
    }

}

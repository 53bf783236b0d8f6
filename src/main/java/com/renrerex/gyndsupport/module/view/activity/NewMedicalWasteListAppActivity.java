/*
 * Shows the medical waste list as pages of a view pager filled by NewMyMedialListPagerAdapter. The
 * segmented control scv is linked to the pager, so choosing a segment jumps to the matching page.
 * The right title text "批量打印" opens AllPrintingActivity.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.NewMyMedialListPagerAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityNewMedicalWasteListAppBinding;

/**
 * 功能：医废列表，右上角进入批量打印
 */
public class NewMedicalWasteListAppActivity extends BaseActivity<ActivityNewMedicalWasteListAppBinding> {

    /**
     * Created in initViewPager from the support fragment manager, so the page fragments belong to
     * this activity's fragment manager.
     */
    private NewMyMedialListPagerAdapter mPagerAdapter;//适配器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_medical_waste_list_app);
        setTitle("医废列表");
        initViewPager();
        setRightTitle("批量打印");
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewMedicalWasteListAppActivity.this,AllPrintingActivity.class));
            }
        });
    }

    private void initViewPager() {
        mPagerAdapter = new NewMyMedialListPagerAdapter(getSupportFragmentManager());
        bindingView.viewpager.setAdapter(mPagerAdapter);
        bindingView.scv.setViewPager(bindingView.viewpager);
        // Passing false switches pages at once without the scroll animation; the null check skips
        // the switch when the binding has no pager.
        bindingView.scv.setOnSegmentChangedListener(index -> {
            if (bindingView.viewpager != null) {
                bindingView.viewpager.setCurrentItem(index, false);
            }
        });
    }

}

/*
 * Medical-waste menu screen that opens either the waste handover detail screen or the waste list
 * screen. It registers itself with the default EventBus when it is created.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWaste2Binding;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 医废系列菜单
 *
 */
public class MedicalWaste2Activity extends BaseActivity<ActivityMedicalWaste2Binding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_waste2);

        EventBus.getDefault().register(this);

        setTitle("医废");

        onClick();
    }

    private void onClick() {
        // The handover entry uses PerfectClickListener's onNoDoubleClick, while the list entry
        // below uses a plain click listener.
        bindingView.llHandover.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(MedicalWaste2Activity.this, MedicalWastDetailActivity.class));
            }
        });

        bindingView.llWasteList.setOnClickListener(view -> startActivity(new Intent(this, MedicalWasteListAppActivity.class)));
    }
}

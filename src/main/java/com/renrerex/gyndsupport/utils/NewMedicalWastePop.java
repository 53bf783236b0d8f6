package com.renrerex.gyndsupport.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.minew.beacon.MinewBeaconManager;
import com.renrerex.gyndsupport.module.view.activity.DepartmentSelectActivity;

/**
 * The department chooser of the weighing screens: the nearest waste points as in
 * MedicalWastePop, plus "其他科室" to pick any department from the full list
 * (DepartmentSelectActivity, which answers with a MessageDetailEvent "CardCheck_2" that the
 * screen handles and then closes this window).
 */
public class NewMedicalWastePop extends MedicalWastePop {

    public NewMedicalWastePop(Activity activity, MinewBeaconManager beaconManager) {
        super(activity, beaconManager);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density + 0.5f);
        TextView more = new TextView(activity);
        more.setText("其他科室");
        more.setGravity(Gravity.CENTER);
        more.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        more.setTextColor(Color.parseColor("#1E88E5"));
        more.setPadding(pad, pad, pad, pad);
        more.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(android.view.View v) {
                activity.startActivity(new Intent(activity, DepartmentSelectActivity.class));
            }
        });
        content.addView(more);
    }
}

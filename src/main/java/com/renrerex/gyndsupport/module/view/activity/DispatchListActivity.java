/*
 * Shows the dispatched orders in a ViewPager whose pages come from DispatchListAdapter, with a
 * segment control for switching pages. An add button opens a dialog for choosing which kind of
 * task to create. The dialog's buttons are revealed from the comma-separated "workTypeMode"
 * preference, and each button starts the matching add activity.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.DispatchListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDispatchListBinding;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogButton;

import java.util.Arrays;
import java.util.List;

public class DispatchListActivity extends BaseActivity<ActivityDispatchListBinding> {


    private DispatchListAdapter  dispatchListAdapter;
    //tab Name
    private String[] tabTitles = new String[]{"", "", ""};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_list);


        setTitle("派发订单");
        initViewPager();
        onClick();
    }

    private void initViewPager() {

        // The segment control is bound to the pager so both select the same page. A segment tap
        // jumps to its page without the slide animation, and one page on each side of the current
        // one is kept alive.
        dispatchListAdapter = new DispatchListAdapter(getSupportFragmentManager());
        bindingView.viewpager.setAdapter(dispatchListAdapter);
        bindingView.viewpager.setOffscreenPageLimit(1);
        bindingView.scv.setViewPager(bindingView.viewpager);
        bindingView.scv.setOnSegmentChangedListener(num -> {
            if (bindingView.viewpager != null) {
                bindingView.viewpager.setCurrentItem(num, false);
            }
        });
    }

    private void onClick() {
        bindingView.imgAddTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                addTask();
            }
        });
    }

    /**
     * Each dialog callback opens one add screen: repair, transport, cleaning, one-key, or the
     * warning screen for the early button.
     */
    private void addTask() {
        areaDialogButton(new AreaDialogButton.DialogButtonListener() {
            @Override
            public void onRepairClick(View view) {
                Intent intent = new Intent(DispatchListActivity.this, RepairDispatcherAddActivity.class);
                startActivity(intent);
            }

            @Override
            public void onTransportClick(View view) {
                Intent intent = new Intent(DispatchListActivity.this, TransportDispatcherAddActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCleaningClick(View view) {
                Intent intent = new Intent(DispatchListActivity.this, CleaningDispatcherAddActivity.class);
                startActivity(intent);
            }

            @Override
            public void onOneKeyClick(View view) {
                Intent intent = new Intent(DispatchListActivity.this, OneKeyDispatcherAddActivity.class);
                startActivity(intent);
            }

            @Override
            public void onEarlyClick(View view) {
                Intent intent = new Intent(DispatchListActivity.this, WarningDispatcherAddActivity.class);
                startActivity(intent);
            }
        }, "选择新建任务类型");
    }

    private AreaDialogButton areaDialogButton(AreaDialogButton.DialogButtonListener listener, String str) {
        AreaDialogButton dialog = new AreaDialogButton(this, R.style.transparentFrameWindowStyle, listener, str);
        // The dialog is shown only while the activity is not finishing, since showing a dialog on
        // a finishing activity can fail; its buttons are configured either way.
        if (!this.isFinishing()) {
            dialog.show();
        }
        // Each code in the preference reveals one button: "1" repair, "2" cleaning, "3" transport,
        // "4" early, "0" one-key; unknown codes are ignored. For example, "1,3" shows repair and
        // transport.
        List<String> list = Arrays.asList(SPUtils.getString("workTypeMode", "").split(","));
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals("1")) {
                dialog.showRepair();
            } else if (list.get(i).equals("2")) {
                dialog.showCleaning();
            } else if (list.get(i).equals("3")) {
                dialog.showTransport();
            } else if (list.get(i).equals("4")) {
                dialog.showEarly();
            } else if (list.get(i).equals("0")) {
                dialog.showOneKey();
            }
        }
        return dialog;
    }
}

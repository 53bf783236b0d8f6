/*
 * Hosts the task screen: a tab strip tied to a ViewPager of child fragments from
 * MyFragmentPagerAdapter, a title showing the stored organisation name, and an add button that
 * opens a dialog for choosing which kind of task to create. initData stores today's date in
 * preferences, keeps the host as MainActivity, then wires up the pager and the click handlers. The
 * dialog shows only the task types listed in the stored workTypeMode setting, and each choice
 * starts the matching dispatcher-add activity.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyFragmentPagerAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentTaskBinding;
import com.renrerex.gyndsupport.module.view.activity.CleaningDispatcherAddActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.module.view.activity.RepairDispatcherAddActivity;
import com.renrerex.gyndsupport.module.view.activity.TransportDispatcherAddActivity;
import com.renrerex.gyndsupport.module.view.activity.WarningDispatcherAddActivity;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskFragment extends BaseFragment<FragmentTaskBinding> {
    /**
     * TaskFragment_ViewBinding fills these four fields from the layout, while the title and add
     * button are reached through bindingView instead.
     */
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tableLayout;
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    MainActivity activity;
    private OptionsPickerView pvOptions;
    private ArrayList<String> optionsItems = new ArrayList<>();
    private TimePickerView pvTime;
    @Override
    public int setContent() {
        return R.layout.fragment_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindingView.title.tvName.setText(SPUtils.getString("orgName", ""));
        // Today's date is written as yyyy-MM-dd under task_save_time every time this screen is set
        // up, overwriting the previous value.
        SPUtils.putString("task_save_time", TimeUtils.transferLongToDate("yyyy-MM-dd",System.currentTimeMillis()));
        Log.d("TASK_SAVE_TIME1",SPUtils.getString("task_save_time",""));
        // The cast requires MainActivity as host; any other host throws ClassCastException here.
        activity = (MainActivity) getActivity();
        initViewPager();
        onClick();
    }

    private void initViewPager() {
        Log.d("orgListBeans", SPUtils.getString("OrgByToken", ""));
        // The indicator is hidden because the selected tab is shown by swapping the whole strip's
        // background below.
        tableLayout.setSelectedTabIndicatorHeight(0);
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(myFragmentPagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        //创建tableLayout与ViewPager的联动
        tableLayout.setupWithViewPager(viewPager);
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 gets one background and every other position gets the other, so with
                // more than two tabs all tabs after the first look the same.
                if (tab.getPosition() == 0) {
                    tableLayout.setBackgroundResource(R.drawable.sp_dcl_dd);
                } else {
                    tableLayout.setBackgroundResource(R.drawable.sp_ycl_dd);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void onClick() {
        bindingView.title.tvName.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
            }
        });

        bindingView.imgAddTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                addTask();
            }
        });

    }



    private void addTask() {
        areaDialogButton(new AreaDialogButton.DialogButtonListener() {
            @Override
            public void onRepairClick(View view) {
                Intent intent = new Intent(getActivity(), RepairDispatcherAddActivity.class);
                startActivity(intent);
            }

            @Override
            public void onTransportClick(View view) {
                Intent intent = new Intent(getActivity(), TransportDispatcherAddActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCleaningClick(View view) {
                Intent intent = new Intent(getActivity(), CleaningDispatcherAddActivity.class);
                startActivity(intent);
            }

            @Override
            public void onOneKeyClick(View view) {
                // The one-key choice opens the same cleaning add screen as onCleaningClick.
                Intent intent = new Intent(getActivity(), CleaningDispatcherAddActivity.class);
                startActivity(intent);
            }

            @Override
            public void onEarlyClick(View view) {
                Intent intent = new Intent(getActivity(), WarningDispatcherAddActivity.class);
                startActivity(intent);
            }
        }, "选择新建任务类型");
    }

    private AreaDialogButton areaDialogButton(AreaDialogButton.DialogButtonListener listener, String title) {
        AreaDialogButton dialog = new AreaDialogButton(getActivity(), R.style.transparentFrameWindowStyle, listener, title);
        // The dialog is shown only while the host is not finishing, but its buttons are still set
        // up and it is returned either way.
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        // workTypeMode holds comma-separated codes, labelled inline as 1 repair, 2 cleaning, 3
        // transport, 4 warning and 0 one-key. For example "1,3" reveals only the repair and
        // transport buttons. Unknown codes are skipped, and a missing setting splits into one
        // empty string, so no button is revealed.
        List<String> list = Arrays.asList(SPUtils.getString("workTypeMode", "").split(","));
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals("1")) {//报修
                dialog.showRepair();
            } else if (list.get(i).equals("2")) {//保洁
                dialog.showCleaning();
            } else if (list.get(i).equals("3")) {//运输
                dialog.showTransport();
            } else if (list.get(i).equals("4")) {//预警
                dialog.showEarly();
            } else if (list.get(i).equals("0")) {//一键保障
                dialog.showOneKey();
            }


        }
        // addTask ignores the returned dialog.
        return dialog;
    }
}

/*
 * Hosts the order dispatch screen: a ViewPager of fragments from EscortDispatchListAdapter,
 * switched through the segment control scv, plus a button that opens EscortAddTaskActivity.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.EscortDispatchListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEscortDispatchListBinding;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

/**
 * 护工派发
 */
public class EscortDispatchListActivity extends BaseActivity<ActivityEscortDispatchListBinding> {

    private String[] tabTitles = new String[] {"", "", ""};
    private EscortDispatchListAdapter dispatchListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_dispatch_list);

        setTitle("派发订单");

        initViewPager();

        onClick();
    }

    private void initViewPager() {
        dispatchListAdapter = new EscortDispatchListAdapter(getSupportFragmentManager());
        bindingView.viewpager.setAdapter(dispatchListAdapter);
        // ViewPager keeps one page on each side of the current one alive instead of rebuilding its
        // fragment on every switch.
        bindingView.viewpager.setOffscreenPageLimit(1);
        // scv is linked to the pager, and the listener below moves the pager when a segment is
        // tapped; false switches pages without the sliding animation.
        bindingView.scv.setViewPager(bindingView.viewpager);
        bindingView.scv.setOnSegmentChangedListener(index -> {
            if (bindingView.viewpager != null){
                bindingView.viewpager.setCurrentItem(index,false);
            }
        });
    }


    private void onClick() {
        // This only starts the add-task screen; nothing here reloads the pages when that screen
        // returns.
        bindingView.imgAddTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(EscortDispatchListActivity.this,EscortAddTaskActivity.class);
                startActivity(intent);
            }
        });
    }
}

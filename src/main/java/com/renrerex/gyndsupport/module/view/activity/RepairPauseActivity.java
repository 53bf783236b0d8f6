package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesListDetailTextAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairPauseBinding;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;

/**
 * Shows the pause time and reason of one to-do entry passed in by the caller.
 */
public class RepairPauseActivity extends BaseActivity<ActivityRepairPauseBinding> {

    private ConsumablesListDetailTextAdapter listDetailAdapter;
    private OrderDetailBean.DataBean.TodoListBean todoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_pause);
        setTitle("挂起详情");
        todoList = (OrderDetailBean.DataBean.TodoListBean) getIntent().getSerializableExtra("todoList");
        setData();
    }
    private void setData(){
        bindingView.llpause.setVisibility(View.VISIBLE);
        bindingView.tvPauseTime.setText(todoList.getPauseTime());
        bindingView.tvPauseTitle.setText(todoList.getPauseReason());
    }
}

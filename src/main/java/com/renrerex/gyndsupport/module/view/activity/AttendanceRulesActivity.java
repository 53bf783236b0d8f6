/*
 * Shows the signed-in user's attendance group: the stored real name, the group name, its time
 * slots, its rule text and a list of its address ranges. The group arrives as a serializable
 * intent extra, and the list adapter must exist before the fields are filled, because the address
 * entries are added to it at that point.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.AttendanceRulesAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityAttendanceRulesBinding;
import com.renrerex.gyndsupport.module.model.bean.WorkAttendanceBean;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

/**
 * @DESC 考勤规则
 */
public class AttendanceRulesActivity extends BaseActivity<ActivityAttendanceRulesBinding> {

    /**
     * Group read from the "meLaunchBean" extra; null when the extra is absent, which leads to the
     * "无" group label instead of the group fields.
     */
    private WorkAttendanceBean.DataBean.GroupBean groupBeanList;
    /**
     * Holds only the slot string built in the latest loop pass.
     */
    private String time;
    private AttendanceRulesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_attendance_rules);

        setTitle("考勤规则");

        groupBeanList = (WorkAttendanceBean.DataBean.GroupBean) getIntent().getSerializableExtra("meLaunchBean");

        // Must run before initView, which adds addresses to the adapter created here.
        initRecycleView();

        initView();

    }

    private void initView() {
        // Defaults to an empty string when nothing is stored under "realName".
        String name = SPUtils.getString("realName","");
        //昵称
        bindingView.tvNick.setText(ValidUtil.getName(name));
        //姓名
        bindingView.tvName.setText(name);
        if (groupBeanList != null){
            //考勤组
            bindingView.tvGroup.setText("考勤组："+ groupBeanList.getName()+"(考勤规则)");
            //时间段
            if (groupBeanList.getDates().size()>0){
                // Each slot is appended as "stime-etime," and the final comma is cut off; e.g.
                // slots 08:00–12:00 and 14:00–18:00 give "08:00-12:00,14:00-18:00".
                String timeS = "";
                for (int i = 0; i < groupBeanList.getDates().size(); i++) {
                    time = groupBeanList.getDates().get(i).getStime()+"-"+groupBeanList.getDates().get(i).getEtime();
                    timeS = timeS+time+",";
                }
                // The size check above means at least one comma was appended, so length-1 never
                // goes below zero.
                bindingView.tvTime.setText(timeS.substring(0,timeS.length()-1));
            }else {
                bindingView.tvTime.setText("");
            }
            //规则
            bindingView.tvRule.setText(groupBeanList.getRule());
            //范围
            if (groupBeanList.getAddr()!=null&&groupBeanList.getAddr().size()>0){
                // Addresses are appended only when the list is non-null and non-empty; otherwise
                // the list stays empty.
                adapter.addAll(groupBeanList.getAddr());
                adapter.notifyDataSetChanged();
            }
        }else {
            //考勤组
            bindingView.tvGroup.setText("考勤组：无(考勤规则)");
        }
    }

    private void initRecycleView() {
        adapter = new AttendanceRulesAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setNestedScrollingEnabled(false);
        bindingView.recyclerView.setAdapter(adapter);
    }

}

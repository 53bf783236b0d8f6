/*
 * Shows attendance clock-in records as recycler rows. Each bind turns the item's numeric category
 * and status codes into label text and colour, hides the remark line when the remark is empty, and
 * cuts the timestamp down to its time part before showing it with the address. The context passed
 * to the constructor supplies the colour resources.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWorkAttendanceBinding;
import com.renrerex.gyndsupport.module.model.bean.WorkAttendanceBean;

/**
 * 考勤打卡
 */
public class WorkAttendanceAdapter extends BaseRecyclerViewAdapter<WorkAttendanceBean.DataBean.RecordBean> {

    private Context context;

    public WorkAttendanceAdapter(Context context) {
        this.context = context;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_work_attendance);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WorkAttendanceBean.DataBean.RecordBean, ItemWorkAttendanceBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(WorkAttendanceBean.DataBean.RecordBean item, int position) {
            binding.executePendingBindings();
            // Category 1 is on-duty and 2 is off-duty; any other value is shown as a field
            // clock-in.
            if (item.getCate() == 1) {
                binding.title.setText("上班打卡");
            } else if (item.getCate() == 2) {
                binding.title.setText("下班打卡");
            }else{
                binding.title.setText("外勤打卡");
            }

            // Status 1 (late) and 2 (early leave) are shown in red; every other value counts as
            // normal and uses the accent colour.
            if (item.getStatus() == 1) {
                binding.type.setText("(迟到)");
                binding.type.setTextColor(context.getResources().getColor(R.color.colorff0000));
            } else if (item.getStatus() == 2) {
                binding.type.setText("(早退)");
                binding.type.setTextColor(context.getResources().getColor(R.color.colorff0000));
            } else {
                binding.type.setText("(正常)");
                binding.type.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }

            // An empty remark hides the line; any other remark is shown with an off-site prefix.
            if (item.getRemark().equals("")) {
                binding.remark.setVisibility(View.GONE);
            } else {
                binding.remark.setVisibility(View.VISIBLE);
                binding.remark.setText("非驻地：" + item.getRemark());
            }

            String creatTime = item.getCreateTime();
            // A value made of a date, one space and "08:30:00" splits into two parts, so only
            // "08:30:00" is shown; a value without exactly one space is shown whole.
            String[] arr = creatTime.split(" ");
            if (arr.length == 2) {
                binding.tvTime.setText("打卡时间 " + arr[1]);

            } else {
                binding.tvTime.setText("打卡时间 " + creatTime);
            }
            binding.tvAdd.setText("打卡位置: "+item.getAddress());

        }

    }
}

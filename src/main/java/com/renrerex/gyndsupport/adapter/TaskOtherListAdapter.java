/*
 * Lists task entries in two row kinds chosen per item: a taskId of 0 uses the work-order row, and
 * any other taskId uses the patrol row. getItemViewType picks the kind and onCreateViewHolder
 * inflates the matching layout. The base adapter then binds the item through that holder, so both
 * methods must agree on the two type constants.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolTaskBinding;
import com.renrerex.gyndsupport.databinding.ItemTaskListBinding;
import com.renrerex.gyndsupport.module.model.bean.TaskListBean;

public class TaskOtherListAdapter extends BaseRecyclerViewAdapter<TaskListBean.DataBean.ListBean> {
    /**
     * These view type codes are returned by getItemViewType and tested in onCreateViewHolder; any
     * code other than TYPE_TASK creates a patrol holder.
     */
    private static final int TYPE_TASK = 1;
    private static final int TYPE_PATROL_TASK = 2;
    private Context context;

    public TaskOtherListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getData is the base adapter's item list. For example, taskId 0 gives TYPE_TASK (1) and
        // taskId 12 gives TYPE_PATROL_TASK (2).
        return getData().get(position).getTaskId() == 0 ? TYPE_TASK : TYPE_PATROL_TASK;
    }


    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TASK) {
            return new ViewHolder(parent, R.layout.item_task_list);
        }
        return new PatrolViewHolder(parent, R.layout.item_patrol_task);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<TaskListBean.DataBean.ListBean, ItemTaskListBinding> {

        /**
         * Taken from the newly inflated layout, so each bind can first return a reused row to the
         * layout's own icon and status colour.
         */
        private final Drawable defaultIcon;
        private final ColorStateList defaultStatusColor;

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            defaultIcon = binding.imgIcon.getDrawable();
            defaultStatusColor = binding.tvStatus.getTextColors();
        }

        @Override
        public void onBindViewHolder(TaskListBean.DataBean.ListBean dataBean, int position) {
            binding.executePendingBindings();

            // The title joins the department name, the work-type name and a fixed work-order
            // suffix, with no separator.
            binding.tvTitle.setText(dataBean.getDepName() + dataBean.getWorkTypeName() + "工单");
            binding.tvTitle.setSelected(true);
            binding.tvTime.setText("申请时间：" + dataBean.getCreateTime());
            // The applicant and department lines are both hidden, because this row kind fills only
            // the title, time and status.
            binding.tvName.setVisibility(View.GONE);
            binding.tvDepartment.setVisibility(View.GONE);
            // The status text comes straight from outContent; currOrderMode drives only the icon
            // and colour below.
            binding.tvStatus.setText(dataBean.getOutContent());

            // The icon follows currOrderMode. 2 and 3 share the canceled icon, every case uses the
            // same accent colour, and values outside 1 to 6 keep the layout's own.
            binding.tvStatus.setTextColor(defaultStatusColor);
            binding.imgIcon.setImageDrawable(defaultIcon);
            switch (dataBean.getCurrOrderMode()) {
                case 1:
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_unclaimed);
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    break;
                case 2:
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_canceled);
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    break;
                case 3:
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_canceled);
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    break;
                case 4:
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_distributed);
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    break;
                case 5:
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_completed);
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    break;
                case 6:
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_evaluated);
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    break;
            }
        }
    }

    /**
     * Patrol rows set only text fields, each on every bind, so a reused row shows none of its
     * earlier item's values.
     */
    private class PatrolViewHolder extends BaseRecyclerViewHolder<TaskListBean.DataBean.ListBean, ItemPatrolTaskBinding> {

        PatrolViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(TaskListBean.DataBean.ListBean dataBean, int position) {
            binding.executePendingBindings();

            // The title joins the department name, getTittle and the work-order suffix. The time
            // and personnel are shown as received.
            binding.tvTitle.setText(dataBean.getDepName() + dataBean.getTittle() + "工单");

            binding.tvTime.setText(dataBean.getCreateTime());
            binding.tvPersonnel.setText(dataBean.getRealName());



        }
    }
}

/*
 * Shows a list of task entries in two row layouts, chosen per item by its task id: items with id 0
 * use the task row, and all others use the patrol row. getItemViewType returns a type code, and
 * onCreateViewHolder maps that code to a holder class. Each holder then fills its data-bound views
 * from the bean in onBindViewHolder. Both holders read the stored role value through SPUtils on
 * every bind, so a role of 200 hides the department or personnel line and changes what task rows
 * show.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolTaskBinding;
import com.renrerex.gyndsupport.databinding.ItemTaskListBinding;
import com.renrerex.gyndsupport.module.model.bean.TaskListBean;
import com.renrerex.gyndsupport.utils.SPUtils;

public class TaskWorkListAdapter extends BaseRecyclerViewAdapter<TaskListBean.DataBean.ListBean> {

    /**
     * Held only to resolve colour resources when task rows are bound.
     */
    private Context context;
    /**
     * View type codes; onCreateViewHolder sends any value other than TYPE_TASK to the patrol
     * holder.
     */
    private static final int TYPE_TASK = 1;
    private static final int TYPE_PATROL_TASK = 2;

    public TaskWorkListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        TaskListBean.DataBean.ListBean bean = getData().get(position);
        // A task id of 0 marks a plain task row; for example, taskId 17 yields TYPE_PATROL_TASK.
        if (bean.getTaskId() == 0) {
            return TYPE_TASK;
        } else {
            return TYPE_PATROL_TASK;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TASK) {
            return new TaskWorkListAdapter.ViewHolder(parent, R.layout.item_task_list);
        } else {
            return new TaskWorkListAdapter.PatrolViewHolder(parent, R.layout.item_patrol_task);
        }
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TaskListBean.DataBean.ListBean, ItemTaskListBinding> {

        private final Drawable defaultIcon;
        private final ColorStateList defaultStatusColor;

        ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
            defaultIcon = binding.imgIcon.getDrawable();
            defaultStatusColor = binding.tvStatus.getTextColors();
        }

        @Override
        public void onBindViewHolder(TaskListBean.DataBean.ListBean bean, int i) {
            // Runs any pending data-binding updates now, before the views are set by hand below.
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getDepName() + bean.getWorkTypeName() + "工单");
            binding.tvTitle.setSelected(true);
            binding.tvStatus.setText(bean.getOutContent());
            binding.tvTime.setText("派发时间：" + bean.getDistributeTime());

            // Source type 3 shows the name stored locally under realName, not the bean's own
            // realName.
            if (bean.getSourceType() == 3) {
                binding.tvName.setText("派发人员：" + SPUtils.getString("realName", ""));
            } else {
                binding.tvName.setText("派发人员：" + bean.getRealName());
            }

            // For role 200 the department line is hidden, and for work-type mode 3 the time and
            // name lines are reused for the start and end addresses, overwriting the text set just
            // above; other roles show the department name instead.
            if (SPUtils.getInt("role", 0) == 200) {
                binding.tvDepartment.setVisibility(View.GONE);
                if (bean.getWorkTypeMode() == 3) {
                    //3 送达类
                    binding.tvTime.setText("出发地点:  " + bean.getStartAddress());
                    binding.tvName.setText("送达地点:  " + bean.getEndAddress());
                }
            } else {
                binding.tvDepartment.setVisibility(View.VISIBLE);
                binding.tvDepartment.setText("所属科室：" + bean.getDepName());
            }

            // Modes 1 and 2 set the same colour and differ only in icon. Other modes keep the
            // layout's own.
            binding.tvStatus.setTextColor(defaultStatusColor);
            binding.imgIcon.setImageDrawable(defaultIcon);
            if (bean.getTodoMode() == 1) {
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_unclaimed);
            } else if (bean.getTodoMode() == 2) {
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.imgIcon.setImageResource(R.mipmap.sp_ic_receive);
            }

        }
    }

    private class PatrolViewHolder extends BaseRecyclerViewHolder<TaskListBean.DataBean.ListBean, ItemPatrolTaskBinding> {

        PatrolViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(TaskListBean.DataBean.ListBean bean, int i) {
            binding.executePendingBindings();
            // Patrol rows build their title from depName and tittle and show the creation time,
            // not the distribute time used by task rows.
            binding.tvTitle.setText(bean.getDepName() + bean.getTittle() + "工单");
            binding.tvTime.setText("任务时间：" + bean.getCreateTime());

            // Role 200 hides the personnel line; other roles show it, with a label prefix chosen
            // by patrol mode 1 to 4 placed before the same realName.
            if (SPUtils.getInt("role", 0) == 200) {
                binding.tvPersonnel.setVisibility(View.GONE);
            } else {
                binding.tvPersonnel.setVisibility(View.VISIBLE);
                if (bean.getPatrolMode() == 1) {
                    binding.tvPersonnel.setText("巡更人员：" + bean.getRealName());
                } else if (bean.getPatrolMode() == 2) {
                    binding.tvPersonnel.setText("巡视人员：" + bean.getRealName());
                } else if (bean.getPatrolMode() == 3) {
                    binding.tvPersonnel.setText("巡查人员：" + bean.getRealName());
                } else if (bean.getPatrolMode() == 4) {
                    binding.tvPersonnel.setText("巡检人员：" + bean.getRealName());
                }
            }
        }

    }

}

/*
 * Shows a mixed list of work tasks and patrol tasks from TaskBarBean, choosing a row layout per
 * item. getItemViewType sorts each item by its type field, onCreateViewHolder turns that view type
 * into the matching holder and layout, and each holder binds its own fields. Task rows change
 * which address lines appear based on the work type mode, show a priority marker and colour the
 * status by status code. Patrol rows show only the title, a start-to-end time range and the status
 * text.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemNewPatrolTaskBinding;
import com.renrerex.gyndsupport.databinding.ItemNewTaskListBinding;
import com.renrerex.gyndsupport.module.model.bean.TaskBarBean;

public class NewTaskWorkListAdapter extends BaseRecyclerViewAdapter<TaskBarBean.DataBean.ListBean> {

    private Context context;
    private static final int TYPE_TASK = 1;
    private static final int TYPE_PATROL_TASK = 2;

    public NewTaskWorkListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only type 1 maps to the task layout. Any other value, for example 0 or 3, gets the patrol
     * layout, so every item ends up with one of the two holders.
     */
    @Override
    public int getItemViewType(int position) {
        int type = getData().get(position).getType();
        if (type == TYPE_TASK) {
            return TYPE_TASK;
        } else {
            return TYPE_PATROL_TASK;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TASK) {
            return new ViewHolder(parent, R.layout.item_new_task_list);
        } else {
            return new PatrolViewHolder(parent, R.layout.item_new_patrol_task);
        }

    }

    private class ViewHolder extends BaseRecyclerViewHolder<TaskBarBean.DataBean.ListBean, ItemNewTaskListBinding> {
        ViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(TaskBarBean.DataBean.ListBean bean, int position) {
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getTitle());
            binding.tvTitle.setSelected(true);
            binding.tvStatus.setText(bean.getStatusTxt());
            // Keeps the first 16 characters of the creation time, which for a "year-month-day
            // hour:minute:second" string drops the seconds. A string shorter than 16 characters
            // throws StringIndexOutOfBoundsException.
            binding.tvTime.setText(bean.getCreateTime().substring(0, 16));
            binding.tvName.setText(bean.getRealName());

            // Mode 3 shows the start and delivery addresses, mode 1 shows place, type and content.
            // Other modes hide these views.
            if (bean.getWorkTypeMode() == 3) {
                binding.sjdd.setVisibility(View.VISIBLE);
                binding.sddd.setVisibility(View.VISIBLE);
                binding.sjdd.setText("出发地点:  " + bean.getStartAddress());
                binding.sddd.setText("送达地点:  " + bean.getEndAddress());

                // Goods must not be null here. An empty string hides the distributed-goods line,
                // and any other value shows it with a label.
                if (!bean.getGoods().equals("")) {
                    binding.ffwp.setVisibility(View.VISIBLE);
                    binding.ffwp.setText("已分发物品:  " + bean.getGoods());
                } else {
                    binding.ffwp.setVisibility(View.GONE);
                }
            } else if (bean.getWorkTypeMode() == 1) {
                // Each branch sets the visibility of all three lines because holders are recycled
                // and may still show the state of a row in another mode.
                binding.sjdd.setVisibility(View.VISIBLE);
                binding.sddd.setVisibility(View.VISIBLE);
                binding.ffwp.setVisibility(View.VISIBLE);

                binding.sjdd.setText("地点:  " + bean.getAddressTitle());
                binding.sddd.setText("类型:  " + bean.getOrderType());
                binding.ffwp.setText("内容:  " + bean.getContent());
            } else {
                binding.sjdd.setVisibility(View.GONE);
                binding.sddd.setVisibility(View.GONE);
                binding.ffwp.setVisibility(View.GONE);
            }

            // A priority of 1 or more shows the marker image. Zero or a negative priority hides
            // it.
            if (bean.getPriority() > 0) {
                binding.img.setVisibility(View.VISIBLE);
            } else {
                binding.img.setVisibility(View.GONE);
            }

            // Status 1 gets the bg_dlq_10 background, and every other status shares bg_zts_10.
            if (bean.getStatus() == 1) {
                binding.tvStatus.setBackgroundResource(R.drawable.bg_dlq_10);
            } else {
                binding.tvStatus.setBackgroundResource(R.drawable.bg_zts_10);
            }

        }
    }

    private class PatrolViewHolder extends BaseRecyclerViewHolder<TaskBarBean.DataBean.ListBean, ItemNewPatrolTaskBinding> {
        PatrolViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(TaskBarBean.DataBean.ListBean bean, int position) {
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getTitle());
            // Both the start time and the end time are cut to 16 characters and joined with " - ".
            // Either one being shorter than 16 characters throws.
            binding.tvTime.setText(bean.getStartTime().substring(0, 16)
                    + " - " + bean.getEndTime().substring(0, 16));
            binding.tvStatus.setText(bean.getStatusTxt());
        }
    }
}

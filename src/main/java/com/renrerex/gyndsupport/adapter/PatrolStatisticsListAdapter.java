/*
 * Renders PatrolStatisticsListBean.DataBean entries in the item_patrol_statistics row. Each row
 * shows start and end time, the assigned users' real names joined by commas, and a status label
 * whose colour is looked up through the Context given to the constructor. The base adapter
 * inflates rows through onCreateViewHolder and fills them through the holder's onBindViewHolder.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolStatisticsBinding;
import com.renrerex.gyndsupport.module.model.bean.PatrolStatisticsListBean;

public class PatrolStatisticsListAdapter extends BaseRecyclerViewAdapter<PatrolStatisticsListBean.DataBean> {
    private Context context;

    public PatrolStatisticsListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_patrol_statistics);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PatrolStatisticsListBean.DataBean, ItemPatrolStatisticsBinding> {
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(PatrolStatisticsListBean.DataBean item, int position) {
            binding.executePendingBindings();
            binding.tvStime.setText(item.getStartTime());
            binding.tvEtime.setText(item.getEndTime());
            // Each name gets a trailing comma, and the final comma is dropped by substring. For
            // one user, C, "C," becomes "C". With no users, an empty string is set so recycled
            // rows are cleared.
            String name = "";
            if (item.getUsers() != null && item.getUsers().size() > 0) {
                for (int i = 0; i < item.getUsers().size(); i++) {
                    name += item.getUsers().get(i).getRealName() + ",";
                }
                binding.tvPersonnel.setText(name.substring(0, name.length() - 1));
            } else {
                binding.tvPersonnel.setText("");
            }

            // Codes 0, 1, 2 and 3 each get their own label in task_evaluated. Any other code,
            // including negatives and 4 and above, gets the last label in colorF20606.
            if (item.getStatus() == 0) {
                binding.tvStatus.setText("未执行");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            } else if (item.getStatus() == 1) {
                binding.tvStatus.setText("执行中");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            } else if (item.getStatus() == 2) {
                binding.tvStatus.setText("已完成");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            } else if (item.getStatus() == 3) {
                binding.tvStatus.setText("未完成");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            } else {
                binding.tvStatus.setText("中断");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorF20606));
            }
        }
    }
}

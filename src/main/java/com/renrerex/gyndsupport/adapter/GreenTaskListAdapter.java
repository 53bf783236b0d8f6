/*
 * Shows green tasks as list rows with title, start and end time, people, and a status label whose
 * text and colour come from the item's numeric status. The Context passed to the constructor is
 * used to resolve colour resources while binding.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemGreenTaskListBinding;
import com.renrerex.gyndsupport.module.model.bean.MyGreenTaskBean;

public class GreenTaskListAdapter extends BaseRecyclerViewAdapter<MyGreenTaskBean.DataBean.ListBean> {
    private Context context;
    private int title;
    public void setTitle(int title) {
        this.title = title;
    }

    public GreenTaskListAdapter(Context context) {
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_green_task_list);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<MyGreenTaskBean.DataBean.ListBean, ItemGreenTaskListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MyGreenTaskBean.DataBean.ListBean data, int position) {
            binding.executePendingBindings();
            // The explanation view is hidden on every bind, so no row of this list ever shows it.
            binding.tvExp.setVisibility(View.GONE);
            binding.tvTitle.setText(data.getTitle());
            // Statuses 0 and 1 share the task_evaluated colour, 2 uses green and 3 uses gray. Any
            // other value changes neither text nor colour, so a recycled row keeps the label of
            // the item it showed before.
            if (data.getStatus() == 0) {
                binding.tvStatus.setText("未执行");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            } else if (data.getStatus() == 1) {
                binding.tvStatus.setText("执行中");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));

            } else if (data.getStatus() == 2) {
                binding.tvStatus.setText("已完成");
                binding.tvStatus.setTextColor(Color.GREEN);

            } else if (data.getStatus() == 3) {
                binding.tvStatus.setText("未完成");
                binding.tvStatus.setTextColor(Color.GRAY);
            }
            // Times and people are shown exactly as the bean holds them, with no formatting.
            binding.tvStarTime.setText(data.getStartTime());
            binding.tvEndTime.setText(data.getEndTime());
            binding.tvPeople.setText(data.getPeoples());
        }
    }
}

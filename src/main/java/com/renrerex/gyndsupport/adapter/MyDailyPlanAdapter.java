/*
 * Lists the user's daily plans in rows built from the item_patrol layout. Each row shows the plan
 * title, a status label and colour taken from the numeric status, and the start and end times. The
 * extra tvExp view is hidden on every bind.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolBinding;
import com.renrerex.gyndsupport.module.model.bean.MyDailyPlanBean;

/**
 * 我的日计划
 */
public class MyDailyPlanAdapter extends BaseRecyclerViewAdapter<MyDailyPlanBean.DataBean> {
    private Context context;
    private int title;
    public void setTitle(int title) {
        this.title = title;
    }

    /**
     * The context must not be null, because the row binding reads colour resources through it when
     * the status is 0 or 1.
     */
    public MyDailyPlanAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyDailyPlanAdapter.ViewHolder(parent, R.layout.item_patrol);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyDailyPlanBean.DataBean, ItemPatrolBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);

        }

        @Override
        public void onBindViewHolder(final MyDailyPlanBean.DataBean item, int position) {
            binding.executePendingBindings();
            // tvExp is hidden on every bind, so it stays hidden even on rows that are recycled.
            binding.tvExp.setVisibility(View.GONE);
            binding.tvTitle.setText(item.getTitle());
            // Statuses 0 and 1 share the task_evaluated resource colour but have different labels.
            // Status 2 uses Color.GREEN and status 3 uses Color.GRAY.
            if (item.getStatus() == 0) {
                binding.tvStatus.setText("未执行");
                // The colour comes from the app's resources through the context passed to the
                // constructor.
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            } else if (item.getStatus() == 1) {
                binding.tvStatus.setText("执行中");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            } else if (item.getStatus() == 2) {
                binding.tvStatus.setText("已完成");
                binding.tvStatus.setTextColor(Color.GREEN);
            } else if (item.getStatus() == 3) {
                binding.tvStatus.setText("未完成");
                binding.tvStatus.setTextColor(Color.GRAY);
            }
            // The times are shown exactly as the bean returns them, with no formatting here.
            binding.tvStarTime.setText(item.getStartTime());
            binding.tvEndTime.setText(item.getEndTime());
        }
    }
}

/*
 * Binds patrol task rows: title, start and end time, an exception marker, and a status label whose
 * text and colour depend on a numeric status code. The Context only supplies colour resources.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolBinding;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;

/**
 * @Description：巡检列表
 */
public class PatrolAdapter extends BaseRecyclerViewAdapter<PatrolBean.DataBean.ListBean> {

    private Context context;
    private int title;

    public void setTitle(int title) {
        this.title = title;
    }

    public PatrolAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_patrol);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PatrolBean.DataBean.ListBean, ItemPatrolBinding> {

        ViewHolder(ViewGroup parent, int item) {
            super(parent, item);
        }

        @Override
        public void onBindViewHolder(PatrolBean.DataBean.ListBean bean, int position) {
            binding.executePendingBindings();
            // Only 1 shows the exception marker; it is hidden explicitly otherwise because a
            // recycled view may still show it.
            if(bean.getIsException() == 1){
                binding.tvExp.setVisibility(View.VISIBLE);
                binding.tvExp.setText("(异常)");
            } else{
                binding.tvExp.setVisibility(View.GONE);
            }
            binding.tvTitle.setText(bean.getTitle());
            // Codes 0 and 1 share the task_evaluated colour, 2 is green, and 3 and 5 are gray. A
            // code with no branch, such as 4, leaves the label's text and colour from whichever
            // row the recycled view showed before.
            if(bean.getStatus() == 0){
                binding.tvStatus.setText("未执行");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            }else if(bean.getStatus() == 1){
                binding.tvStatus.setText("执行中");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            }else if(bean.getStatus() == 2){
                binding.tvStatus.setText("已完成");
                binding.tvStatus.setTextColor(Color.GREEN);
            }else if(bean.getStatus() == 3){
                binding.tvStatus.setText("未完成");
                binding.tvStatus.setTextColor(Color.GRAY);
            }else if(bean.getStatus() == 5){
                binding.tvStatus.setText("中断");
                binding.tvStatus.setTextColor(Color.GRAY);
            }
            binding.tvStarTime.setText(bean.getStartTime());
            binding.tvEndTime.setText(bean.getEndTime());
        }
    }
}

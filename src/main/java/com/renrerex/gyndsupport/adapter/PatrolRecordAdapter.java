/*
 * Fills each patrol record row in item_patrol_record from one ListBean: an exception marker, the
 * title, a status label with its colour, start and end times, department and person name. The base
 * adapter calls onCreateViewHolder to inflate a row, then the inner holder's onBindViewHolder for
 * each position. The Context passed to the constructor is used only to look up colour resources
 * during binding.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolRecordBinding;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;

public class PatrolRecordAdapter extends BaseRecyclerViewAdapter<PatrolBean.DataBean.ListBean> {
    /**
     * Set once by the constructor and read in onBindViewHolder to resolve the task_evaluated
     * colour.
     */
    private Context context;
    private int title;

    public void setTitle (int title){
        this.title=title;
    }

    public PatrolRecordAdapter(Context context){
        this.context=context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_patrol_record);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PatrolBean.DataBean.ListBean,ItemPatrolRecordBinding>{
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(PatrolBean.DataBean.ListBean item, int position) {
            // Flushes any pending data-binding work at once, before the views are set by hand
            // below.
            binding.executePendingBindings();
            // Only an isException value of exactly 1 shows the marker. Every other value hides it
            // with GONE, so a recycled row does not keep the marker from the item it showed
            // before.
            if(item.getIsException() == 1){
                binding.tvExp.setVisibility(View.VISIBLE);
                binding.tvExp.setText("(异常)");
            }else {
                binding.tvExp.setVisibility(View.GONE);
            }
            binding.tvTitle.setText(item.getTitle());
            // Statuses 0 and 1 share the task_evaluated colour, 2 is green, and 3 and 5 are gray.
            // Each branch sets the label and the colour together.
            if (item.getStatus() == 0) {
                binding.tvStatus.setText("未执行");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            } else if(item.getStatus() == 1) {
                binding.tvStatus.setText("执行中");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.task_evaluated));
            }else if(item.getStatus() == 2) {
                binding.tvStatus.setText("已完成");
                binding.tvStatus.setTextColor(Color.GREEN);
            }else if(item.getStatus() == 3) {
                binding.tvStatus.setText("未完成");
                binding.tvStatus.setTextColor(Color.GRAY);
            }
            else if(item.getStatus() == 5) {
                binding.tvStatus.setText("中断");
                binding.tvStatus.setTextColor(Color.GRAY);
            }
            binding.tvStarTime.setText(item.getStartTime());
            binding.tvEndTime.setText(item.getEndTime());
            binding.tvbumen.setText(item.getDepName());
            binding.tvname.setText(item.getPeopleName());
        }
    }
}

/*
 * Shows each special cleaning plan as a list row: onCreateViewHolder builds a ViewHolder from
 * item_special_cleaning, and its onBindViewHolder fills one SpecialCleaningBean.DataBean into the
 * row. Binding sets the title, type, planned time span, staff and project texts, then turns the
 * numeric status and timeout flag into a status label and colour. The Context from the constructor
 * is used to look up those colour resources.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSpecialCleaningBinding;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningBean;

/**
 * @desc 专项保洁
 */

public class SpecialCleaningAdapter extends BaseRecyclerViewAdapter<SpecialCleaningBean.DataBean> {

    /**
     * The inner ViewHolder resolves status colours through this Context, so a null Context makes
     * every bind throw a NullPointerException.
     */
    private Context context;
    public SpecialCleaningAdapter(Context context) {
        this.context = context;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row gets the same layout whatever viewType arrives; the layout id is passed on in
        // the ViewHolder parameter named viewType.
        return new ViewHolder(parent, R.layout.item_special_cleaning);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SpecialCleaningBean.DataBean, ItemSpecialCleaningBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(SpecialCleaningBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getTitle());
            binding.tvType.setText(bean.getTypeName());
            binding.tvTime.setText("计划时间："+bean.getStartTime()+" -- "+bean.getEndTime());
            binding.tvPersonnel.setText("执行人员："+bean.getStaff());
            binding.tvProject.setText("计划项目："+bean.getTitle());

            // Status 0, 1 and 2 each have their own label and colour, and any other value,
            // negatives included, falls to the last branch and reads as accepted. In every branch
            // a timeout of exactly 1 appends the overtime mark, so status 1 with timeout 1 shows
            // 执行中(超时) in colorff9948.
            if(bean.getStatus()==0){
                if(bean.getTimeout()==1){
                    binding.tvStatus.setText("未执行(超时)");
                }else {
                    binding.tvStatus.setText("未执行");
                }
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorF93F42));
            }else if(bean.getStatus()==1){
                if(bean.getTimeout()==1){
                    binding.tvStatus.setText("执行中(超时)");
                }else {
                    binding.tvStatus.setText("执行中");
                }
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorff9948));
            }else if(bean.getStatus()==2){
                if(bean.getTimeout()==1){
                    binding.tvStatus.setText("已完成(超时)");
                }else {
                    binding.tvStatus.setText("已完成");
                }
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }else{
                if(bean.getTimeout()==1){
                    binding.tvStatus.setText("已验收(超时)");
                }else {
                    binding.tvStatus.setText("已验收");
                }
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color27b934));
            }

        }
    }
}

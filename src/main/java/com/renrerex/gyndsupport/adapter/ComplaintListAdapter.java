/*
 * Lists submitted complaints with their creation time, a shortened preview of the content, and a
 * status label colored by state.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemComplaintListBinding;
import com.renrerex.gyndsupport.module.model.bean.ComplaintListBean;

/**
 *  问题列表
 */

public class ComplaintListAdapter extends BaseRecyclerViewAdapter<ComplaintListBean.DataBean> {
    private Context context;
    public ComplaintListAdapter(Context context) {
        this.context = context;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_complaint_list);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<ComplaintListBean.DataBean, ItemComplaintListBinding> {
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ComplaintListBean.DataBean data, int position) {
            binding.executePendingBindings();
            binding.tvTime.setText(data.getCreateTime());
            // Content longer than 8 characters is cut to its first 8 followed by "..."; content of
            // exactly 8 is shown whole.
            String content = data.getContent();
            if(content.length()>8){
                binding.tvContent.setText(content.substring(0,8)+"...");
            }else{
                binding.tvContent.setText(content);
            }
            // Only statuses 0, 1 and 2 set the label; any other value leaves the view untouched,
            // so a recycled row keeps the previous item's status text and color.
            if(data.getStatus() == 0){
                binding.tvStatus.setText("已提交");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color333333));
            }else if(data.getStatus() == 1){
                binding.tvStatus.setText("已处理");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color27b934));
            }else if(data.getStatus() == 2){
                binding.tvStatus.setText("已评价");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.yello));
            }
        }
    }


}

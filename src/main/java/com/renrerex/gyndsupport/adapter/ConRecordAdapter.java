/*
 * Lists consumption requests, showing the order number, the request time, and a review status
 * colored by state.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConRecordListBinding;
import com.renrerex.gyndsupport.module.model.bean.ConRecordBean;

public class ConRecordAdapter extends BaseRecyclerViewAdapter<ConRecordBean.DataBean> {

    private Context context;
    public ConRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_con_record_list);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<ConRecordBean.DataBean, ItemConRecordListBinding> {
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ConRecordBean.DataBean data, int position) {
            binding.executePendingBindings();
            // Go by the prefixes rather than the view ids: tvTime shows the order number and
            // tvName shows the creation time.
            binding.tvTime.setText("订单号："+data.getSn());
            binding.tvName.setText("申请时间："+data.getCreateTime());
            // 0 is under review and 1 is approved; every other value, not only 2, is shown as
            // rejected in colorDefault.
            if(data.getStatus() == 0){
                binding.tvStatus.setText("审核中");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorffffc147));
            }else if(data.getStatus() == 1){
                binding.tvStatus.setText("同意");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }else{
                binding.tvStatus.setText("拒绝");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorDefault));
            }
        }
    }
}

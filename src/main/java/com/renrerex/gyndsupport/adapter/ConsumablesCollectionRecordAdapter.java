/*
 * Lists consumable collection requests, one ConsumablesCollectionRecordBean.DataBean per row,
 * showing the base name, a coloured status label, the creating user and the creation date. The
 * adapter only supplies the single row layout. The ViewHolder maps the numeric status to its text
 * and colour.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesCollectionRecordBinding;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesCollectionRecordBean;

public class ConsumablesCollectionRecordAdapter extends BaseRecyclerViewAdapter<ConsumablesCollectionRecordBean.DataBean> {


    private Context context;

    public ConsumablesCollectionRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_collection_record);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConsumablesCollectionRecordBean.DataBean, ItemConsumablesCollectionRecordBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final ConsumablesCollectionRecordBean.DataBean bean, final int position) {
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getBaseName());
            // Status codes 0 to 5 each get their own label. Codes 2 and 4 each have their own
            // colour resource, while 0, 1, 3 and 5 share colorff6633. A status outside 0 to 5
            // changes neither text nor colour, so the recycled view keeps what it showed before.
            if (bean.getStatus() == 0) {
                binding.tvStatus.setText("未处理");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorff6633));
            } else if (bean.getStatus() == 1) {
                binding.tvStatus.setText("备货中");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorff6633));
            } else if (bean.getStatus() == 2) {
                binding.tvStatus.setText("已同意");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color3399FF));
            } else if (bean.getStatus() == 3) {
                binding.tvStatus.setText("已拒绝");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorff6633));
            } else if (bean.getStatus() == 4) {
                binding.tvStatus.setText("已领取");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color27B934));
            } else if (bean.getStatus() == 5) {
                binding.tvStatus.setText("拒绝领取");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorff6633));
            }
            binding.tvName.setText(bean.getCreateUser());
            // Only the first ten characters of createTime are shown, which keeps a yyyy-MM-dd
            // prefix when the value has that form. A string shorter than ten characters makes
            // substring throw.
            binding.tvTime.setText(bean.getCreateTime().substring(0, 10));
        }


    }
}

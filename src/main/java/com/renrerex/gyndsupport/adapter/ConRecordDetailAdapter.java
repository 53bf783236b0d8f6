/*
 * Shows each goods line of a consumables record detail as a list row. onCreateViewHolder inflates
 * item_con_record_detail_list for every position, and the private ViewHolder copies the bean's
 * title, price, quantity, spec and category into the row's text views, putting a fixed label in
 * front of the last four.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConRecordDetailListBinding;
import com.renrerex.gyndsupport.module.model.bean.ConRecordDetailBean;

public class ConRecordDetailAdapter extends BaseRecyclerViewAdapter<ConRecordDetailBean.DataBean.GoodsBean> {


    private Context context;

    public ConRecordDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_con_record_detail_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConRecordDetailBean.DataBean.GoodsBean, ItemConRecordDetailListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final ConRecordDetailBean.DataBean.GoodsBean bean, final int position) {
            binding.executePendingBindings();

            binding.tvmc.setText(bean.getTitle());
            binding.tvdj.setText("单价："+bean.getPrice());
            binding.tvsl.setText("数量："+bean.getNums());
            binding.tvgg.setText("规格："+bean.getSpec());
            binding.tvzl.setText("种类："+bean.getCateName());
        }


    }
}

/*
 * Binds laundry collection records (WashListBean.DataBean) into item_wash_item rows. Each row
 * shows the collecting department (收取科室) and up to three timestamps, chosen by the record's mode.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWashItemBinding;
import com.renrerex.gyndsupport.module.model.bean.WashListBean;

/**
 * 洗涤 记录 列表
 */

public class WashListAdapter extends BaseRecyclerViewAdapter<WashListBean.DataBean> {

    private Context context;

    public WashListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_wash_item);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WashListBean.DataBean, ItemWashItemBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final WashListBean.DataBean bean, final int position) {
            binding.executePendingBindings();
            binding.title.setText("收取科室: "+bean.getTitle());

            // Mode 1 shows only the collection time. Mode 2 adds the return time (归还时间). Any other
            // mode also shows the confirm time (确认时间), so for example mode 3 shows all three
            // lines.
            if (bean.getMode()==1){
                binding.price.setText("收取时间: "+bean.getCreateTime());
                // Visibility is set in every branch because a recycled row may still show lines
                // from a record with a different mode.
                binding.sums.setVisibility(View.GONE);
                binding.gg.setVisibility(View.GONE);
            }else if (bean.getMode()==2){
                binding.price.setText("收取时间: "+bean.getCreateTime());
                binding.sums.setVisibility(View.VISIBLE);
                binding.sums.setText("归还时间: "+bean.getReturnTime());
                binding.gg.setVisibility(View.GONE);
            }else {
                binding.price.setText("收取时间: "+bean.getCreateTime());
                binding.sums.setVisibility(View.VISIBLE);
                binding.sums.setText("归还时间: "+bean.getReturnTime());
                binding.gg.setVisibility(View.VISIBLE);
                binding.gg.setText("确认时间: "+bean.getConfirmTime());
            }

        }
    }
}

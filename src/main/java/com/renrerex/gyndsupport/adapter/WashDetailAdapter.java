/*
 * Binds the items of a laundry record detail (WashDetailBean.DataBean.ItemsBean) into
 * item_wash_detail rows. Each row shows an item's title and count. The rows are display-only, with
 * no listeners attached.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWashDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.WashDetailBean;

/**
 * 洗涤 记录 详情
 */

public class WashDetailAdapter extends BaseRecyclerViewAdapter<WashDetailBean.DataBean.ItemsBean> {

    private Context context;

    public WashDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_wash_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WashDetailBean.DataBean.ItemsBean, ItemWashDetailBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final WashDetailBean.DataBean.ItemsBean bean, final int position) {
            binding.executePendingBindings();
            // The row's views are reused under other names: tvOrderTime holds the item title and
            // tvOverTime holds its count.
            binding.tvOrderTime.setText(bean.getTitle());
            // The count is concatenated into a string so setText receives text, not a number it
            // would treat as a resource id.
            binding.tvOverTime.setText(bean.getNum() + "");
        }
    }
}

/*
 * Lists collected specimens, one SpecimenBean.DataBean per row in the item_specimen_list layout,
 * with text lines for barcode, collecting department and collection time.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSpecimenListBinding;
import com.renrerex.gyndsupport.module.model.bean.SpecimenBean;

/**
 * @desc 标本清单
 */

public class SpecimenAdapter extends BaseRecyclerViewAdapter<SpecimenBean.DataBean> {

    private Context context;

    public SpecimenAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_specimen_list whatever viewType arrives; the layout id travels in
        // the ViewHolder parameter named viewType.
        return new ViewHolder(parent, R.layout.item_specimen_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SpecimenBean.DataBean, ItemSpecimenListBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(SpecimenBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // Each line is a fixed label plus the raw bean value, so a null field is concatenated
            // as the text "null". The department label is filled from the bean's title.
            binding.tvText.setText("标本编号: "+bean.getBarcode());
            binding.tvks.setText("收取科室: "+bean.getTitle());
            binding.tvtime.setText("收取时间: "+bean.getCreateTime());
        }
    }
}

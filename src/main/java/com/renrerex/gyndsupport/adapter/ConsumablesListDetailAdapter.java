/*
 * Lists the entries of a MySmallBagBean, one DataBean per row, showing each entry's title and
 * selected quantity. onCreateViewHolder returns the same holder with the
 * item_consumables_list_detail layout for every position. The ViewHolder fills both text views
 * from the bean.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesListDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.MySmallBagBean;

public class ConsumablesListDetailAdapter extends BaseRecyclerViewAdapter<MySmallBagBean.DataBean> {


    private Context context;

    public ConsumablesListDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_list_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MySmallBagBean.DataBean, ItemConsumablesListDetailBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final MySmallBagBean.DataBean bean, final int position) {
            binding.executePendingBindings();
            binding.tvName.setText(bean.getTitle());
            // The quantity line is the label, two spaces and getNumselect, joined as plain text
            // with no formatting.
            binding.tvNum.setText("数量:  "+bean.getNumselect());
        }


    }

}

/*
 * Shows a read-only list of items, one row per ItemsBean, each with the item's title and a
 * labelled total count. onCreateViewHolder inflates the same row layout for every view type, and
 * the inner holder fills both text views on each bind, with no listeners or per-row state.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesListDetailTextBinding;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailOtherBean;

public class ConsumablesListDetailTextAdapter extends BaseRecyclerViewAdapter<SpecialCleaningDetailOtherBean.DataBean.ItemsBean> {

    private Context context;

    public ConsumablesListDetailTextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_list_detail_text);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SpecialCleaningDetailOtherBean.DataBean.ItemsBean, ItemConsumablesListDetailTextBinding> {

        ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(SpecialCleaningDetailOtherBean.DataBean.ItemsBean bean, int position) {
            // Flushes any pending data-binding expressions first, so they run before the manual
            // setText calls below rather than after them.
            binding.executePendingBindings();
            binding.tvName.setText(bean.getTitle());
            // String concatenation turns the total into text after the fixed label, with no number
            // formatting or unit.
            binding.tvNum.setText("数量:  "+bean.getTotal());
        }
    }
}

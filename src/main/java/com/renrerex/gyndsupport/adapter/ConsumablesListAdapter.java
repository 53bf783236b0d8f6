/*
 * Shows a one-column list of consumable names. onCreateViewHolder inflates item_consumables_list
 * for every position, and the ViewHolder sets tvName from the bean's name. It uses the same layout
 * and binding as the plain rows of ConsumablesContentListAdapter, but has no view types and no
 * favourite toggle.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesListBinding;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesListBean;

public class ConsumablesListAdapter extends BaseRecyclerViewAdapter<ConsumablesListBean.DataBean> {


    private Context context;

    public ConsumablesListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_list);

    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConsumablesListBean.DataBean, ItemConsumablesListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final ConsumablesListBean.DataBean bean, final int position) {
            // Pending binding work is run first, so it lands before the manual setText and not
            // after it.
            binding.executePendingBindings();
            binding.tvName.setText(bean.getName());
        }


    }

}

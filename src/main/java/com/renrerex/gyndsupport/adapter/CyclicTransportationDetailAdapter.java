/*
 * A read-only transport list that binds each CyclicTransportationListBean to a detail row showing
 * only its name. It has no delete control and sets no click handling.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemCyclicTransportationDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;

public class CyclicTransportationDetailAdapter extends BaseRecyclerViewAdapter<CyclicTransportationListBean> {
    private Context context;

    public CyclicTransportationDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same detail layout, so viewType is ignored.
        return new ViewHolder(parent, R.layout.item_cyclic_transportation_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CyclicTransportationListBean, ItemCyclicTransportationDetailBinding> {

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(CyclicTransportationListBean model, int position) {
            binding.executePendingBindings();

            binding.name.setText(model.getName());
        }
    }
}

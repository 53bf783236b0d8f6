/*
 * Adapter for HouseDataBean rows. Each row is a private ViewHolder inflated from item_house_list,
 * the layout ListCycleAdapter also uses, and the row list is kept by the base adapter.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemHouseListBinding;
import com.renrerex.gyndsupport.module.model.bean.HouseDataBean;

public class ListHouseAdapter extends BaseRecyclerViewAdapter<HouseDataBean.DataBean> {


    private Context context;


    public ListHouseAdapter(Context context) {
        this.context = context;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(parent, R.layout.item_house_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<HouseDataBean.DataBean, ItemHouseListBinding> {

        ViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(HouseDataBean.DataBean bean, int position) {
            // Binding a row only flushes pending data-binding work. No bean value is copied into
            // the views, so rows show the layout's inflated contents.
            binding.executePendingBindings();
        }
    }
}

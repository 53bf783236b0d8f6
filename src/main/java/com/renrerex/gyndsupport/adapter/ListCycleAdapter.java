/*
 * Adapter for CycleListBean rows that inflates item_house_list through a private ViewHolder. This
 * is the same layout ListHouseAdapter uses, and the rows come from the base adapter's list.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemHouseListBinding;
import com.renrerex.gyndsupport.module.model.bean.CycleListBean;

public class ListCycleAdapter extends BaseRecyclerViewAdapter<CycleListBean.DataBean> {


    private Context context;


    public ListCycleAdapter(Context context) {
        this.context = context;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(parent, R.layout.item_house_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CycleListBean.DataBean, ItemHouseListBinding> {

        ViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(CycleListBean.DataBean bean, int position) {
            // Flushes pending bindings. No view in the row is written with bean data here, so each
            // row keeps what the inflated layout shows.
            binding.executePendingBindings();
            bean.getPeriod();
        }
    }
}

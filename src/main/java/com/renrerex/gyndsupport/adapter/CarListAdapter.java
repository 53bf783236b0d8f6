/*
 * Binds each car entry to a row showing brand, plate number, owner name and phone, with each value
 * behind a fixed label. The adapter keeps the Context it is given, but binding never reads it.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemCarListBinding;
import com.renrerex.gyndsupport.module.model.bean.CarListBean;

public class CarListAdapter  extends BaseRecyclerViewAdapter<CarListBean.DataBean> {
    private Context context;

    public CarListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout resource id travels through the holder's viewType parameter.
        return new ViewHolder(parent, R.layout.item_car_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CarListBean.DataBean, ItemCarListBinding> {
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(CarListBean.DataBean data, int position) {
            binding.executePendingBindings();
            // Go by the labels rather than the view ids: tvAddress shows the brand and tvStatus
            // shows the plate.
            binding.tvAddress.setText("品牌："+data.getBrand());
            binding.tvStatus.setText("车牌："+data.getPlateNum());
            binding.cz.setText("车主："+data.getName());
            binding.dh.setText("电话："+data.getPhone());
        }
    }
}

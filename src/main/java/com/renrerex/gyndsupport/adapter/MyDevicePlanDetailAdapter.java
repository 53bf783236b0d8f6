/*
 * Lists the devices of one device plan in rows built from the item_patrol_detail layout. Each row
 * shows the device title and a checkbox that is ticked only when the status is 1. The checkbox
 * cannot be clicked, the number and rssi views are hidden, and every row except the last shows a
 * bottom divider.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.MyDevicePlanDetailBean;

/**
 * 我的计划
 */
public class MyDevicePlanDetailAdapter extends BaseRecyclerViewAdapter<MyDevicePlanDetailBean.DataBean.DeviceBean> {
    private Context context;
    public MyDevicePlanDetailAdapter(Context context) {
        this.context=context;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This uses the same row layout as the other plan-detail lists, so the hiding of views
        // below is what makes it fit this data.
        return new MyDevicePlanDetailAdapter.ViewHolder(parent, R.layout.item_patrol_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyDevicePlanDetailBean.DataBean.DeviceBean, ItemPatrolDetailBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);

        }

        @Override
        public void onBindViewHolder(final MyDevicePlanDetailBean.DataBean.DeviceBean item, int position) {
            binding.executePendingBindings();
            binding.tvAddress.setText(item.getTitle());
            // tvNum is hidden on every bind, so rows never show a number.
            binding.tvNum.setVisibility(View.GONE);
            // A status of 1 ticks the box and any other value clears it. Setting both states means
            // a recycled row never keeps an old tick.
            if (item.getStatus()==1){
                binding.cbPatrol.setChecked(true);
            }else {
                binding.cbPatrol.setChecked(false);
            }

            //设置CheckBox为不可点击状态
            binding.cbPatrol.setClickable(false);

            // The row is last when position equals getData().size() - 1. For example, with 2
            // items, position 1 hides its divider and position 0 shows it.
            if (position == getData().size() - 1) {
                binding.bottomLine.setVisibility(View.GONE);
            } else {
                binding.bottomLine.setVisibility(View.VISIBLE);
            }

            //隐藏掉连接时候的状态
            binding.rssi.setVisibility(View.GONE);
        }
    }
}

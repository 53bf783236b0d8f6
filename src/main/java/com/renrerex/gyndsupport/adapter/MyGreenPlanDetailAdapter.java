/*
 * Lists the addresses in a plan's detail in rows built from the item_patrol_detail layout. Each
 * row shows the address title and a checkbox that is ticked only when the status is 1 and cannot
 * be clicked. The number and rssi views are hidden, and every row but the last shows a bottom
 * divider.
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
import com.renrerex.gyndsupport.module.model.bean.MyGreenPlanDetailBean;

/**
 * 计划详情的地址列表
 */
public class MyGreenPlanDetailAdapter extends BaseRecyclerViewAdapter<MyGreenPlanDetailBean.DataBean.AddrListBean> {
    private Context context;

    public MyGreenPlanDetailAdapter(Context context) {
        this.context = context;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same detail row layout is shared with other plan-detail lists; the views that don't
        // apply here are hidden in onBindViewHolder.
        return new ViewHolder(parent, R.layout.item_patrol_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyGreenPlanDetailBean.DataBean.AddrListBean, ItemPatrolDetailBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);

        }

        @Override
        public void onBindViewHolder(final MyGreenPlanDetailBean.DataBean.AddrListBean item, int position) {
            binding.executePendingBindings();
            binding.tvAddress.setText(item.getTitle());
            // tvNum is hidden on every bind, so no row shows a number.
            binding.tvNum.setVisibility(View.GONE);
            // Status 1 means the address is ticked; every other value clears the box. Both states
            // are written so recycled rows stay correct.
            if (item.getStatus() == 1) {
                binding.cbPatrol.setChecked(true);
            } else {
                binding.cbPatrol.setChecked(false);
            }
            // With clicks turned off, the checkbox only shows the data and a tap cannot change it.
            binding.cbPatrol.setClickable(false);

            // With one item, position 0 is also the last, so that single row shows no divider.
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

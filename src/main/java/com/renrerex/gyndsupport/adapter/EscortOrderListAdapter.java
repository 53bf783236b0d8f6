/*
 * Binds EscortDispatchListBean.DataBean orders to the item_escoet_order_list layout, one row per
 * order. Each row shows the order's number, creation time, start, contact and phone.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemEscoetOrderListBinding;
import com.renrerex.gyndsupport.module.model.bean.EscortDispatchListBean;

public class EscortOrderListAdapter extends BaseRecyclerViewAdapter<EscortDispatchListBean.DataBean> {

    private Context context;
    private int status;


    /**
     * Stores the status on the adapter; it does not refresh any rows.
     */
    public void setStatus(int status) {
        this.status = status;
    }


    public EscortOrderListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_escoet_order_list);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<EscortDispatchListBean.DataBean, ItemEscoetOrderListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(EscortDispatchListBean.DataBean data, int position) {
            // Applies any pending data-binding work before the text views are set directly.
            binding.executePendingBindings();

            binding.tvSn.setText(data.getSn());
            binding.createTime.setText(data.getCreateTime());
            // The fwrq, lxry and lxdh views receive the order's start, contact and phone values,
            // in that order.
            binding.fwrq.setText(data.getStart());
            binding.lxry.setText(data.getContact());
            binding.lxdh.setText(data.getPhone());

        }
    }
}

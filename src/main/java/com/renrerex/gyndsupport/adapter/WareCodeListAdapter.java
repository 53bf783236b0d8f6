/*
 * Lists distribution orders, one WareCodeListBean.DataBean per row, in the item_warhousing_record
 * layout shared with another goods list. Binding writes both the labels and the values, because
 * the slots are generic: order number, creator, creation time, status and supplier. The remark
 * block is always hidden.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWarhousingRecordBinding;
import com.renrerex.gyndsupport.module.model.bean.WareCodeListBean;

public class WareCodeListAdapter extends BaseRecyclerViewAdapter<WareCodeListBean.DataBean> {
    private Context context;

    public WareCodeListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_warhousing_record);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WareCodeListBean.DataBean, ItemWarhousingRecordBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(WareCodeListBean.DataBean data, int layoutPosition) {
            // Pending data-binding work runs before the labels and values are set by hand.
            binding.executePendingBindings();
            binding.tv1.setText("配货单号");
            binding.tvName.setText(data.getSn());

            binding.tv2.setText("创建人");
            // The creator's name goes into the view the layout calls tvPhone; concatenating an
            // empty string turns the value into text.
            binding.tvPhone.setText(data.getUserName() + "");

            binding.tv3.setText("创建时间");
            binding.tvTime.setText(data.getCreateTime());

            binding.tv4.setText("状态");
            binding.tvUserName.setText(data.getStatusName());


            binding.tv5.setText("供应商");
            binding.tvs5.setText(data.getSupplierName());

            // Slot five is turned on for the supplier; the sixth slot is not set by this adapter.
            binding.ll5.setVisibility(View.VISIBLE);
            binding.llRemark.setVisibility(View.GONE);
        }
    }
}

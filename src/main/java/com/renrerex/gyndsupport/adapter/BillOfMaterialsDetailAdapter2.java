/*
 * Binds bill-of-materials items into a second row layout that shows name, spec, and one size text
 * combining the ordered amount with the out-total; unlike the status-driven variant, it has no
 * status and no zero check.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemBillOfMaterialsDetail2Binding;
import com.renrerex.gyndsupport.module.model.bean.BillOfMaterialsDetailBean;

public class BillOfMaterialsDetailAdapter2 extends BaseRecyclerViewAdapter<BillOfMaterialsDetailBean.DataBean.ItemListBean> {
    private Context context;

    public BillOfMaterialsDetailAdapter2(Context context) {
        this.context = context;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout resource id is passed through the holder's viewType parameter to the base
        // holder.
        return new ViewHolder(parent, R.layout.item_bill_of_materials_detail2);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<BillOfMaterialsDetailBean.DataBean.ItemListBean, ItemBillOfMaterialsDetail2Binding> {
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BillOfMaterialsDetailBean.DataBean.ItemListBean data, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(data.getItemName());
            binding.tvSpecif.setText(data.getSpecif());
            // Always appends the out-total, so an item with out-total 0 reads as the amount and
            // unit, then " /0", then the unit again.
            binding.tvSize.setText(data.getItemNum()+data.getUnit() +" /"+data.getOutTotal() + data.getUnit() );
        }
    }
}

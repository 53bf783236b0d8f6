/*
 * Shows one bill-of-materials item per row: name, spec, ordered amount with unit, and an out-total
 * column whose visibility depends on a status the caller sets. The status from setStatus is shared
 * by every row and read only at bind time, so a new value shows only on rows bound after it is
 * set.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemBillOfMaterialsDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.BillOfMaterialsDetailBean;

public class BillOfMaterialsDetailAdapter extends BaseRecyclerViewAdapter<BillOfMaterialsDetailBean.DataBean.ItemListBean> {
    private Context context;
    /**
     * Starts at -1, so until setStatus is called the out-total column follows the per-item zero
     * check below rather than being blanked.
     */
    private int status = -1;
    public BillOfMaterialsDetailAdapter(Context context) {
        this.context = context;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_bill_of_materials_detail);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<BillOfMaterialsDetailBean.DataBean.ItemListBean, ItemBillOfMaterialsDetailBinding> {
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BillOfMaterialsDetailBean.DataBean.ItemListBean data, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(data.getItemName());
            binding.tvNum.setText(data.getSpecif());
            // Item number and unit are joined with no separator.
            binding.tvSize.setText(data.getItemNum()+data.getUnit());
            // Status 0 blanks the out-total whatever the item holds; any other status, including
            // the -1 default, shows it unless the item's out-total is 0.
            if(status == 0){
                binding.tvOutSize.setText("");
            }else{
                if(data.getOutTotal() == 0){
                    binding.tvOutSize.setText("");
                }else{
                    // For example, an out-total of 3 renders " /3" followed by the unit.
                    binding.tvOutSize.setText(" /"+data.getOutTotal() + data.getUnit() );
                }
            }
        }
    }
}

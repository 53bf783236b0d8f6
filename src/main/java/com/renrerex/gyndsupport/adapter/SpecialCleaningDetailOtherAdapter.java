/*
 * Lists the addresses of a special cleaning detail as numbered rows with a check box image. Each
 * SpecialCleaningDetailOtherBean.DataBean.AddressBean is bound into an
 * item_special_cleaning_detail_other row. Unlike SpecialCleaningDetailOtherTextAdapter, the tick
 * here follows the address's boolean check flag rather than a numeric status.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSpecialCleaningDetailOtherBinding;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailOtherBean;

/**
 * @desc 特殊保洁详情
 */

public class SpecialCleaningDetailOtherAdapter extends BaseRecyclerViewAdapter<SpecialCleaningDetailOtherBean.DataBean.AddressBean> {

    Context context;

    public SpecialCleaningDetailOtherAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_special_cleaning_detail_other);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SpecialCleaningDetailOtherBean.DataBean.AddressBean, ItemSpecialCleaningDetailOtherBinding>{

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(SpecialCleaningDetailOtherBean.DataBean.AddressBean addressBean, int position) {
            binding.executePendingBindings();
            // Position 0 is shown as "1"; concatenating with an empty string keeps setText from
            // treating the int as a resource id.
            binding.tvIndex.setText(""+(position+1));
            binding.tvName.setText(addressBean.getAddressName());
            // Setting an image on both paths means a recycled row never keeps the previous
            // address's tick.
            if(addressBean.isCheck()){
                binding.ivCheck.setImageResource(R.mipmap.check_box_ok);
            }else{
                binding.ivCheck.setImageResource(R.mipmap.check_box_no);
            }

        }
    }

}

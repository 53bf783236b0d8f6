/*
 * Shows the same AddressBean items as SpecialCleaningDetailOtherAdapter, but in the
 * item_special_cleaning_detail_other_text layout and with a different pair of icons. The icon is
 * chosen from the numeric status, not from the boolean check flag that the other adapter reads.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSpecialCleaningDetailOtherTextBinding;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailOtherBean;

/**
 * @desc 特殊保洁详情
 */

public class SpecialCleaningDetailOtherTextAdapter extends BaseRecyclerViewAdapter<SpecialCleaningDetailOtherBean.DataBean.AddressBean> {

    Context context;

    public SpecialCleaningDetailOtherTextAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_special_cleaning_detail_other_text);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SpecialCleaningDetailOtherBean.DataBean.AddressBean, ItemSpecialCleaningDetailOtherTextBinding>{

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(SpecialCleaningDetailOtherBean.DataBean.AddressBean addressBean, int position) {
            binding.executePendingBindings();
            // Position 0 shows as "1"; the empty-string prefix turns the int into text, because
            // setText(int) expects a string resource id.
            binding.tvIndex.setText(""+(position+1));
            binding.tvName.setText(addressBean.getAddressName());
            // Only status 1 gets check_3_icon; 0, negatives and any other value show check_no.
            // Setting an image on both paths clears whatever a recycled row showed before.
            if(addressBean.getStatus()==1){
                binding.ivCheck.setImageResource(R.mipmap.check_3_icon);
            }else{
                binding.ivCheck.setImageResource(R.mipmap.check_no);
            }

        }
    }

}

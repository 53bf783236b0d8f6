/*
 * Lists the form items of a special cleaning detail as numbered rows, each with a name and a check
 * box image. Each FormListBean is bound into an item_special_cleaning_detail row, and the ticked
 * image is chosen only when the item's status is 1.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSpecialCleaningDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailBean;

/**
 * @desc 特殊保洁详情
 */

public class SpecialCleaningDetailAdapter extends BaseRecyclerViewAdapter<SpecialCleaningDetailBean.DataBean.FormListBean> {

    Context context;

    public SpecialCleaningDetailAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_special_cleaning_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SpecialCleaningDetailBean.DataBean.FormListBean, ItemSpecialCleaningDetailBinding>{

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(SpecialCleaningDetailBean.DataBean.FormListBean formListBean, int position) {
            binding.executePendingBindings();
            // Rows are numbered from 1, so position 0 shows "1". The empty-string prefix makes the
            // number a String, since setText with a bare int would be read as a resource id.
            binding.tvIndex.setText(""+(position+1));
            binding.tvName.setText(formListBean.getName());
            // Both branches set an image, so a recycled row never keeps the tick of the item it
            // showed before.
            if(formListBean.getStatus()==1){
                binding.ivCheck.setImageResource(R.mipmap.check_box_ok);
            }else{
                binding.ivCheck.setImageResource(R.mipmap.check_box_no);
            }
        }
    }

}

/*
 * Lists training materials, binding each StaffTrainingBean.DataBean into the item_staff_training
 * layout as a title, a description line and a date.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemStaffTrainingBinding;
import com.renrerex.gyndsupport.module.model.bean.StaffTrainingBean;

/**
 * @desc 培训资料
 */

public class StaffTrainingAdapter extends BaseRecyclerViewAdapter<StaffTrainingBean.DataBean> {

    Context context;

    public StaffTrainingAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_staff_training);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<StaffTrainingBean.DataBean, ItemStaffTrainingBinding> {

        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(StaffTrainingBean.DataBean dataBean, int position) {
            binding.executePendingBindings();
            binding.tvTitle.setText(dataBean.getTitle());
            // The view named tvPath is filled with the text from getDescrip().
            binding.tvPath.setText(dataBean.getDescrip());
            // Only the first ten characters of the creation time are shown, so a value shaped like
            // "yyyy-MM-dd HH:mm:ss" keeps just "yyyy-MM-dd". A string shorter than ten characters
            // throws StringIndexOutOfBoundsException, and a null one throws NullPointerException.
            binding.tvDate.setText(dataBean.getCreateTime().substring(0,10));
        }
    }
}

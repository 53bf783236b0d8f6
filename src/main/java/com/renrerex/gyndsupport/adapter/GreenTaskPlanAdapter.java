/*
 * Lists green plan records using the same row layout and binding pattern as the task account list.
 * Each row is titled with the item's address name plus a fixed suffix, and also shows the creation
 * time and user name. Rows keep no state.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemGreenTaskAccountBinding;
import com.renrerex.gyndsupport.module.model.bean.GreenPlanListBean;

public class GreenTaskPlanAdapter extends BaseRecyclerViewAdapter<GreenPlanListBean.DataBean> {
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_green_task_account);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<GreenPlanListBean.DataBean, ItemGreenTaskAccountBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
        @Override
        public void onBindViewHolder(GreenPlanListBean.DataBean data, int position) {
            binding.executePendingBindings();
            // A null address name shows as the text "null" before the suffix, because of string
            // concatenation.
            binding.title.setText(data.getAddrName()+"记录");
            binding.tvtime.setText(data.getCreateTime());
            binding.tvPeople.setText(data.getUserName());
        }
    }


}

/*
 * Lists personnel by real name with a check mark on each row whose own check flag is set, so any
 * number of rows can be marked at once. The flag lives in the data items, so whoever flips it must
 * have the rows rebound for the mark to change on screen.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;

public class ExecutivePersonnelAdapter extends BaseRecyclerViewAdapter<ExecutivePersonnelBean.DataBean> {
    private Context context;

    public ExecutivePersonnelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executive_personnel);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ExecutivePersonnelBean.DataBean, ItemExecutivePersonnelBinding> {
        ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(ExecutivePersonnelBean.DataBean data, final int position) {
            binding.executePendingBindings();
            // Visibility is set in both branches because a recycled holder keeps the last row's
            // state; GONE also frees the mark's space.
            if (data.isCheck()){
                binding.imgCheck.setVisibility(View.VISIBLE);
            }else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(data.getRealName());
        }
    }
}

/*
 * Lists personnel by real name with the same row layout as the multi-select list, but the check
 * mark follows one adapter-wide index instead of a per-item flag, so at most one row is marked.
 * The caller sets the index and then has rows rebound.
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

public class ExecutivePersonnelAdapter1 extends BaseRecyclerViewAdapter<ExecutivePersonnelBean.DataBean> {
    private Context context;

    public ExecutivePersonnelAdapter1(Context context) {
        this.context = context;
    }
    /**
     * -1 matches no bind position, so no row is marked until setIndex gives a real one.
     */
    private int index=-1;
    /**
     * Only stores the value; rows already on screen keep their old mark until the adapter rebinds
     * them.
     */
    public void setIndex(int value){
        this.index = value;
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
            // The index is compared with the bind position, so index 2 marks only the third row
            // and clears every other row.
            if (index==position){
                binding.imgCheck.setVisibility(View.VISIBLE);
            }else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(data.getRealName());
        }
    }
}

/*
 * Lists OrgDepBean.DataBean departments by title and marks the row whose position equals index.
 * The selection works by position and is set from outside through setIndex, so reordering the data
 * moves the mark to whatever item lands at that position.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.OrgDepBean;

public class EscortDepSelectAdapter extends BaseRecyclerViewAdapter<OrgDepBean.DataBean> {

    /**
     * -1 matches no row, so nothing is marked at first.
     */
    private int index = -1;
    private Context context;

    public EscortDepSelectAdapter(Context context) {
        this.context = context;
    }


    /**
     * Stores the position only. A row's mark changes when that row is next bound.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executive_personnel);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<OrgDepBean.DataBean, ItemExecutivePersonnelBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(OrgDepBean.DataBean data, int position) {
            binding.executePendingBindings();
            if (index == position) {
                binding.imgCheck.setVisibility(View.VISIBLE);
            } else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(data.getTitle());


        }
    }
}

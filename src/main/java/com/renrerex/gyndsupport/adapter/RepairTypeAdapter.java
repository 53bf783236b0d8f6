/*
 * Shows repair types as a single-choice list on the executive-personnel item layout. The selection
 * is the type name string held by the adapter, not a position, so a row is checked when its bean
 * name equals that string. setType changes the selection and refreshes every row.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.RepairTypeBean;

public class RepairTypeAdapter extends BaseRecyclerViewAdapter<RepairTypeBean.DataBean> {
    private String type;

    public RepairTypeAdapter(String type) {
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
        // All rows must be rebound because the old and new checked rows can be anywhere in the
        // list.
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executive_personnel);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<RepairTypeBean.DataBean, ItemExecutivePersonnelBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RepairTypeBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // A null type never matches, so every row stays unchecked. If several beans share the
            // name, all of them show the check.
            if (bean.getName().equals(type)) {
                binding.imgCheck.setVisibility(View.VISIBLE);
            } else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(bean.getName());
        }
    }
}

/*
 * Renders a single-choice list of repair locations using the executive-personnel item layout,
 * where each row shows a title and a check image. The adapter keeps one selected index, and
 * binding compares each row's position against it to show or hide the check.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.NewRepairLocationBean;

public class RepairLocationAdapter extends BaseRecyclerViewAdapter<NewRepairLocationBean.DataBean> {
    /**
     * -1 matches no adapter position, so no row is checked until setChecked is called.
     */
    private int checkedPosition = -1;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executive_personnel);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<NewRepairLocationBean.DataBean, ItemExecutivePersonnelBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(NewRepairLocationBean.DataBean bean, int position) {
            binding.executePendingBindings();
            if (position == checkedPosition) {
                binding.imgCheck.setVisibility(View.VISIBLE);
            } else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(bean.getTitle());
        }
    }

    /**
     * Only stores the index. Rows pick up the new check state when they are next bound.
     */
    public void setChecked(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }
}

/*
 * Read-only form of the checklist. It shows PatroCheckBean titles in the same
 * item_equipment_account_detail layout, with every checkbox ticked and not clickable. Nothing is
 * written back to the data.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemEquipmentAccountDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.PatroCheckBean;

public class EquipmentAccountLookDetailAdapter extends BaseRecyclerViewAdapter<PatroCheckBean> {


    public EquipmentAccountLookDetailAdapter() {
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_equipment_account_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PatroCheckBean, ItemEquipmentAccountDetailBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(PatroCheckBean data, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(data.getTitle());
            // Each row is forced checked whatever the item holds, and made non-clickable so a tap
            // cannot untick it.
            binding.checkbox.setChecked(true);
            binding.checkbox.setClickable(false);
        }
    }
}

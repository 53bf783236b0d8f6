/*
 * Binds EquipmentAccountBean.DataBean items to the item_equipment_account layout and shows each
 * entry's real name and creation time. It needs no Context, because binding only sets text.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemEquipmentAccountBinding;
import com.renrerex.gyndsupport.module.model.bean.EquipmentAccountBean;

public class EquipmentAccountAdapter extends BaseRecyclerViewAdapter<EquipmentAccountBean.DataBean> {


    public EquipmentAccountAdapter() {
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_equipment_account);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<EquipmentAccountBean.DataBean, ItemEquipmentAccountBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(EquipmentAccountBean.DataBean data, int position) {
            // Applies any pending data-binding work before the two text views are set.
            binding.executePendingBindings();


            binding.tvPerson.setText(data.getRealName());

            binding.tvTime.setText(data.getCreateTime());

        }
    }
}

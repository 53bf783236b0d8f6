/*
 * Checklist of DeviceBean.DataBean.DeviceFormBean items in which each row's checkbox writes its
 * state back into the matching item. Binding copies the item's check flag into the checkbox, and
 * the checkbox listener updates the item. The data list, not the views, therefore holds the
 * checked state. isAllChecked scans that list to tell whether every item is ticked.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemEquipmentAccountDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.DeviceBean;

public class EquipmentAccountDetailAdapter extends BaseRecyclerViewAdapter<DeviceBean.DataBean.DeviceFormBean> {
    /**
     * Holds the most recently created holder; each call to onCreateViewHolder overwrites it.
     */
    private ViewHolder viewHolder;

    private String type;

    public void setType(String type) {
        this.type = type;
    }


    public EquipmentAccountDetailAdapter() {
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(parent, R.layout.item_equipment_account_detail);
        return viewHolder;
    }

    private boolean isAllChecked;

    // 判断是否勾选完所有的项目了
    public boolean isAllChecked(){
        // An empty list returns true. For flags true, false, true the running AND turns false at
        // the second item and stays false.
        isAllChecked = true;
        for (int i = 0; i < getData().size(); i++) {
            isAllChecked = isAllChecked && getData().get(i).isCheck();
        }
        return isAllChecked;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<DeviceBean.DataBean.DeviceFormBean, ItemEquipmentAccountDetailBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(DeviceBean.DataBean.DeviceFormBean data, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(data.getTitle());
            // 复用的条目先解除旧监听，避免改写上一个位置的勾选状态
            binding.checkbox.setOnCheckedChangeListener(null);
            if (data.isCheck()) {
                binding.checkbox.setChecked(true);
            } else {
                binding.checkbox.setChecked(false);
            }

            // The listener captures the position from this bind and writes to that list item,
            // which is what isAllChecked later reads.
            binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    getData().get(position).setCheck(true);
                } else {
                    getData().get(position).setCheck(false);
                }
            });


        }
    }
}

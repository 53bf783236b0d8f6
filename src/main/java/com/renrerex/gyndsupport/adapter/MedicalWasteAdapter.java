/*
 * Shows up to three medical waste entries as numbered rows with a checkbox image, checking the one
 * entry held as the current choice. Setting the choice through setCurrentChoose rebinds all rows,
 * so the old check clears and the new one appears; getCurrentChoose hands the stored entry back to
 * the caller. Rows are compared by reference against that stored object.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMedicalWastePadBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteBean;

import java.util.ArrayList;
import java.util.List;

public class MedicalWasteAdapter extends BaseRecyclerViewAdapter<MedicalWasteBean.DataBean> {

    private Context context;

    @Override
    public int getItemCount() {
        // The count is capped at three: with five items only positions 0 to 2 are bound, and with
        // fewer than three all of them show.
        return data.size() <= 3 ? data.size() : 3;
    }

    public MedicalWasteAdapter(Context context) {
        this.context = context;
    }

    private List<String> deviceSnList = new ArrayList<>();

    public void setDeviceSnList(List<String> deviceSnList) {
        // Replaces the list reference rather than copying it, then rebinds every row.
        this.deviceSnList = deviceSnList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_medical_waste_pad);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MedicalWasteBean.DataBean, ItemMedicalWastePadBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MedicalWasteBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // Row numbers are 1-based, so position 0 shows 1.
            binding.tvNum.setText("" + (position + 1));
            // Reference equality is used, so the choice must be the same object as the list item;
            // an equal but separate instance stays unchecked.
            if (currentChoose == bean) {
                binding.cbPatrol.setImageResource(R.mipmap.check_box_ok);
            } else {
                binding.cbPatrol.setImageResource(R.mipmap.check_box_no);
            }
            binding.tvAddress.setText(bean.getTitle());
        }
    }

    private MedicalWasteBean.DataBean currentChoose;

    public MedicalWasteBean.DataBean getCurrentChoose() {
        return currentChoose;
    }

    public void setCurrentChoose(MedicalWasteBean.DataBean currentChoose) {
        // notifyDataSetChanged rebinds every visible row, so the previously checked row switches
        // back to the empty box.
        this.currentChoose = currentChoose;
        notifyDataSetChanged();
    }
}

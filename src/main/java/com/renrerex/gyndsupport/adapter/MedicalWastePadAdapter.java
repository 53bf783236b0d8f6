/*
 * Shows up to three SortModel entries as numbered rows with a checkbox image and each entry's
 * name, checking the row whose item is the stored current choice. It reuses the
 * item_medical_waste_pad layout and binding, filled from SortModel items.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMedicalWastePadBinding;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

public class MedicalWastePadAdapter extends BaseRecyclerViewAdapter<SortModel> {

    private Context context;

    @Override
    public int getItemCount() {
        // Math.min caps the rows at three: eight items give three rows, and two items give two.
        return Math.min(data.size(), 3);
    }

    public MedicalWastePadAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_medical_waste_pad);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SortModel, ItemMedicalWastePadBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SortModel bean, int position) {
            binding.executePendingBindings();
            binding.tvNum.setText("" + (position + 1));
            // Identity comparison, so only the exact stored instance shows the checked box.
            if (currentChoose == bean) {
                binding.cbPatrol.setImageResource(R.mipmap.check_box_ok);
            } else {
                binding.cbPatrol.setImageResource(R.mipmap.check_box_no);
            }
            binding.tvAddress.setText(bean.getName());
        }
    }

    private SortModel currentChoose;

    public SortModel getCurrentChoose() {
        return currentChoose;
    }

    public void setCurrentChoose(SortModel currentChoose) {
        // Only stores the reference; no notify call happens here, so the checkbox images change
        // when the rows are next rebound.
        this.currentChoose = currentChoose;
    }
}

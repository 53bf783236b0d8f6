/*
 * Lists medical waste records as one multi-line text block per row, giving a 1-based index,
 * department title, category name, time and weight in kilograms.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWasteListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteListBean;
import com.renrerex.gyndsupport.utils.ValidUtil;

public class MedicalWasteListAdapter extends BaseRecyclerViewAdapter<MedicalWasteListBean> {

    private Context context;

    public MedicalWasteListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_waste_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MedicalWasteListBean, ItemWasteListBinding> {


        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MedicalWasteListBean bean, int position) {
            binding.executePendingBindings();
            // The index is the position plus one, not a record id, so it renumbers whenever the
            // list order changes. The type string is parsed to an int before ValidUtil maps it to
            // a category name, and a non-numeric type throws NumberFormatException during binding.
            // The weight is appended as stored, with no division or decimal formatting.
            binding.tvTitle.setText("编号：" + (position + 1)
                    + "\n科室：" + bean.getTitle()
                    + "\n类别：" + ValidUtil.setMedicalWastType(Integer.parseInt(bean.getType()))
                    + "\n时间：" + bean.getTime()
                    + "\n重量：" + bean.getWeight() + "kg");


        }
    }
}

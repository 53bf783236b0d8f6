/*
 * Shows a single-choice list of services. The caller records the chosen row through setIndex, and
 * each bound row shows its check image only when its position equals that index.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.EscortServiceBean;

/**
 * 服务选择（单选）
 */
public class EscortServiceSelectAdapter extends BaseRecyclerViewAdapter<EscortServiceBean.DataBean> {

    private Context context;
    /**
     * -1 marks that nothing is chosen, because no adapter position is negative, so no row is
     * checked until setIndex gives a real position.
     */
    private int index = -1;

    public EscortServiceSelectAdapter(Context context) {
        this.context = context;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executive_personnel);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<EscortServiceBean.DataBean, ItemExecutivePersonnelBinding> {

        ViewHolder(@NonNull ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(EscortServiceBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // index is read only at bind time, so a new value appears on a row only when that row
            // is bound again; the else branch hides the image on reused rows that were checked
            // before.
            if (index == position){
                binding.imgCheck.setVisibility(View.VISIBLE);
            }else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(bean.getTitle());
        }
    }
}

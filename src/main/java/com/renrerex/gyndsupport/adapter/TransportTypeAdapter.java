/*
 * Renders the side category list, one row per TransportSortBean, showing its key and styling the
 * row as selected or not from the bean's selected flag. Which row is selected is decided outside
 * this adapter by setting those flags. The adapter only reflects them when rows bind.
 */
package com.renrerex.gyndsupport.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemTransportLeftBinding;
import com.renrerex.gyndsupport.module.model.bean.TransportSortBean;

//新的单据  侧边栏adapter
public class TransportTypeAdapter extends BaseRecyclerViewAdapter<TransportSortBean> {
    /**
     * Holds the most recently created holder; each onCreateViewHolder call replaces it.
     */
    private ViewHolder viewHolder;

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        viewHolder = new ViewHolder(parent, R.layout.item_transport_left);
        return viewHolder;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TransportSortBean, ItemTransportLeftBinding> {
        public ViewHolder(ViewGroup parent, int itemViewType) {
            super(parent, itemViewType);
        }

        @Override
        public void onBindViewHolder(TransportSortBean data, int layoutPosition) {
            binding.tvType.setText(data.getKey());
            // A selected row gets a white background, a visible marker line and its own text
            // colour.
            if (data.isSelected()) {
                binding.llType.setBackgroundColor(Color.WHITE);
                binding.ivLine.setVisibility(View.VISIBLE);
                binding.tvType.setTextColor(Color.parseColor("#dbbc88"));

            } else {
                binding.llType.setBackgroundColor(Color.parseColor("#F1F1F1"));

                binding.ivLine.setVisibility(View.GONE);
                binding.tvType.setTextColor(Color.parseColor("#949494"));
            }

        }
    }
}

/*
 * Shows waste type titles as a single-choice list, marking with a check image the row whose title
 * equals the current `address`. A caller changes the selection through setAddress, which redraws
 * every row. Item clicks are not handled in this file.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.WasteTypeBean;

public class BagTypeSelectAdapter extends BaseRecyclerViewAdapter<WasteTypeBean.DataBean> {
    private Context context;
    /**
     * Holds the selected title, compared by exact string equality. A value matching no title
     * leaves every row unchecked.
     */
    private String address;

    public BagTypeSelectAdapter(Context context, String address) {
        this.context = context;
        this.address = address;
    }

    public void setAddress(String address) {
        this.address = address;
        // A full refresh is needed because both the previously checked row and the newly checked
        // row must rebind.
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executive_personnel);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WasteTypeBean.DataBean, ItemExecutivePersonnelBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(WasteTypeBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // Calls equals on the bean's title, so every bean must carry a non-null title.
            if (bean.getTitle().equals(address)) {
                binding.imgCheck.setVisibility(View.VISIBLE);
            } else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(bean.getTitle());
        }
    }
}

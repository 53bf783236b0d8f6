/*
 * Lists MedicalWasteBean.DataBean entries by title in the item_executive_personnel layout and
 * marks the entry whose title equals the stored address string. The address comes from the
 * constructor and can be replaced with setAddress, which redraws every row so the check mark
 * moves. Each bind compares the item's title against that string, so the selection is held as a
 * value rather than a position.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteBean;

public class DepSelectAdapter extends BaseRecyclerViewAdapter<MedicalWasteBean.DataBean> {
    private Context context;
    private String address;

    public DepSelectAdapter(Context context, String address) {
        this.context = context;
        this.address = address;
    }




    /**
     * All rows are redrawn because any row may gain or lose the mark. The match is by title, so
     * every row with an equal title is checked.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executive_personnel);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<MedicalWasteBean.DataBean, ItemExecutivePersonnelBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MedicalWasteBean.DataBean data, int position) {
            binding.executePendingBindings();
            // String.equals returns false for a null address, so with no address set no row shows
            // the check.
            if (data.getTitle().equals(address)) {
                binding.imgCheck.setVisibility(View.VISIBLE);
            } else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(data.getTitle());


        }
    }
}

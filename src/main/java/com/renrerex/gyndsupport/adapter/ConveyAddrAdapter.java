/*
 * Lists delivery address options and shows a check icon on each row whose title equals the
 * selected address. The selection is held as a plain string, not an index, so setAddress must
 * redraw every row to move the mark. If two options share the selected title, both show the check,
 * and a null title throws during binding.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.ConveyAddrBean;

public class ConveyAddrAdapter extends BaseRecyclerViewAdapter<ConveyAddrBean.DataBean> {
    private Context context;
    private String address;

    public ConveyAddrAdapter(Context context, String address) {
        this.context = context;
        this.address = address;
    }


    /**
     * Check visibility is computed only during binding, so without this refresh the rows already
     * on screen would keep the old mark.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executive_personnel);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConveyAddrBean.DataBean, ItemExecutivePersonnelBinding> {

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(ConveyAddrBean.DataBean model, int position) {
            binding.executePendingBindings();

            if (model.getTitle().equals(address)){
                binding.imgCheck.setVisibility(View.VISIBLE);
            }else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(model.getTitle());

        }
    }
}

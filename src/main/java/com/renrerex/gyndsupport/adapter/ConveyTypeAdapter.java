/*
 * Lists convey type options by name and shows a check icon on each row whose name equals the
 * selected type string. The comparison calls equals on the model name, so a null name throws. A
 * null selected type simply leaves every row unchecked.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.ConveyTypeBean;

public class ConveyTypeAdapter extends BaseRecyclerViewAdapter<ConveyTypeBean.DataBean> {
    private Context context;
    private String type;

    public ConveyTypeAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }


    /**
     * Check visibility is derived in onBindViewHolder from the stored type, so every row is
     * rebound; otherwise a new selection would not appear on rows already shown.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executive_personnel);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConveyTypeBean.DataBean, ItemExecutivePersonnelBinding> {

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(ConveyTypeBean.DataBean model, int position) {
            binding.executePendingBindings();

            if (model.getName().equals(type)){
                binding.imgCheck.setVisibility(View.VISIBLE);
            }else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(model.getName());

        }
    }
}

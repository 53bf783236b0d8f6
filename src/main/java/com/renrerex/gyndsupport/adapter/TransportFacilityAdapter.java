/*
 * Lists transport facilities by title and shows a check mark on each one whose check flag is set.
 * The adapter only reads that flag, so changing the selection means updating the beans and
 * refreshing the list from outside.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.TransportFacilityBean;

public class TransportFacilityAdapter extends BaseRecyclerViewAdapter<TransportFacilityBean.DataBean> {

    private Context context;

    public TransportFacilityAdapter(Context context){
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All items share one row layout, so viewType is ignored.
        return new TransportFacilityAdapter.ViewHolder(parent, R.layout.item_executive_personnel);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TransportFacilityBean.DataBean, ItemExecutivePersonnelBinding> {

        ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(TransportFacilityBean.DataBean bean, int i) {
            binding.executePendingBindings();
            // Visibility is set in both branches, so a recycled row does not keep the previous
            // item's mark.
            if(bean.isCheck()){
                binding.imgCheck.setVisibility(View.VISIBLE);
            }else{
                binding.imgCheck.setVisibility(View.GONE);
            }
            // The title is the only text shown for each facility.
            binding.tvName.setText(bean.getTitle());
        }
    }

}

/*
 * Lists houses, each row showing the house number, area in square metres, spec, user and, when
 * present, a type label. The type is a string code: null hides the label, "1" selects one label,
 * and any other value selects the other.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemHouseListBinding;
import com.renrerex.gyndsupport.module.model.bean.HouseListBean;

public class HouseListAdapter extends BaseRecyclerViewAdapter<HouseListBean.DataBean.ListBean> {
    private Context context;

    public HouseListAdapter(Context context) {
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_house_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<HouseListBean.DataBean.ListBean, ItemHouseListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(HouseListBean.DataBean.ListBean data, int position) {
            binding.executePendingBindings();
            // Fixed prefixes and suffixes are joined to the bean values. For example, a tenant
            // area of 80 gives an area line ending in "80 m²", and a null value shows as "null".
            binding.tvmc.setText(data.getNumber()+"房");
            binding.tvlx.setText("房屋面积: "+" "+data.getTenantArea()+" m\u00B2");
            binding.tvgg.setText("房屋规格:   "+data.getSpec());
            binding.tvdj.setText("房屋使用人:   "+data.getTitle());
            // Visibility is set in both branches, so a recycled row never keeps the previous
            // item's label. The null check must come before equals.
            if (data.getType()==null){
                binding.fangwulx.setVisibility(View.GONE);
            }else {
                binding.fangwulx.setVisibility(View.VISIBLE);
                // Only the exact string "1" picks the first label, and any other non-null value,
                // such as "2" or "", shows the second.
                if (data.getType().equals("1")){
                    binding.fangwulx.setText("商品");
                }else {
                    binding.fangwulx.setText("周转");
                }
            }
        }

    }
}

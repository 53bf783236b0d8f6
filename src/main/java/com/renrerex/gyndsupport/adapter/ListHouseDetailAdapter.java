/*
 * Lists property entries as either parking spaces or rooms, chosen by the type passed to the
 * constructor. The private ViewHolder reads that outer type on every bind and fills the
 * item_list_house_detail binding to match.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemListHouseDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.ListHouseDetailBean;

public class ListHouseDetailAdapter extends BaseRecyclerViewAdapter<ListHouseDetailBean.DataBean> {


    private Context context;
    /**
     * Assigned only in the constructor, so every row of one adapter takes the same branch in
     * onBindViewHolder.
     */
    private int type;

    public ListHouseDetailAdapter(Context context,int t) {
        this.context = context;
        this.type=t;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(parent, R.layout.item_list_house_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ListHouseDetailBean.DataBean, ItemListHouseDetailBinding> {

        ViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(ListHouseDetailBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // Type 1 shows the community and a parking space taken from the title, and hides the
            // unit and room views. Any other value shows the community, building, unit and room,
            // with the title used as the room.
            if(ListHouseDetailAdapter.this.type==1){
                binding.xq.setText("小区: "+bean.getHouse());
                binding.lh.setText("车位: "+bean.getTitle());
                binding.dy.setVisibility(View.GONE);
                binding.fj.setVisibility(View.GONE);
            }else{
                binding.xq.setText("小区: "+bean.getHouse());
                binding.lh.setText("楼号: "+bean.getFloor());
                binding.dy.setText("单元: "+bean.getUnit());
                binding.fj.setText("房间: "+bean.getTitle());
            }


        }
    }
}

/*
 * Binds checkpoint rows like PatrolDetailAdapter, numbering from 1, ticking a read-only box for
 * type 1 and hiding the last row's divider. Highlighting and a signal icon come from each item's
 * rssi string instead of a list of serials. Any rssi other than the text "0.0" highlights the row
 * and shows the icon.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.PatrolDetailBean;

/**
 * @Description：巡检任務詳情列表
 */
public class PatrolDetailTwoAdapter extends BaseRecyclerViewAdapter<PatrolDetailBean.DataBean.AddrListBean> {


    private Context context;

    public PatrolDetailTwoAdapter(Context context){
        this.context = context;
    }



    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_patrol_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PatrolDetailBean.DataBean.AddrListBean, ItemPatrolDetailBinding> {

        ViewHolder(ViewGroup parent, int item) {
            super(parent, item);
        }

        @Override
        public void onBindViewHolder(PatrolDetailBean.DataBean.AddrListBean bean, int position) {
            binding.executePendingBindings();

            binding.tvAddress.setText(bean.getTitle());
            // The addition happens before the concatenation, so position 0 shows "1".
            binding.tvNum.setText(position+1+"");

            if(bean.getType() == 1){
                binding.cbPatrol.setChecked(true);
            }else{
                binding.cbPatrol.setChecked(false);
            }
            binding.cbPatrol.setClickable(false);
            // Only the last index hides the bottom divider; other rows show it explicitly because
            // views are recycled.
            if(position == getData().size() - 1){
                binding.bottomLine.setVisibility(View.GONE);
            }else {
                binding.bottomLine.setVisibility(View.VISIBLE);
            }
            // The comparison is on text, so "0" or "0.00" count as non-zero and highlight the row;
            // rssi must be non-null here.
            if(!bean.getRssi().equals("0.0")) {
                binding.tvNum.setTextColor(context.getResources().getColor(R.color.white));
                binding.tvAddress.setTextColor(context.getResources().getColor(R.color.white));
                binding.contentItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                // setAlpha(100) of 255 makes the colorAccent background about 40 percent opaque.
                binding.contentItem.getBackground().setAlpha(100);
            }else {
                binding.tvNum.setTextColor(context.getResources().getColor(R.color.color666666));
                binding.tvAddress.setTextColor(context.getResources().getColor(R.color.color666666));
                binding.contentItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
           if(!bean.getRssi().equals("0.0")){
                binding.rssi.setVisibility(View.VISIBLE);
               // The string is parsed as a number, so a non-numeric value throws
               // NumberFormatException. A value of -70 gives rssi_1, -90 gives rssi_2, and -85
               // itself still gives rssi_1.
               if(Double.valueOf(Double.parseDouble(bean.getRssi())) >= -85){
                   binding.rssi.setImageResource(R.mipmap.rssi_1);
               }else {
                   binding.rssi.setImageResource(R.mipmap.rssi_2);
               }

            }else {
               // Hidden explicitly so a recycled row does not keep another row's icon.
               binding.rssi.setVisibility(View.GONE);
           }
        }
    }
}

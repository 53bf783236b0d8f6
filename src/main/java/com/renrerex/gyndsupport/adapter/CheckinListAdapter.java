/*
 * Binds each check-in record to a row: a colored current-status line, the occupant's name and
 * phone, the check-in and check-out dates, and two remarks. Only the status and a missing
 * check-out date change what is shown.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemCheckinListBinding;
import com.renrerex.gyndsupport.module.model.bean.CheckinListBean;

public class CheckinListAdapter extends BaseRecyclerViewAdapter<CheckinListBean.DataBean.ListBean> {
    private Context context;

    public CheckinListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_checkin_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CheckinListBean.DataBean.ListBean, ItemCheckinListBinding> {
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(CheckinListBean.DataBean.ListBean data, int position) {
            binding.executePendingBindings();

            // Only status 0 counts as checked in and gets the accent color; every other value is
            // shown as checked out in color999999.
            if(data.getStatus() == 0){//入住中
                binding.tvmc.setText("当前状态: 入住中");
                binding.tvmc.setTextColor(context.getResources().getColor(R.color.colorAccent));
            }else{
                binding.tvmc.setText("当前状态: 已退房");
                binding.tvmc.setTextColor(context.getResources().getColor(R.color.color999999));
            }


            binding.tvlx.setText("使用人:  "+data.getLesseeName());
            binding.tvgg.setText("入住日期:   "+data.getStartTime());
            // A null end time shows just the label, because string concatenation would otherwise
            // print the text "null".
            if(data.getEndTime()==null){
                binding.tvtftime.setText("退房日期:   ");
            }else{
                binding.tvtftime.setText("退房日期:   "+data.getEndTime());
            }

            binding.tvdj.setText("使用人电话:   "+data.getPhone());

            binding.tvrz.setText("入住备注:   "+data.getRemark());

            // The second remark is set without a label, unlike every other field in the row.
            binding.tvtfbz.setText(data.getRemark2());
        }
    }
}

/*
 * Shows repair records of MainTainBean's nested ListBean type in a RecyclerView. The private
 * ViewHolder inflates item_maintain_list and writes the repair date, reason and remark, each after
 * a fixed label, into its binding.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMaintainListBinding;
import com.renrerex.gyndsupport.module.model.bean.MainTainBean;

public class MainTainListAdapter extends BaseRecyclerViewAdapter<MainTainBean.DataBean.ListBean> {


    private Context context;


    public MainTainListAdapter(Context context) {
        this.context = context;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(parent, R.layout.item_maintain_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MainTainBean.DataBean.ListBean, ItemMaintainListBinding> {

        ViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(MainTainBean.DataBean.ListBean bean, int position) {
            binding.executePendingBindings();
            // Each value is appended to its label by string concatenation, so a null field appears
            // as the text null and an empty one leaves just the label.
            binding.tvtime.setText("维修日期:   "+bean.getRepairDate());
            binding.tvyy.setText("维修原因:   "+bean.getReason());
            binding.tvbz.setText("备注:   "+bean.getRemark());
        }
    }
}

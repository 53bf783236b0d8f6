/*
 * Shows the service records of an escort worker. Each row hides the tvExp view, maps the record's
 * status code to a label, and fills the two time views from the record's day and creation time.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemEscortListBinding;
import com.renrerex.gyndsupport.module.model.bean.EscortWorkListBean;

/**
 * 服务列表
 */
public class EscortWorkListAdapter extends BaseRecyclerViewAdapter<EscortWorkListBean.DataBean> {

    private Context context;
    private int title;

    public void setTitle(int title) {
        this.title = title;
    }

    public EscortWorkListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_escort_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<EscortWorkListBean.DataBean, ItemEscortListBinding> {

        ViewHolder(@NonNull ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(EscortWorkListBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // tvExp is hidden on every row whatever the bean holds.
            binding.tvExp.setVisibility(View.GONE);

            // Status 0 shows voided, 1 in service and 2 ended, the same mapping as the process
            // list; any other code keeps the previous label of a reused row.
            if (bean.getStatus() == 0){
                binding.tvStatus.setText("作废");
            }else if (bean.getStatus() == 1){
                binding.tvStatus.setText("服务中");
            }else if (bean.getStatus() == 2){
                binding.tvStatus.setText("已结束");
            }

            // The record's day fills tvStarTime and its creation time fills tvEndTime.
            binding.tvStarTime.setText(bean.getDay());
            binding.tvEndTime.setText(bean.getCreateTime());

        }
    }
}

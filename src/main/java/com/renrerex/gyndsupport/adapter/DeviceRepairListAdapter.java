/*
 * Shows DeviceRepairListBean.DataBean items in the item_patrol layout, reusing its two labelled
 * lines for the submitter and the submission time. onCreateViewHolder makes a ViewHolder per row
 * and onBindViewHolder fills it from the item.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolBinding;
import com.renrerex.gyndsupport.module.model.bean.DeviceRepairListBean;

public class DeviceRepairListAdapter extends BaseRecyclerViewAdapter<DeviceRepairListBean.DataBean> {


    private Context context;

    public void setTitle(int title) {
        this.title = title;
    }

    private int title;

    public DeviceRepairListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_patrol);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<DeviceRepairListBean.DataBean, ItemPatrolBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(DeviceRepairListBean.DataBean data, int position) {
            binding.executePendingBindings();

            // ll1 is hidden and the labels are set to "submitter:" and "submission time:" on every
            // bind, so each row shows them whatever the layout's defaults are.
            binding.ll1.setVisibility(View.GONE);
            binding.title1.setText("提交人：");
            binding.title2.setText("提交时间：");

            // tvStarTime and tvEndTime carry the submitter's real name and the creation time here,
            // matching the labels set above.
            binding.tvStarTime.setText(data.getRealName());
            binding.tvEndTime.setText(data.getCreateTime());


        }
    }
}

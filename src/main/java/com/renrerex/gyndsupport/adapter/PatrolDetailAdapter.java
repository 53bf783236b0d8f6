/*
 * Binds one task's checkpoint rows, numbering them from 1, ticking a read-only box when the item's
 * type is 1 and hiding the divider on the last row. A row is highlighted when its device serial is
 * in deviceSnList, which the caller supplies and the adapter only reads while binding. The setter
 * does not trigger a refresh, so a new list shows only on rows bound after it is set.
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

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：巡检任務詳情列表
 */
public class PatrolDetailAdapter extends BaseRecyclerViewAdapter<PatrolDetailBean.DataBean.AddrListBean> {

    /**
     * Starts empty, so no row is highlighted until a list is set; the getter returns this same
     * instance.
     */
    private List<String> deviceSnList = new ArrayList<>();

    public void setDeviceSnList(List<String> deviceSnList) {
        this.deviceSnList = deviceSnList;
    }

    public List<String> getDeviceSnList() {
        return deviceSnList;
    }

    private Context context;

    public PatrolDetailAdapter(Context context){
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
            // Evaluated left to right, so the addition happens before the concatenation and
            // position 0 shows "1".
            binding.tvNum.setText(position+1+"");

            if(bean.getType() == 1){
                binding.cbPatrol.setChecked(true);
            }else{
                binding.cbPatrol.setChecked(false);
            }
            // The box only mirrors the item's type; it cannot be toggled by the user.
            binding.cbPatrol.setClickable(false);
            // getData().size() - 1 is the last index, so in a three-row list only position 2 loses
            // its bottom line.
            if(position == getData().size() - 1){
                binding.bottomLine.setVisibility(View.GONE);
            }else{
                binding.bottomLine.setVisibility(View.VISIBLE);
            }
            // contains compares serials with equals. A match gets white text on colorAccent, and
            // setAlpha(100) makes that background about 40 percent opaque out of 255.
            if(deviceSnList.contains(bean.getDeviceSn())) {
                binding.tvNum.setTextColor(context.getResources().getColor(R.color.white));
                binding.tvAddress.setTextColor(context.getResources().getColor(R.color.white));
                binding.contentItem.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                binding.contentItem.getBackground().setAlpha(100);
            }else {
                binding.tvNum.setTextColor(context.getResources().getColor(R.color.color666666));
                binding.tvAddress.setTextColor(context.getResources().getColor(R.color.color666666));
                binding.contentItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }
}

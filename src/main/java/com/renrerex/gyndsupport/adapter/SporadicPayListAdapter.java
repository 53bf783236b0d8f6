/*
 * Lists sporadic charge records, binding each SporadicPayListBean.DataBean into the
 * item_sporadic_pay_list layout. No Context is held, so the adapter is built with its default
 * constructor. Each row shows a title made from the category name, plus the amount, place and
 * payment time, and a payment status label.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSporadicPayListBinding;
import com.renrerex.gyndsupport.module.model.bean.SporadicPayListBean;

/**
 * @desc 零星收费
 */

public class SporadicPayListAdapter extends BaseRecyclerViewAdapter<SporadicPayListBean.DataBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_sporadic_pay_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SporadicPayListBean.DataBean, ItemSporadicPayListBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(SporadicPayListBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getCateName()+"收费记录");
            binding.tvMoney.setText("收费金额："+bean.getPrice());
            binding.tvAddress.setText("收费地点："+bean.getAddress());
            binding.tvPayTime.setText("支付时间："+bean.getCreateTime());
            // Status 0 reads unpaid and 1 reads paid; every other value, such as 2 or -1, falls to
            // the last branch and reads settled. Unlike SpecialCleaningAdapter, no text colour is
            // set here.
            if(bean.getStatus()==0){
                binding.tvStatus.setText("未支付");
            }else if(bean.getStatus()==1){
                binding.tvStatus.setText("已支付");
            }else{
                binding.tvStatus.setText("已结算");
            }

        }
    }
}

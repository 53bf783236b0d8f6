/*
 * Shows a points ranking list. The private ViewHolder inflates item_integral_list and writes each
 * DataBean's user name and monthly score into its binding, with the rows supplied through the base
 * adapter.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemIntegralListBinding;
import com.renrerex.gyndsupport.module.model.bean.IntegralListBean;

public class IntegralListAdapter extends BaseRecyclerViewAdapter<IntegralListBean.DataBean> {


    private Context context;


    public IntegralListAdapter(Context context) {
        this.context = context;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(parent, R.layout.item_integral_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<IntegralListBean.DataBean, ItemIntegralListBinding> {

        ViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(IntegralListBean.DataBean bean, int position) {
            // Runs any pending data-binding expressions immediately, so the views are up to date
            // before the row's text is written directly.
            binding.executePendingBindings();
            binding.tvName.setText(bean.getUserName());
            // The score follows a fixed monthly-points label in the same text view.
            binding.tvFen.setText("本月积分："+bean.getScore());
        }
    }
}

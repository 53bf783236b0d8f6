/*
 * Binds toll records to a single row layout. Each record's number, payment date, amount and
 * company go into four text views, each behind a fixed label prefix.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemHousePactListBinding;
import com.renrerex.gyndsupport.module.model.bean.TollDetailBean;

public class TollDetailAdapter extends BaseRecyclerViewAdapter<TollDetailBean.DataBean.ListBean> {

    private Context context;

    public TollDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is ignored and every item gets the same holder.
        return new TollDetailAdapter.ViewHolder(parent, R.layout.item_house_pact_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TollDetailBean.DataBean.ListBean, ItemHousePactListBinding> {

        ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(TollDetailBean.DataBean.ListBean bean, int i) {
            binding.executePendingBindings();
            // Values are concatenated as they are, so a null field shows as the text null after
            // its label, and the amount appears in its default string form.
            binding.tvbh.setText("收费编号:   "+bean.getSn());
            binding.tvtime.setText("收费日期:   "+bean.getPayDate());
            binding.tvyy.setText("收费金额:   "+bean.getMoney());
            binding.tvczr.setText("收费单位:  "+bean.getCompany());
        }
    }

}

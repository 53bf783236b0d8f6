/*
 * Lists monthly wage records, one line per record, built from the record's month followed by the
 * 工资发放记录 label.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMyWagesListBinding;
import com.renrerex.gyndsupport.module.model.bean.MyWagesBean;

/**
 * 我的工资记录列表
 */
public class MyWagesAdapter extends BaseRecyclerViewAdapter<MyWagesBean.DataBean> {

    private Context context;
    public MyWagesAdapter(Context context) {
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyWagesAdapter.ViewHolder(parent, R.layout.item_my_wages_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyWagesBean.DataBean, ItemMyWagesListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final MyWagesBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // Only the month is shown; a month of 5 displays as 5工资发放记录 with no separator, and a
            // null month prints as null.
            binding.tvmc.setText(bean.getMonth()+"工资发放记录");
        }
    }
}

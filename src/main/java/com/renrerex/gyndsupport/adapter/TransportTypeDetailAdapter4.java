package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemTransportDetail2Binding;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;

//运送单据详细信息展示
public class TransportTypeDetailAdapter4 extends BaseRecyclerViewAdapter<OrderDetailBean.DataBean.TodoListBean.AddrsBean> {
    private Context context;

    public TransportTypeDetailAdapter4(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_transport_detail2);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<OrderDetailBean.DataBean.TodoListBean.AddrsBean, ItemTransportDetail2Binding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(OrderDetailBean.DataBean.TodoListBean.AddrsBean dataBean, int layoutPosition) {
            // Runs pending data-binding work before the title is set manually.
            binding.executePendingBindings();
            // Only the address title is shown; no other AddrsBean field reaches the row.
            binding.tvParent.setText(dataBean.getAddrTitle());
        }
    }
}

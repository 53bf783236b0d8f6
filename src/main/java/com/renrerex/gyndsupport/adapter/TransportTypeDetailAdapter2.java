/*
 * Lists TaskBean items as plain two-line rows in the item_transport_detail layout, with the bean's
 * title field on top and the text from getData() below. Rows carry no state and no listeners, so
 * binding does nothing more than copy these two values.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemTransportDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.TaskBean;

//运送单据详细信息展示
public class TransportTypeDetailAdapter2 extends BaseRecyclerViewAdapter<TaskBean> {
    private Context context;

    public TransportTypeDetailAdapter2(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_transport_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TaskBean, ItemTransportDetailBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(TaskBean dataBean, int layoutPosition) {
            // Pending data-binding work is run first so the two texts set next are the ones shown.
            binding.executePendingBindings();
            // title is read as a field directly, while the body text comes through getData().
            binding.tvParent.setText(dataBean.title);
            binding.content.setText(dataBean.getData());
        }
    }
}

/*
 * Lists NewTaskBean items in the shared item_transport_detail layout, each row showing the bean's
 * title above the text returned by getData(). Binding copies only these two strings; there is no
 * selection, click handling or per-row state.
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
import com.renrerex.gyndsupport.module.model.bean.NewTaskBean;

//运送单据详细信息展示
public class TransportTypeDetailAdapter3 extends BaseRecyclerViewAdapter<NewTaskBean> {
    private Context context;

    public TransportTypeDetailAdapter3(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_transport_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<NewTaskBean, ItemTransportDetailBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(NewTaskBean dataBean, int layoutPosition) {
            // Flushes pending data-binding work before the texts are assigned by hand.
            binding.executePendingBindings();
            // The header comes from the public title field and the body from getData().
            binding.tvParent.setText(dataBean.title);
            binding.content.setText(dataBean.getData());
        }
    }
}

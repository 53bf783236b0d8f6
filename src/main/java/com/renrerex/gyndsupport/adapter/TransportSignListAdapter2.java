/*
 * Shows the same multi-select sign-off rows from TransportSignListBean.DataBean, but the third
 * line gives the transport type instead of a completion time. The check icon always mirrors the
 * bean's check flag. A tap on the check area toggles that flag and triggers a full list refresh,
 * so the selection stays with the data.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemAllSignListBinding;
import com.renrerex.gyndsupport.module.model.bean.TransportSignListBean;

public class TransportSignListAdapter2 extends BaseRecyclerViewAdapter<TransportSignListBean.DataBean> {
    private Context context;

    public TransportSignListAdapter2(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransportSignListAdapter2.ViewHolder(parent, R.layout.item_all_sign_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TransportSignListBean.DataBean, ItemAllSignListBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(TransportSignListBean.DataBean dataBean, int layoutPosition) {
            // Pending data-binding work is flushed before the manual setText calls that follow.
            binding.executePendingBindings();
            binding.tvCode.setText("开始地点:"+dataBean.getStart());
            binding.tvDepartment.setText("结束地点:"+dataBean.getEnd());
            // The third slot, tvWeight, carries the transport type here, labelled as such, rather
            // than a weight.
            binding.tvWeight.setText("运送类型:"+dataBean.getType());


            // Both branches set the icon so that a recycled holder never keeps the previous row's
            // checked state.
            if (dataBean.isCheck()) {
                binding.check.setImageResource(R.mipmap.check_box_ok);
            } else {
                binding.check.setImageResource(R.mipmap.check_box_no);
            }

            // Set again on each bind so the lambda toggles the bean currently bound, not one from
            // an earlier binding of this holder.
            binding.llcheck.setOnClickListener(v -> {
                if (dataBean.isCheck()) {
                    binding.check.setImageResource(R.mipmap.check_box_no);
                    dataBean.setCheck(false);

                } else {
                    binding.check.setImageResource(R.mipmap.check_box_ok);
                    dataBean.setCheck(true);
                }

                // Refreshes all rows so every icon is redrawn from its own bean's flag.
                notifyDataSetChanged();
            });
        }
    }
}

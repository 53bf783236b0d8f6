/*
 * Lists the process records of an escort order. Each row shows the worker's name and a text label
 * chosen from the record's numeric status.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutorListBinding;
import com.renrerex.gyndsupport.module.model.bean.EscortOrderDetailBean;

/**
 * 流程记录
 */
public class EscortTodoListAdapter extends BaseRecyclerViewAdapter<EscortOrderDetailBean.DataBean.TodoBean> {

    private Context context;

    public EscortTodoListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executor_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<EscortOrderDetailBean.DataBean.TodoBean, ItemExecutorListBinding> {

        ViewHolder(@NonNull ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(EscortOrderDetailBean.DataBean.TodoBean bean, int position) {
            binding.executePendingBindings();
            binding.tvTitle1.setText(bean.getWorkerName());
            // Status 0 shows voided, 1 shows in service and 2 shows ended; any other code leaves
            // tvExecutor with the text the reused row held before.
            if (bean.getStatus() == 0){
                binding.tvExecutor.setText("作废");
            }else if (bean.getStatus() == 1){
                binding.tvExecutor.setText("服务中");
            }else if (bean.getStatus() == 2){
                binding.tvExecutor.setText("已结束");
            }
        }
    }
}

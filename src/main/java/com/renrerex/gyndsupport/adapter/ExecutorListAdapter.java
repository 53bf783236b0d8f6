package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutorListBinding;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;

public class ExecutorListAdapter extends BaseRecyclerViewAdapter<OrderDetailBean.DataBean.TodoListBean> {
    private Context context;

    public ExecutorListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executor_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<OrderDetailBean.DataBean.TodoListBean, ItemExecutorListBinding> {
        ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(OrderDetailBean.DataBean.TodoListBean data, int position) {
            binding.executePendingBindings();
            binding.tvTitle1.setText(data.getToRealName());
            binding.tvExecutor.setText(data.getTodoModeOutText());

            // The arrow shows when the to-do mode is 3, or otherwise when pause is 1; mode 2 with
            // pause 0 hides it, and mode 2 with pause 1 shows it.
            if (data.getTodoMode()==3){
                binding.ivArrow.setVisibility(View.VISIBLE);
            }else {
                if (data.getPause()==1){
                    binding.ivArrow.setVisibility(View.VISIBLE);
                }else {
                    binding.ivArrow.setVisibility(View.GONE);
                }
            }
        }
    }
}

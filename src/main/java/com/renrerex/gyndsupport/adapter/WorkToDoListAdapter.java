/*
 * Lists work orders as recycler rows, each showing a title built from the work-type mode plus the
 * confirm and done times. The adapter holds no state of its own; the base adapter supplies the
 * items, and each bind copies the fields straight into the row.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemTaskTodoListBinding;
import com.renrerex.gyndsupport.module.model.bean.WorkToDoListBean;
import com.renrerex.gyndsupport.utils.ValidUtil;

public class WorkToDoListAdapter extends BaseRecyclerViewAdapter<WorkToDoListBean.DataBean> {


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WorkToDoListAdapter.ViewHolder(parent, R.layout.item_task_todo_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WorkToDoListBean.DataBean, ItemTaskTodoListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        public void onBindViewHolder(WorkToDoListBean.DataBean item, int position) {
            binding.executePendingBindings();
            // The label returned by ValidUtil.setWorkMode for the item's mode gets "工单" (work
            // order) appended to form the title.
            binding.tvTitle.setText( ValidUtil.setWorkMode(item.getWorkTypeMode())+"工单");
            binding.tvOrderTime.setText(item.getConfirmTime());
            // The confirm and done times are shown as the item returns them, with no reformatting.
            binding.tvOverTime.setText(item.getDoneTime());

        }
    }
}

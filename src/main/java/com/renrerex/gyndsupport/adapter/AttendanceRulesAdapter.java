/*
 * Lists attendance-rule address entries, one text row for each AddrBean taken from a nested
 * WorkAttendanceBean group. Each bind only puts the entry's title into the row.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemAttendanceRulesBinding;
import com.renrerex.gyndsupport.module.model.bean.WorkAttendanceBean;

/**
 * <pre>
 *   @desc    :考勤规则
 * </pre>
 */
public class AttendanceRulesAdapter extends BaseRecyclerViewAdapter<WorkAttendanceBean.DataBean.GroupBean.AddrBean> {

    private Context context;

    public AttendanceRulesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout regardless of viewType.
        return new ViewHolder(parent, R.layout.item_attendance_rules);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<WorkAttendanceBean.DataBean.GroupBean.AddrBean, ItemAttendanceRulesBinding> {

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(final WorkAttendanceBean.DataBean.GroupBean.AddrBean bean, int position) {
            // Flushes pending data-binding work before the text is set by hand.
            binding.executePendingBindings();
            // Only the title reaches the row; no other field of the address entry is shown.
            binding.tvContent.setText(bean.getTitle());
        }

    }
}

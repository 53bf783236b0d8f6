/*
 * Renders supervision records in the shared examination-record row layout. The base adapter holds
 * the items and asks onCreateViewHolder for new rows. The inner holder's bind then writes one
 * bean's title, date and remark into the bound views.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExaminationRecordListBinding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean2;

public class SupervisonListAdapter1 extends BaseRecyclerViewAdapter<SupervisionBean2.DataBean> {

    private Context context;

    public SupervisonListAdapter1(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SupervisonListAdapter1.ViewHolder(parent, R.layout.item_examination_record_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionBean2.DataBean, ItemExaminationRecordListBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(SupervisionBean2.DataBean dataBean, int position) {
            binding.executePendingBindings();

            binding.tvTitle.setText(dataBean.getTitle());
            // Keeps only the first ten characters of createTime, so a timestamp shows just its
            // date part; a null or shorter value throws when the row binds.
            binding.tvTime.setText(dataBean.getCreateTime().substring(0, 10));
            // The remark follows a fixed label; a null remark appears as the text "null" through
            // string concatenation.
            binding.tvQuestions.setText("备注：" + dataBean.getRemark());

        }
    }
}

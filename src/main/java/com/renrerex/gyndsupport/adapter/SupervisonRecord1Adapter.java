/*
 * Fills the shared examination-record row with supervision history entries that are scored per
 * department. Each bind writes the title, the date, the department, the score and the submitter
 * from the bean.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExaminationRecordListBinding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionHistoryBean;

public class SupervisonRecord1Adapter extends BaseRecyclerViewAdapter<SupervisionHistoryBean.DataBean> {

    private Context context;

    public SupervisonRecord1Adapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_examination_record_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionHistoryBean.DataBean, ItemExaminationRecordListBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(SupervisionHistoryBean.DataBean dataBean, int position) {
            binding.executePendingBindings();
            // Both extra lines are switched to visible on every bind, so each row of this list
            // shows them whatever state a reused view had before.
            binding.tvdf.setVisibility(View.VISIBLE);
            binding.tvname.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(dataBean.getDepAssessName());
            // Uses the same ten-character date cut as the other record lists, so createTime must
            // be non-null and at least ten characters long.
            binding.tvTime.setText(dataBean.getCreateTime().substring(0,10));
            binding.tvQuestions.setText("部门名称："+dataBean.getDepName() );
            // This list shows getScore2, while the record adapter for the same bean type shows
            // getScore.
            binding.tvdf.setText("得分："+ dataBean.getScore2());
            binding.tvname.setText("提交人："+"" + dataBean.getUserName());
        }

    }
}

/*
 * Shows supervision history entries per project in the shared examination-record row.
 * onCreateViewHolder inflates item_examination_record_list for every row. The holder's bind writes
 * the supervise name, the date part of createTime, the organisation name and the score.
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

public class SupervisonRecordAdapter extends BaseRecyclerViewAdapter<SupervisionHistoryBean.DataBean> {

    private Context context;

    public SupervisonRecordAdapter(Context context) {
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
            // Only the score line is made visible here; the submitter line is not touched, so it
            // keeps whatever visibility the layout gives it.
            binding.tvdf.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(dataBean.getSuperviseName());
            // createTime is cut to its first ten characters; a null or shorter value throws when
            // the row binds.
            binding.tvTime.setText(dataBean.getCreateTime().substring(0,10));
            binding.tvQuestions.setText("项目名称："+dataBean.getOrgName());
            binding.tvdf.setText("得分："+ dataBean.getScore());
        }

    }
}

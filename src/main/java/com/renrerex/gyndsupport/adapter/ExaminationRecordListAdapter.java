/*
 * Shows examination records as rows of title, creation day and score, each row built from
 * item_examination_record_list. The base adapter owns the list of DataBean items and hands each
 * one to onBindViewHolder.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExaminationRecordListBinding;
import com.renrerex.gyndsupport.module.model.bean.ExaminationRecordListBean;

public class ExaminationRecordListAdapter extends BaseRecyclerViewAdapter<ExaminationRecordListBean.DataBean> {
    private Context context;

    public ExaminationRecordListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_examination_record_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ExaminationRecordListBean.DataBean, ItemExaminationRecordListBinding> {
        ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(ExaminationRecordListBean.DataBean data, int position) {
            binding.executePendingBindings();
            binding.tvTitle.setText(data.getTitle());
            // Keeps only the first ten characters of the creation time string; a string shorter
            // than ten characters throws StringIndexOutOfBoundsException, and a null one throws
            // NullPointerException.
            binding.tvTime.setText(data.getCreateTime().substring(0,10));
            // The score sits between the "分值：" prefix and the "分" suffix, so a score of 5 shows as
            // 分值：5分.
            binding.tvQuestions.setText("分值："+data.getScore()+"分");
        }
    }
}

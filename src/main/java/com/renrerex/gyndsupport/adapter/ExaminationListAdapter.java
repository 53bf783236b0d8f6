/*
 * Lists exam papers. Each row shows the paper's title, the date part of its creation time, and its
 * question count.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExaminationListBinding;
import com.renrerex.gyndsupport.module.model.bean.ExaminationListBean;

/**
 * 试卷列表
 */
public class ExaminationListAdapter extends BaseRecyclerViewAdapter<ExaminationListBean.DataBean> {

    private Context context;

    public ExaminationListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_examination_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ExaminationListBean.DataBean, ItemExaminationListBinding> {

        ViewHolder(@NonNull ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(ExaminationListBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getTitle());
            // Keeps the first ten characters of the creation time, so a value that starts with a
            // yyyy-MM-dd date shows just that date. A string shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            binding.tvTime.setText(bean.getCreateTime().substring(0,10));
            // For example, a quantity of 20 shows as "共计：20题".
            binding.tvQuestions.setText("共计：" + bean.getQuantity() + "题");
        }
    }
}

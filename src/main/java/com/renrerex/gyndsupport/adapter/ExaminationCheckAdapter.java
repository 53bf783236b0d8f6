/*
 * Shows one question's options. Each row shows "id、text" and a checked or unchecked box image
 * taken from the option's check flag. index holds the position of the chosen option for
 * single-choice use; this adapter only stores it, while the outer exam adapter reads and updates
 * it when options are tapped.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExaminationCheckBinding;
import com.renrerex.gyndsupport.module.model.bean.ExamOptionsBean;

/**
 * 单选或多选
 */
public class ExaminationCheckAdapter extends BaseRecyclerViewAdapter<ExamOptionsBean> {

    private Context context;
    /**
     * -1 means no option is chosen; the exam adapter compares the index with the tapped position
     * and checks that it is at least 0 before using it to look up an option.
     */
    private int index = -1;

    public ExaminationCheckAdapter(Context context) {
        this.context = context;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_examination_check);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ExamOptionsBean, ItemExaminationCheckBinding> {

        ViewHolder(@NonNull ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(ExamOptionsBean bean, int position) {
            binding.executePendingBindings();

            binding.title.setText(bean.getId() + "、" + bean.getText());

            // Both branches set an image, so a reused row never keeps the previous option's box
            // state.
            if (bean.isCheck()){
                binding.check.setImageResource(R.mipmap.check_box_ok);
            }else {
                binding.check.setImageResource(R.mipmap.check_box_no);
            }


        }
    }
}

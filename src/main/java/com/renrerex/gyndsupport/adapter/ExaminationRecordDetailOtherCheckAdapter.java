/*
 * Shows a list of ExamOptionsBean items, one row per option, each built from the
 * item_examination_other layout. The base adapter owns the data list and calls onBindViewHolder
 * for each row, which writes only the title.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExaminationOtherBinding;
import com.renrerex.gyndsupport.module.model.bean.ExamOptionsBean;

public class ExaminationRecordDetailOtherCheckAdapter extends BaseRecyclerViewAdapter<ExamOptionsBean> {
    private Context context;

    public ExaminationRecordDetailOtherCheckAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_examination_other);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ExamOptionsBean, ItemExaminationOtherBinding> {
        ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(ExamOptionsBean data, int position) {
            binding.executePendingBindings();
            // The title joins the option id, the "、" separator and the option text, so id 2 with
            // text "A" shows "2、A".
            binding.title.setText(data.getId()+"、"+data.getText());
        }
    }
}

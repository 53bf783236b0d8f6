/*
 * Shows a finished exam for review. Each row shows the numbered question title with its type, a
 * nested list of options through ExaminationRecordDetailOtherCheckAdapter, the user's recorded
 * answer, and the correct answer built from the options whose answer flag is 1. Nothing here
 * responds to taps, so the rows are display only.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExaminationDetailTextBinding;
import com.renrerex.gyndsupport.module.model.bean.ExaminationBean;

public class ExaminationRecordDetailAdapter extends BaseRecyclerViewAdapter<ExaminationBean.DataBean> {

    private Context context;


    public ExaminationRecordDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_examination_detail_text);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ExaminationBean.DataBean, ItemExaminationDetailTextBinding> {

        ViewHolder(@NonNull ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(ExaminationBean.DataBean bean, int position) {
            binding.executePendingBindings();

            String type;
            if (bean.getType() == 0){
                type = "（单选）";
            }else {
                type = "（多选）";
            }

            // Numbering and type labels follow the exam page: position 0 with type 0 shows
            // "1.<title>（单选）", and any other type shows the multiple-choice label.
            binding.title.setText((position + 1) + "." + bean.getTitle() + type);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The nested adapter is reused from the row when present, so rebinding only replaces
            // its option list.
            ExaminationRecordDetailOtherCheckAdapter adapter = (ExaminationRecordDetailOtherCheckAdapter) binding.recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new ExaminationRecordDetailOtherCheckAdapter(context);
                binding.recyclerView.setAdapter(adapter);
            }

            adapter.setList(bean.getOptionsList());


            // The user's answer is shown exactly as stored; it is not compared with the correct
            // answer here.
            binding.tv1.setText("您的答案：" + bean.getUserAnswer());

            String answer = "";

            // 拼接所有正确选项的编号
            for (int i = 0; i < bean.getOptionsList().size();i++){
                // An answer flag of 1 marks a correct option, and the ids are joined in list
                // order. For example, if the correct options have ids a and c, the text is "a,c".
                // The loop needs a non-null option list.
                if (bean.getOptionsList().get(i).getAnswer() == 1){
                    if (TextUtils.isEmpty(answer)){
                      answer = bean.getOptionsList().get(i).getId();
                    }else {
                        answer += ("," + bean.getOptionsList().get(i).getId());
                    }
                }
            }


            // With no option flagged as correct, this line shows the label followed by nothing.
            binding.tv2.setText("正确答案：" + answer);

        }
    }
}

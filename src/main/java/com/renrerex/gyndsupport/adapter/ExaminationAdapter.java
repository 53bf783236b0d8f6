/*
 * Renders an exam paper as one row per question. Each row holds a nested list of options driven by
 * an ExaminationCheckAdapter. Tapping an option flips the option beans' check flags; a
 * single-choice question keeps at most one option checked, and the nested adapter's index tracks
 * which one. After every tap, the ids of the checked options are joined with commas and stored in
 * dataBeanMap under the question's position, or removed when nothing is checked. The caller reads
 * the collected answers through getDataBeanMap.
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
import com.renrerex.gyndsupport.databinding.ItemExaminationBinding;
import com.renrerex.gyndsupport.module.model.bean.ExamSaveBean;
import com.renrerex.gyndsupport.module.model.bean.ExaminationBean;

import java.util.HashMap;

/**
 * 开始答题页面
 */
public class ExaminationAdapter extends BaseRecyclerViewAdapter<ExaminationBean.DataBean> {

    private Context context;

    /**
     * Keys are question positions in this list, not question ids. Each value carries the question
     * id and the comma-joined option ids, and only questions with at least one checked option have
     * an entry.
     */
    public HashMap<Integer, ExamSaveBean> dataBeanMap = new HashMap<>();

    public ExaminationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_examination);
    }

    public HashMap<Integer, ExamSaveBean> getDataBeanMap() {
        return dataBeanMap;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ExaminationBean.DataBean, ItemExaminationBinding> {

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

            // Questions are numbered from 1; type 0 is single choice and any other type is
            // multiple choice. For example, position 0 with type 0 shows "1.<title>（单选）".
            binding.title.setText((position + 1) + "." + bean.getTitle() + type);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // A reused row keeps its nested adapter, so one is created only the first time a row
            // is bound; setList then swaps in this question's options.
            ExaminationCheckAdapter adapter = (ExaminationCheckAdapter) binding.recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new ExaminationCheckAdapter(context);
                binding.recyclerView.setAdapter(adapter);
            }

            adapter.setList(bean.getOptionsList());

            // The remembered index must point at this question's checked option, or -1 if none.
            int checkedIndex = -1;
            // The loop tolerates a null option list, and the first checked option wins, which
            // leaves -1 when none is checked.
            for (int i = 0; bean.getOptionsList() != null && i < bean.getOptionsList().size(); i++) {
                if (bean.getOptionsList().get(i).isCheck()) {
                    checkedIndex = i;
                    break;
                }
            }
            adapter.setIndex(checkedIndex);

            ExaminationCheckAdapter finalAdapter = adapter;
            // The listener is set again on every bind, so it always refers to the bean and
            // position of the question the row currently shows.
            adapter.setOnItemClickListener((obj, pos) -> {
                String answer = "";

                if (bean.getType() == 0){
                    // 单选：再次点击同一项切换选中，点击其他项取消上一项
                    if (finalAdapter.getIndex() == pos){
                        if (obj.isCheck()){
                            obj.setCheck(false);
                        }else {
                            obj.setCheck(true);
                        }
                    }else {
                        obj.setCheck(true);

                        // The guard skips clearing when the index is -1. For example, if the index
                        // is 1 and option 2 is tapped, option 2 becomes checked, option 1 is
                        // unchecked, and the index becomes 2; tapping option 2 again unchecks it
                        // while the index stays 2.
                        if (finalAdapter.getIndex() >= 0 ){
                            bean.getOptionsList().get(finalAdapter.getIndex()).setCheck(false);
                        }
                    }
                    finalAdapter.setIndex(pos);

                }else {
                    // Multiple-choice options toggle independently and leave the index untouched.
                    if (obj.isCheck()){
                        obj.setCheck(false);
                    }else {
                        obj.setCheck(true);
                    }
                }



                ExamSaveBean dataBean = new ExamSaveBean();
                dataBean.setQuestionId(bean.getId());


                // Checked option ids are joined in list order. For example, if the options with
                // ids a and c are checked, the answer is "a,c".
                for (int i = 0; i < bean.getOptionsList().size();i++){

                    if (bean.getOptionsList().get(i).isCheck()){
                        if (TextUtils.isEmpty(answer)){
                            answer = bean.getOptionsList().get(i).getId();
                        }else {
                            answer += ("," + bean.getOptionsList().get(i).getId());
                        }
                    }
                }

                dataBean.setAnswer(answer);

                // An empty answer removes the entry, so unchecking every option turns the question
                // back into unanswered.
                if (TextUtils.isEmpty(dataBean.getAnswer())){
                    if (dataBeanMap.keySet().contains(position)){
                        dataBeanMap.remove(position);
                    }
                }else {
                    dataBeanMap.put(position,dataBean);
                }

                // Redraws the nested rows so their check box images match the changed flags.
                finalAdapter.notifyDataSetChanged();


            });

        }
    }
}

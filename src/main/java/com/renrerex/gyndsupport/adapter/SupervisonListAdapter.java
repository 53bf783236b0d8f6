/*
 * Binds SupervisionBean.DataBean entries to rows of the item_examination_record_list layout,
 * showing each entry's title, the start of its creation time and its remark.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExaminationRecordListBinding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean;

public class SupervisonListAdapter extends BaseRecyclerViewAdapter<SupervisionBean.DataBean> {
    private Context context;
    public SupervisonListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_examination_record_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionBean.DataBean, ItemExaminationRecordListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SupervisionBean.DataBean data, int index) {
            // Flushes pending binding updates before the text views are set directly.
            binding.executePendingBindings();


            binding.tvTitle.setText(data.getTitle());
            // Keeps the first ten characters of createTime; a value shorter than ten characters
            // makes substring throw StringIndexOutOfBoundsException.
            binding.tvTime.setText(data.getCreateTime().substring(0,10));
            // The remark is prefixed with "备注：", so a remark "x" reads "备注：x".
            binding.tvQuestions.setText("备注："+data.getRemark());




        }
    }


}

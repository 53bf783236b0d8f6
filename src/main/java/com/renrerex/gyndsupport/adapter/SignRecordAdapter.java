/*
 * Lists sign records, one row per SignRecordBean.DataBean inflated from item_sign_record_list, and
 * shows each record's title and creation time. Rows hold no listeners or state, so binding only
 * copies two values into text views.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSignRecordListBinding;
import com.renrerex.gyndsupport.module.model.bean.SignRecordBean;

public class SignRecordAdapter extends BaseRecyclerViewAdapter<SignRecordBean.DataBean>  {
    private Context context;

    public SignRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_sign_record_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SignRecordBean.DataBean, ItemSignRecordListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SignRecordBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.tvText.setText(bean.getTitle());
            // The creation time is shown unformatted, exactly as the getter returns it.
            binding.tvtime.setText(bean.getCreateTime());

        }
    }
}

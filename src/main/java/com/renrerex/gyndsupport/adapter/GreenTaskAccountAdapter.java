/*
 * Lists task account records, one row per DataBean, showing the category name with a fixed suffix
 * as the title, plus the creation time and the user name. Binding only reads from the bean, and
 * rows hold no state of their own.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemGreenTaskAccountBinding;
import com.renrerex.gyndsupport.module.model.bean.GreenTaskAccountBean;

public class GreenTaskAccountAdapter extends BaseRecyclerViewAdapter<GreenTaskAccountBean.DataBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_green_task_account);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<GreenTaskAccountBean.DataBean, ItemGreenTaskAccountBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
        @Override
        public void onBindViewHolder(GreenTaskAccountBean.DataBean data, int position) {
            binding.executePendingBindings();
            // String concatenation turns a null category name into the text "null" followed by the
            // suffix, so the title view never receives null.
            binding.title.setText(data.getCateName()+"记录");
            binding.tvtime.setText(data.getCreateTime());
            binding.tvPeople.setText(data.getUserName());
        }
    }
}

/*
 * Shows PatroCheckBean results as read-only checklist rows: the title is displayed, and the
 * checkbox is checked only when the result equals "1", with clicks disabled.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemDailyBinding;
import com.renrerex.gyndsupport.module.model.bean.PatroCheckBean;

public class DailyGrindAdapter2 extends BaseRecyclerViewAdapter<PatroCheckBean> {
    Context context;
    private ViewHolder viewHolder;

    public DailyGrindAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder<PatroCheckBean, ItemDailyBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder =  new ViewHolder(parent, R.layout.item_daily);
        return viewHolder;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PatroCheckBean, ItemDailyBinding> {

        public ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(PatroCheckBean model, int position) {
            binding.executePendingBindings();
            binding.tvDaily.setText(model.getTitle());
            // Any result other than "1", including "0", unchecks the box, so a recycled row never
            // keeps the previous item's state. A null result throws.
            binding.cbDaily.setChecked(model.getResult().equals("1"));
            binding.cbDaily.setClickable(false);
        }
    }
}

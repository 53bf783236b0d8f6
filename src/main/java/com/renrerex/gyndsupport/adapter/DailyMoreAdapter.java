/*
 * Binds each DailyMoreBean.DataBean to a history row. The creation time goes into tvTas and the
 * real name into tvTaskType, both exactly as the model returns them.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemDailyMoreBinding;
import com.renrerex.gyndsupport.module.model.bean.DailyMoreBean;

public class DailyMoreAdapter extends BaseRecyclerViewAdapter<DailyMoreBean.DataBean> {
    private Context context;

    public DailyMoreAdapter(Context context) {
        this.context = context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_daily_more);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<DailyMoreBean.DataBean, ItemDailyMoreBinding> {

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(DailyMoreBean.DataBean model, int position) {
            binding.executePendingBindings();

            // The full createTime string is shown without truncation, unlike the ten-character cut
            // in the warehousing list.
            binding.tvTas.setText(model.getCreateTime());
            binding.tvTaskType.setText(model.getRealName());
        }
    }
}

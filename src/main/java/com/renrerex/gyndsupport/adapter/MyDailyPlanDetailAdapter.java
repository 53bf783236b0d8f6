/*
 * Lists the daily entries of one daily plan in rows built from the item_patrol_detail layout. Each
 * row shows the entry title and a checkbox that is ticked only when the status is 1 and that the
 * user cannot click. The row also hides the number and rssi views, and draws a bottom divider on
 * every row except the last.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.MyDailyPlanDetailBean;

/**
 * 我的日计划
 */
public class MyDailyPlanDetailAdapter extends BaseRecyclerViewAdapter<MyDailyPlanDetailBean.DataBean.DailyBean> {

    private Context context;

    public MyDailyPlanDetailAdapter(Context context) {
        // The context is only stored; the binding code shown does not read it.
        this.context = context;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyDailyPlanDetailAdapter.ViewHolder(parent, R.layout.item_patrol_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MyDailyPlanDetailBean.DataBean.DailyBean, ItemPatrolDetailBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);

        }

        @Override
        public void onBindViewHolder(final MyDailyPlanDetailBean.DataBean.DailyBean item, int position) {
            binding.executePendingBindings();
            binding.tvAddress.setText(item.getTitle());
            // tvNum is hidden on every bind, so no row in this list ever shows a number.
            binding.tvNum.setVisibility(View.GONE);
            // Only status 1 counts as done; every other value, including 0 and negatives, leaves
            // the box unticked.
            if (item.getStatus() == 1) {
                binding.cbPatrol.setChecked(true);
            } else {
                binding.cbPatrol.setChecked(false);
            }
            // Turning off clicks means a tap cannot change the box, so it always shows the status
            // from the data.
            binding.cbPatrol.setClickable(false);

            // With 4 items, position 3 is the last, so only that row hides its divider. The else
            // branch turns the divider back on for recycled rows.
            if (position == getData().size() - 1) {
                binding.bottomLine.setVisibility(View.GONE);
            } else {
                binding.bottomLine.setVisibility(View.VISIBLE);
            }

            //隐藏掉连接时候的状态
            binding.rssi.setVisibility(View.GONE);

        }
    }
}

/*
 * Adapter that turns DelayListBean.DataBean items into rows of the item_delay layout.
 * onCreateViewHolder builds one ViewHolder per row view, and the base adapter then calls its
 * onBindViewHolder with each item and its position. The bind writes the task title, a status label
 * with a matching color, and the two time fields straight into the row's views. The Context passed
 * to the constructor is what resolves the status colors.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemDelayBinding;
import com.renrerex.gyndsupport.module.model.bean.DelayListBean;

public class DelayListAdapter extends BaseRecyclerViewAdapter<DelayListBean.DataBean> {


    /**
     * Source of the color resources read while binding a row.
     */
    private Context context;

    public void setTitle(int title) {
        this.title = title;
    }

    private int title;

    public DelayListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_delay);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<DelayListBean.DataBean, ItemDelayBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(DelayListBean.DataBean data, int position) {
            // Applies any pending data-binding work now, before the direct view writes below.
            binding.executePendingBindings();
            // tvExp is hidden on every row, so each row shows only the title, the status and the
            // two times.
            binding.tvExp.setVisibility(View.GONE);
            binding.tvTitle.setText(data.getTaskTitle());

            // Status codes map to a label and a color: 0 is pending review in colorEB542B, 1 is
            // approved in color27B934, 2 is rejected in red and 3 is cancelled in gray. Any other
            // code sets neither, so the view keeps whatever it last showed.
            if (data.getStatus() == 0) {
                binding.tvStatus.setText("待审核");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorEB542B));
            } else if (data.getStatus() == 1) {
                binding.tvStatus.setText("已同意");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color27B934));
            } else if (data.getStatus() == 2) {
                binding.tvStatus.setText("已拒绝");
                binding.tvStatus.setTextColor(Color.RED);
            } else if (data.getStatus() == 3) {
                binding.tvStatus.setText("已取消");
                binding.tvStatus.setTextColor(Color.GRAY);
            }

            // The start-time view shows the item's creation time.
            binding.tvStarTime.setText(data.getCreateTime());
            binding.tvEndTime.setText(data.getEndTime());

        }
    }
}

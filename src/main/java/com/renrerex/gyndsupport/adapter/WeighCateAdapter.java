/*
 * Shows waste categories (WasteTypeBean.DataBean) as selectable names in item_weigh_cate rows for
 * weighing. setDefSelect stores the chosen position in defItem and redraws all rows. Each bind
 * then gives the chosen row the bg_red_round background and every other row bg_acc_round.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWeighCateBinding;
import com.renrerex.gyndsupport.module.model.bean.WasteTypeBean;

/**
 * 称重 选择 类别
 */

public class WeighCateAdapter extends BaseRecyclerViewAdapter<WasteTypeBean.DataBean> {

    private static final int TYPE_TASK = 1;   //正常的任务
    private static final int TYPE_PATROL_TASK = 2;  //巡检任务

    private Context context;
    /**
     * Holds -1 until a selection is made, meaning no row is chosen.
     */
    private int defItem = -1;

    public void setDefSelect(int position) {
        // notifyDataSetChanged is needed so rows already on screen repaint their backgrounds for
        // the new choice.
        defItem = position;
        notifyDataSetChanged();
    }

    public WeighCateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_weigh_cate);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WasteTypeBean.DataBean, ItemWeighCateBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final WasteTypeBean.DataBean bean, final int position) {
            binding.executePendingBindings();
            binding.tvName.setText(bean.getTitle());
            // While defItem is -1 the background is left alone, so rows keep the layout default.
            // Once a choice exists, every row gets one of the two backgrounds, which also resets
            // recycled rows. For example, after setDefSelect(2), row 2 is red and rows 0, 1 and 3
            // use bg_acc_round.
            if (defItem != -1) {
                if (defItem == position) {
                    binding.tvName.setBackground(context.getResources().getDrawable(R.drawable.bg_red_round));
                } else {
                    binding.tvName.setBackground(context.getResources().getDrawable(R.drawable.bg_acc_round));
                }
            }
        }
    }
}

/*
 * Fills the rows of a list of apply-task work orders. Each holder reads the layout's own icon and
 * status color once, right after it is created. On every bind it resets the row to those defaults
 * and then picks an icon and accent color from the order mode. A recycled row therefore never
 * keeps the look of the bean it showed before.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemApplyTaskListBinding;
import com.renrerex.gyndsupport.module.model.bean.ApplyTaskListBean;

/**
 * <pre>
 *   @desc    :申请工单列表
 * </pre>
 */
public class ApplyTaskListAdapter extends BaseRecyclerViewAdapter<ApplyTaskListBean.DataBean> {

    /**
     * Read only to resolve colorAccent from resources while binding.
     */
    private Context context;

    public ApplyTaskListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is.
        return new ViewHolder(parent, R.layout.item_apply_task_list);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<ApplyTaskListBean.DataBean, ItemApplyTaskListBinding> {

        /**
         * Read in the constructor, before any bind has replaced it, so it is always the layout's
         * original icon.
         */
        private final Drawable defaultIcon;
        private final ColorStateList defaultStatusColor;

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            defaultIcon = binding.imgIcon.getDrawable();
            defaultStatusColor = binding.tvStatus.getTextColors();
        }

        @Override
        public void onBindViewHolder(final ApplyTaskListBean.DataBean bean, int position) {
            // Applies pending data-binding expressions right away instead of on the next frame.
            binding.executePendingBindings();
            // Department, mode text and the suffix are joined with no separator; for example, dep
            // "内科" with mode text "维修" gives "内科维修工单".
            binding.tvTitle.setText(bean.getDep()+bean.getWorkTypeModeText()+"工单");
            // Marks the title as selected on every bind; a marquee ellipsize set in the layout
            // would only scroll while the view is selected.
            binding.tvTitle.setSelected(true);
            binding.tvTime.setText("申请时间："+bean.getCreateTime());
            // The row layout has name and department views, and this list hides both on every
            // bind.
            binding.tvName.setVisibility(View.GONE);
            binding.tvDepartment.setVisibility(View.GONE);
            // The status text comes from the server; orderMode only picks the icon and color. All
            // known modes use colorAccent. Other values keep the layout's icon and color.
            binding.tvStatus.setText(bean.getOrderModeOutText());
            // Resetting before the switch matters: without it, a holder last bound to mode 4 would
            // keep the distributed icon when rebound to mode 7.
            binding.tvStatus.setTextColor(defaultStatusColor);
            binding.imgIcon.setImageDrawable(defaultIcon);
            switch (bean.getOrderMode()){
                case 1:
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_ic_to_be_processed);
                    break;
                // Case 2 has no break, so it falls through to case 3 and both modes show the
                // canceled icon.
                case 2://已取消
                case 3:
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_canceled);
                    break;
                case 4://已分配
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_distributed);
                    break;
                case 5://已完成
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_completed);
                    break;
                case 6://已评价
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_evaluated);
                    break;
            }

        }

    }
}

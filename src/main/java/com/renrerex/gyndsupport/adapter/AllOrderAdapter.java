/*
 * Binds applied work orders into list rows. Each row shows a title built from the department and
 * work-type text, the creation time, the applicant name and an out-text status. The row icon is
 * picked from the numeric order mode. Every known mode sets the same accent color, so only the
 * icon tells the states apart visually.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemApplyTaskListBinding;
import com.renrerex.gyndsupport.module.model.bean.ApplyTaskListBean;

/**
 * Function:  工单基本列表适配器
 */
public class AllOrderAdapter extends BaseRecyclerViewAdapter<ApplyTaskListBean.DataBean> {

    private Context context;

    public AllOrderAdapter(Context context){
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_apply_task_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ApplyTaskListBean.DataBean, ItemApplyTaskListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(ApplyTaskListBean.DataBean bean, int position) {
            binding.executePendingBindings();

            // For example, department "Ward 3" with work-type text "Emergency" gives "Ward
            // 3Emergency工单", with no separator between the parts.
            binding.tvTitle.setText(bean.getDep()+bean.getWorkTypeModeText()+"工单");
            // The title is marked selected so a TextView set to marquee ellipsizing will scroll a
            // long title.
            binding.tvTitle.setSelected(true);
            binding.tvTime.setText("申请时间："+bean.getCreateTime());
            binding.tvStatus.setText(bean.getOrderModeOutText());
            // The department line is hidden in every row, since the department already opens the
            // title.
            binding.tvDepartment.setVisibility(View.GONE);
            binding.tvName.setText("申请人员："+bean.getRealName());
            // Modes 2 (cancelled) and 3 (returned) fall through to one shared icon. A mode outside
            // 1 to 6 matches no case, so the status color and icon stay as the recycled view last
            // showed them.
            switch (bean.getOrderMode()) {
                case Constants.ORDER_MODE_1:
                    //待处理
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_ic_to_be_processed);
                    break;
                case Constants.ORDER_MODE_2:
                case Constants.ORDER_MODE_3:
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_canceled);
                    //已取消或者退回
                    break;
                case Constants.ORDER_MODE_4:
                    //已派单
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_distributed);
                    break;
                case Constants.ORDER_MODE_5:
                    //待评价
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_completed);
                    break;
                case Constants.ORDER_MODE_6:
                    //已结束
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_evaluated);
                    break;
            }
        }
    }
}

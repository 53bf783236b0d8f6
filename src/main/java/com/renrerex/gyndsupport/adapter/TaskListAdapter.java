package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemTaskListBinding;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;

public class TaskListAdapter extends BaseRecyclerViewAdapter<DispatchListBean.DataBean> {

    private Context context;
    /**
     * A single mode shared by every row, 0 until setStatus is called. Rows already on screen keep
     * their old look until they bind again.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }


    public TaskListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_task_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<DispatchListBean.DataBean, ItemTaskListBinding> {

        /**
         * Captured from the freshly inflated layout, before any bind has changed them.
         */
        private final Drawable defaultIcon;
        private final ColorStateList defaultStatusColor;

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
            defaultIcon = binding.imgIcon.getDrawable();
            defaultStatusColor = binding.tvStatus.getTextColors();
        }

        @Override
        public void onBindViewHolder(DispatchListBean.DataBean dataBean, int position) {
            binding.executePendingBindings();

            // The title joins the department, the work-type text and a fixed work-order suffix,
            // with no separator between them.
            binding.tvTitle.setText(dataBean.getDep() + dataBean.getWorkTypeModeText() + "工单");
            binding.tvTitle.setSelected(true);
            binding.tvTime.setText("申请时间：" + dataBean.getCreateTime());
            //判断状态：0待处理的工单  ，1已结束的工单，2驳回的工单，
            if (status == 2) {
                binding.tvStatus.setText("驳回");
            }else {
                binding.tvStatus.setText(dataBean.getOrderModeOutText());
            }
            binding.tvDepartment.setVisibility(View.GONE);
            binding.tvName.setText("申请人员：" + dataBean.getRealName());
            // Holders are reused, so without this reset a row whose case sets nothing would keep
            // the accent colour and icon of the item it showed before.
            binding.tvStatus.setTextColor(defaultStatusColor);
            binding.imgIcon.setImageDrawable(defaultIcon);
            if (status == 0) {//待处理工单的状态
                if (dataBean.getTodoId() == 0) {
                    if (dataBean.getOrderMode() == 1) {
                        binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.imgIcon.setImageResource(R.mipmap.sp_ic_to_be_processed);
                    }

                } else if (dataBean.getTodoId() == 1) {//待认领
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_unclaimed);
                } else if (dataBean.getTodoId() == 2) {
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_ic_receive);
                } else if (dataBean.getTodoId() == 3) {
                } else if (dataBean.getTodoId() == 4) {
                    binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    binding.imgIcon.setImageResource(R.mipmap.sp_ic_reject);
                } else if (dataBean.getTodoId() == 5 || dataBean.getTodoId() == 6 || dataBean.getTodoId() == 7) {
                } else {
                    dataBean.getTodoId();
                }
            } else if (status == 1) {//已结束状态  5已完成  4已分派  3已取消
                // For ended orders, orderMode picks the icon: 2 and 3 share the canceled icon, 4,
                // 5 and 6 get the distributed, completed and evaluated icons, and other values
                // keep the defaults.
                switch (dataBean.getOrderMode()) {
                    case 2:
                        binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_canceled);
                        break;
                    case 4:
                        binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_distributed);
                        break;
                    case 5:
                        binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_completed);
                        break;
                    case 3://已取消
                        binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_canceled);
                        break;
                    case 6:
                        binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_evaluated);
                        break;
                }

            } else {
                // Any status other than 0 or 1, including 2, shows the reject icon in the accent
                // colour.
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.imgIcon.setImageResource(R.mipmap.sp_ic_reject);
            }

        }
    }
}

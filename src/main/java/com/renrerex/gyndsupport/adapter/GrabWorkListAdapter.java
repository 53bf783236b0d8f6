package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemGrabWorkListBinding;
import com.renrerex.gyndsupport.databinding.ItemPatrolTaskBinding;
import com.renrerex.gyndsupport.module.model.bean.TaskListBean;
import com.renrerex.gyndsupport.utils.SPUtils;

/**
 * 任务列表
 */

public class GrabWorkListAdapter extends BaseRecyclerViewAdapter<TaskListBean.DataBean.ListBean> {
    /**
     * View type for rows whose taskId is 0.
     */
    private static final int TYPE_TASK=1;      //任务列表
    /**
     * View type for rows with any nonzero taskId.
     */
    private static final int TYPE_PATROL_TASK=2; //巡查任务
    private Context context;
    public GrabWorkListAdapter(Context context){
        this.context=context;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, taskId 0 returns TYPE_TASK, while taskId 5 or -1 returns TYPE_PATROL_TASK.
        // The position must be within getData.
        if (getData().get(position).getTaskId()==0){
            return TYPE_TASK;
        }else{
            return TYPE_PATROL_TASK;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_TASK gets the patrol holder.
        if (viewType==TYPE_TASK) {
            return new ViewHolder(parent, R.layout.item_grab_work_list);
        }else{
            return new PatrolViewHolder(parent, R.layout.item_patrol_task);
        }
    }

    //巡查任务
    private class PatrolViewHolder extends BaseRecyclerViewHolder<TaskListBean.DataBean.ListBean, ItemPatrolTaskBinding>{

        PatrolViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(TaskListBean.DataBean.ListBean bean, int position) {
            ItemPatrolTaskBinding binding = this.binding;
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getDepName()+bean.getTittle()+"工单");
            binding.tvTime.setText("任务时间："+bean.getCreateTime());
            // The role is read from SPUtils on every bind and defaults to 0 when unset. Only 200
            // hides the personnel line.
            int role=SPUtils.getInt("role",0);
            if (role==200){
                binding.tvPersonnel.setVisibility(View.GONE);
            }else{
                binding.tvPersonnel.setVisibility(View.VISIBLE);
                // patrolMode values 1 to 4 each pick a label prefix before the real name. For
                // other modes, no text is set here.
                if (bean.getPatrolMode()==1){
                    binding.tvPersonnel.setText("巡更人员："+bean.getRealName());

                }else if (bean.getPatrolMode()==2){
                    binding.tvPersonnel.setText("巡视人员："+bean.getRealName());
                }else if (bean.getPatrolMode()==3){
                    binding.tvPersonnel.setText("巡查人员："+bean.getRealName());
                }else if (bean.getPatrolMode()==4){
                    binding.tvPersonnel.setText("巡检人员："+bean.getRealName());
                }
            }
        }
    }


    //非巡查任务
    private class ViewHolder extends BaseRecyclerViewHolder<TaskListBean.DataBean.ListBean, ItemGrabWorkListBinding> {
        /**
         * Set once the first bind has stored the layout's original status colors and icon.
         */
        private boolean defaultsCaptured;
        private ColorStateList defaultStatusColor;
        private Drawable defaultIcon;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(TaskListBean.DataBean.ListBean bean, int position) {
            ItemGrabWorkListBinding binding = this.binding;
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getDepName()+bean.getWorkTypeName()+"工单");
            binding.tvTime.setText("申请时间："+bean.getCreateTime());
            binding.tvContent.setText("订单内容："+bean.getContent());
            binding.tvStatus.setText(bean.getOutContent());
            if (!defaultsCaptured){
                defaultStatusColor=binding.tvStatus.getTextColors();
                defaultIcon=binding.imgIcon.getDrawable();
                defaultsCaptured=true;
            }
            binding.tvStatus.setTextColor(defaultStatusColor);
            binding.imgIcon.setImageDrawable(defaultIcon);
            // Only modes 1 and 2 change the styling: both use the accent color, each with its own
            // icon.
            if (bean.getTodoMode()==1){
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.imgIcon.setImageResource(R.mipmap.sp_icon_task_unclaimed);
            }else if (bean.getTodoMode()==2){
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
                binding.imgIcon.setImageResource(R.mipmap.sp_ic_receive);
            }else if (bean.getTodoMode()==3){
            }else if (bean.getTodoMode()==4){

            }else if (bean.getTodoMode()==5){
            }else if (bean.getTodoMode()==6){

            }else if (bean.getTodoMode()==7){

            }
        }
    }
}

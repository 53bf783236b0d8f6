/*
 * Shows a saved patrol report as read-only rows in the same item_patrol_report layout used by the
 * editable checklist. Each FormsBean shows its title and an optional remark. It also shows either
 * a ticked checkbox when its type is the string "0" or its recorded result text. Both inputs are
 * locked on every bind, so the list only displays stored values.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolReportBinding;
import com.renrerex.gyndsupport.module.model.bean.PatrolReportRecordBean;

public class PatrolReportRecordAdapter extends BaseRecyclerViewAdapter<PatrolReportRecordBean.DataBean.FormsBean> {

    private Context context;
    public PatrolReportRecordAdapter(Context context){
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_patrol_report);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PatrolReportRecordBean.DataBean.FormsBean, ItemPatrolReportBinding>{
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(PatrolReportRecordBean.DataBean.FormsBean item, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(item.getTitle());
            binding.tvName.setSelected(true);

            // Type is compared as a string here. A type "0" item always shows as ticked, because
            // no per-item answer is read for it.
            if (item.getType().equals("0")) {
                binding.cbPatrol.setVisibility(View.VISIBLE);
                binding.etCondition.setVisibility(View.GONE);
                binding.cbPatrol.setChecked(true);
            } else {
                binding.cbPatrol.setVisibility(View.GONE);
                binding.cbPatrol.setChecked(false);
                binding.etCondition.setVisibility(View.VISIBLE);
                binding.etCondition.setText(item.getResult());

            }

            // Locked on every bind, so a recycled row never becomes editable again.
            binding.cbPatrol.setClickable(false);
            binding.etCondition.setEnabled(false);

            // Hides the divider under the last row only.
            if(position == getData().size()-1){
                binding.bottomLine.setVisibility(View.GONE);
            } else {
                binding.bottomLine.setVisibility(View.VISIBLE);
            }
            // An empty remark hides the remark view, and any other value is shown in it.
            if (item.getRemark().equals("")) {
                binding.beizhu.setVisibility(View.GONE);

            } else {
                binding.beizhu.setVisibility(View.VISIBLE);
                binding.beizhu.setText(item.getRemark());
            }
        }
    }
}

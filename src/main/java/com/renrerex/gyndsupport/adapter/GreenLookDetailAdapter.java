/*
 * Shows each form entry of a GreenLookDetailBean as a read-only row. A type of "0" shows a checked
 * box, and any other type shows a text field filled with the entry's result. An optional remark
 * line is shown when the remark is not empty. Inputs are disabled on every bind, and the bottom
 * divider is hidden only for the last row.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolReportBinding;
import com.renrerex.gyndsupport.module.model.bean.GreenLookDetailBean;

/**
 * 进入绿色环境巡检
 */

public class GreenLookDetailAdapter extends BaseRecyclerViewAdapter<GreenLookDetailBean.DataBean.FormsBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_patrol_report);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<GreenLookDetailBean.DataBean.FormsBean, ItemPatrolReportBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        public void onBindViewHolder(GreenLookDetailBean.DataBean.FormsBean model, int position) {
            ItemPatrolReportBinding binding = this.binding;
            binding.executePendingBindings();

            binding.tvName.setText(model.getTitle());
            binding.tvName.setSelected(true);
            // The type is compared as a string and must not be null. Any value other than "0",
            // including "1", takes the text-field branch.
            if (model.getType().equals("0")){
                binding.cbPatrol.setVisibility(View.VISIBLE);
                binding.etCondition.setVisibility(View.GONE);
                binding.cbPatrol.setChecked(true);        //0:是 1:不是
            }else{
                binding.cbPatrol.setVisibility(View.GONE);
                // The box is also unchecked here, so a recycled holder does not keep the check
                // from an earlier type-0 row.
                binding.cbPatrol.setChecked(false);        //0:是 1:不是
                binding.etCondition.setVisibility(View.VISIBLE);
                binding.etCondition.setText(model.getResult());
            }

            // Applied on every bind, whatever the branch, so neither control can be edited.
            binding.cbPatrol.setClickable(false);
            binding.etCondition.setEnabled(false);

            // For example, with 4 entries only position 3 hides the divider. Both branches set
            // visibility because holders are reused.
            if (position==getData().size()-1){
                binding.bottomLine.setVisibility(View.GONE);
            }else{
                binding.bottomLine.setVisibility(View.VISIBLE);
            }
            // getRemark must not be null. An empty remark hides beizhu; any other text shows it
            // and fills it in.
            if (model.getRemark().equals("")){
                binding.beizhu.setVisibility(View.GONE);
            }else{
                binding.beizhu.setVisibility(View.VISIBLE);
                binding.beizhu.setText(model.getRemark());
            }

        }
    }


}

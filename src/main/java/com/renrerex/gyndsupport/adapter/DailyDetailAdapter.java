/*
 * Shows saved daily check results as read-only rows. Each PatroCheckBean's title becomes the row
 * label, and its result string sets a checkbox that the user cannot toggle.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemDailyBinding;
import com.renrerex.gyndsupport.module.model.bean.PatroCheckBean;

public class DailyDetailAdapter extends BaseRecyclerViewAdapter<PatroCheckBean> {
    private Context context;

    public DailyDetailAdapter(Context context) {
        this.context = context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_daily);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PatroCheckBean, ItemDailyBinding> {

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(PatroCheckBean model, int position) {
            binding.executePendingBindings();
            binding.tvDaily.setText(model.getTitle());
            // The result is matched as a string: "0" unchecks the box and "1" checks it. Any other
            // value leaves the checkbox as it was, which for a recycled row is the previous item's
            // state. A null result throws in the switch.
            switch (model.getResult()){
                case "0":
                    binding.cbDaily.setChecked(false);
                    break;
                case "1":
                    binding.cbDaily.setChecked(true);
                    break;
            }
            binding.cbDaily.setClickable(false);
        }
    }
}

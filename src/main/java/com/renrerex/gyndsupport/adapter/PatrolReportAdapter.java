/*
 * Shows a patrol report checklist and writes what the user enters straight back into the bound
 * DataBean. A row is either a checkbox item (type 0) or a free-text item. The checkbox listener
 * and the text watcher both set the bean's checked flag, and the watcher also stores the text
 * through setEdCancle. isAllChecked later scans those flags across the whole data list. Because
 * holders are recycled, each bind first replaces or removes the listeners left from the previous
 * item, then loads the new item's values.
 */
package com.renrerex.gyndsupport.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPatrolReportBinding;
import com.renrerex.gyndsupport.module.model.bean.PatrolReportBean;

public class PatrolReportAdapter extends BaseRecyclerViewAdapter<PatrolReportBean.DataBean> {

    private ViewHolder viewHolder;
    private boolean isAllChecked;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = new ViewHolder(parent, R.layout.item_patrol_report);
        return viewHolder;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<PatrolReportBean.DataBean, ItemPatrolReportBinding> {

        /**
         * Holds the watcher this holder last attached, so the next bind can remove it instead of
         * stacking a new watcher on the same EditText.
         */
        private TextWatcher textWatcher;

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(PatrolReportBean.DataBean item, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(item.getTitle());
            binding.tvName.setSelected(true);

            // The listener is replaced before setChecked below. Restoring the box from the bean
            // therefore writes the same value back to this item, not to the item the holder showed
            // earlier.
            binding.cbPatrol.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            });

            binding.cbPatrol.setChecked(item.isChecked());

            if (item.getRemark().equals("")) {
                binding.beizhu.setVisibility(View.GONE);

            } else {
                binding.beizhu.setVisibility(View.VISIBLE);
                binding.beizhu.setText(item.getRemark());
            }

            // Type 0 items are answered by ticking the box, and every other type is answered in
            // the text field.
            if (item.getType() == 0) {
                binding.cbPatrol.setVisibility(View.VISIBLE);
                binding.etCondition.setVisibility(View.GONE);

            } else {
                binding.cbPatrol.setVisibility(View.GONE);
                binding.etCondition.setVisibility(View.VISIBLE);

            }
            // Only the last row hides its divider. For example, with 4 items, position 3 hides it.
            if(position == getData().size()-1){
                binding.bottomLine.setVisibility(View.GONE);
            } else {
                binding.bottomLine.setVisibility(View.VISIBLE);
            }
            // The old watcher is removed before setText. Without this, loading the new item's text
            // would be written into the previous item and change its checked flag. The new watcher
            // is attached only after the text is loaded.
            if (textWatcher != null) {
                binding.etCondition.removeTextChangedListener(textWatcher);
            }
            binding.etCondition.setText(item.getEdCancle());
            binding.etCondition.addTextChangedListener(textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    item.setEdCancle(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // For text items, checked means the field holds at least one character, and
                    // clearing the field unchecks the item.
                    if(!TextUtils.isEmpty(s)){
                        item.setChecked(true);
                    }else {
                        item.setChecked(false);
                    }

                }
            });

        }
    }

    /**
     * Returns true only when every bean is checked, and an empty list returns true. For flags
     * true, false, true, the running AND turns false at index 1 and stays false.
     */
    public boolean isAllChecked(){
        isAllChecked = true;
        for(int i=0;i<getData().size();i++){
            isAllChecked = isAllChecked && getData().get(i).isChecked();
        }
        return isAllChecked;
    }


}

/*
 * Shows a checklist of report items in a RecyclerView, where each row has either a checkbox or a
 * text entry depending on the item's type, and writes the user's input straight back into the
 * bound DataBean. Ticking the box or typing non-empty text sets the bean's checked flag, and
 * clearing it resets the flag. isAllChecked then reads those flags across the whole data list.
 * Each holder keeps its last TextWatcher so that rebinding a recycled row can detach the watcher
 * of the previous bean before attaching one for the new bean.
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
import com.renrerex.gyndsupport.module.model.bean.GreenFormsBean;

public class GreenReportAdapter extends BaseRecyclerViewAdapter<GreenFormsBean.DataBean> {

    private boolean isAllChecked;
    /**
     * Set to the holder created most recently; each onCreateViewHolder call overwrites it.
     */
    private ViewHolder viewHolder;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewHolder=new ViewHolder(viewGroup, R.layout.item_patrol_report);
        return viewHolder;
    }


    /**
     * Recomputes the result on every call by ANDing each item's checked flag and also stores it in
     * the field. An empty list yields true, and one unchecked item makes the result false.
     */
    public boolean  isAllChecked() {
        isAllChecked = true;
        for (int i = 0; i < getData().size(); i++) {
            isAllChecked = isAllChecked && getData().get(i).isChecked();
        }
        return isAllChecked;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<GreenFormsBean.DataBean, ItemPatrolReportBinding> {

        /**
         * The watcher currently attached to etCondition for this holder, kept so the next bind can
         * remove it.
         */
        private TextWatcher textWatcher;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }


        @Override
        public void onBindViewHolder(GreenFormsBean.DataBean data, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(data.getTitle());
            binding.tvName.setSelected(true);
            // The listener is replaced before setChecked below. If the order were reversed,
            // setChecked would fire the previous bean's listener and write this row's state into
            // that bean.
            binding.cbPatrol.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked){
                    data.setChecked(true);
                }else {
                    data.setChecked(false);
                }
            });
            binding.cbPatrol.setChecked(data.isChecked());
            // The remark must be non-null, because equals on a null remark throws
            // NullPointerException. An empty remark hides the view, so a recycled row does not
            // keep old text.
            if (data.getRemark().equals("")){
                binding.beizhu.setVisibility(View.GONE);
            }else {
                binding.beizhu.setVisibility(View.VISIBLE);
                binding.beizhu.setText(data.getRemark());
            }
            // type 0 items are ticked off, the others take a text entry
            if (data.getType()==0){
                binding.cbPatrol.setVisibility(View.VISIBLE);
                binding.etCondition.setVisibility(View.GONE);
            }else {
                binding.cbPatrol.setVisibility(View.GONE);
                binding.etCondition.setVisibility(View.VISIBLE);
            }
            // Only the last row hides its divider line. For example, with 5 items only position 4
            // hides it.
            if (position==getData().size()-1){
                binding.bottomLine.setVisibility(View.GONE);
            }else {
                binding.bottomLine.setVisibility(View.VISIBLE);
            }
            // The old watcher must be removed before setText. Otherwise setText would fire it and
            // overwrite the previous bean's text and checked flag with this row's value.
            if (textWatcher != null) {
                binding.etCondition.removeTextChangedListener(textWatcher);
            }
            binding.etCondition.setText(data.getEdCancle());
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                   // Each edit is saved to the bean at once, so the text survives recycling and is
                   // restored by the setText above on the next bind.
                   data.setEdCancle(s.toString());
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // a filled-in entry counts as checked
                    if (!TextUtils.isEmpty(s)){
                        data.setChecked(true);
                    }else {
                        data.setChecked(false);
                    }
                }
            };
            // The watcher is attached after setText, so filling the field from the bean does not
            // trigger it.
            binding.etCondition.addTextChangedListener(textWatcher);
        }
    }


}

/*
 * Binds an editable list of consumable request lines, one ConsumablesAddBean per row, where the
 * user types a quantity and can pick or delete the item. Each row's quantity field writes back
 * into its own bean through a TextWatcher kept in the field's view tag, so the adapter's data
 * holds what was typed. Tapping the name opens a picker activity chosen by type and hands over
 * baseId, position, bean and type, so the result can be tied to this row. setType and setBaseId
 * should be called before rows are bound or tapped.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesAddTypeBinding;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesAddBean;
import com.renrerex.gyndsupport.module.view.activity.CommonConsumablesListActivity;
import com.renrerex.gyndsupport.module.view.activity.ConsumablesListActivity;

public class ConsumablesAddTypeAdapter extends BaseRecyclerViewAdapter<ConsumablesAddBean> {


    private Context context;

    /**
     * Both fields are read again inside the click listener when it fires, so a later setter call
     * also affects rows already on screen.
     */
    private int baseId;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public ConsumablesAddTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_add_type);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConsumablesAddBean, ItemConsumablesAddTypeBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        public void onBindViewHolder(final ConsumablesAddBean bean, final int position) {
            binding.executePendingBindings();
            // Rows are recycled, so the watcher left from the previous bean is detached first.
            // Otherwise the setText calls below would overwrite that other bean's itemNum.
            if (binding.tvSize.getTag() instanceof TextWatcher) {
                binding.tvSize.removeTextChangedListener((TextWatcher) binding.tvSize.getTag());
                binding.tvSize.setTag(null);
            }

            if (TextUtils.isEmpty(bean.getName())){
                binding.tvName.setText("");
            }else {
                binding.tvName.setText(bean.getName() + "  " + bean.getSpecif());

            }
            // With type 1 the field starts blank. This runs before the new watcher is attached, so
            // the bean's itemNum is not cleared by it.
            if (type == 1) {
                binding.tvSize.setText("");
            } else {
                binding.tvSize.setText(bean.getItemNum());
            }

            TextWatcher textWatcher = new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                // Every edit, including clearing the field, is copied into the bean captured at
                // this bind.
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        bean.setItemNum(s.toString());
                    } else {
                        bean.setItemNum("");
                    }
                }
            };
            binding.tvSize.addTextChangedListener(textWatcher);
            // The tag keeps the watcher so the next bind of this view can find and remove it.
            binding.tvSize.setTag(textWatcher);

            binding.tvName.setOnClickListener(view -> {
                Intent intent = new Intent();
                if (type == 1) {//正常领取
                    intent.setClass(context, ConsumablesListActivity.class);
                } else {//常规
                    intent.setClass(context, CommonConsumablesListActivity.class);
                }
                intent.putExtra("baseId", baseId);
                intent.putExtra("position", position);
                intent.putExtra("bean", bean);
                intent.putExtra("type", type);
                context.startActivity(intent);
            });

            // Removes the item at the position captured at bind time, then redraws the whole list,
            // which rebinds every row with fresh positions.
            binding.tvDel.setOnClickListener(view -> {
                getData().remove(position);
                notifyDataSetChanged();
            });
        }
    }
}

/*
 * Binds scanned goods (scanGoodsBean.DataBean) into item_warehousing rows for a stock-in list.
 * Each row shows the title, the unit, a read-only price and an editable item count. On every bind
 * the count field's TextWatcher is replaced through the view tag, so edits reach only the bean
 * shown now. The delete icon removes that row from the adapter data and then redraws all rows.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWarehousingBinding;
import com.renrerex.gyndsupport.module.model.bean.scanGoodsBean;

/**
 * 仓库 入库 物品
 */

public class WarehousingAdapter extends BaseRecyclerViewAdapter<scanGoodsBean.DataBean> {

    private Context context;
    private int type;
    private int baseId;

    public void setType(int type) {
        this.type = type;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public WarehousingAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_warehousing);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<scanGoodsBean.DataBean, ItemWarehousingBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final scanGoodsBean.DataBean bean, final int position) {
            binding.executePendingBindings();
            binding.title.setText(bean.getTitle());
            binding.tvgg.setText(bean.getUnit());
            // tvjg is filled and then disabled at once, so the price is shown but cannot be edited
            // in this list.
            binding.tvjg.setText(bean.getPrice());
            binding.tvjg.setEnabled(false);

            // The watcher from the previous bind must be detached first. Otherwise the setText
            // below would fire it and overwrite the previous bean's item count.
            if (binding.tvSize.getTag() instanceof TextWatcher) {
                binding.tvSize.removeTextChangedListener((TextWatcher) binding.tvSize.getTag());
                binding.tvSize.setTag(null);
            }
            // Filling the field before adding the watcher keeps this initial text from being
            // echoed back through setItemNum.
            binding.tvSize.setText(bean.getItemNum());
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Typed text is kept on the bean so it outlives the recycled view. Clearing
                    // the field stores an empty string.
                    if (editable.length() > 0) {
                        bean.setItemNum(editable.toString());
                    } else {
                        bean.setItemNum("");
                    }
                }
            };
            binding.tvSize.addTextChangedListener(textWatcher);
            binding.tvSize.setTag(textWatcher);

            binding.ivDel.setOnClickListener(v -> {
                // Deletes by the bound position and redraws every row, so all rows are rebound
                // with current positions.
                getData().remove(position);
                notifyDataSetChanged();
            });
        }
    }
}

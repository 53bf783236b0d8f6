/*
 * Binds goods (NewGoodsBean.DataBean) into item_warehousing2 rows for a stock-in list (入库). Each
 * row shows id, title, unit, brand and spec, plus an editable quantity. Each bind swaps the
 * quantity field's TextWatcher through the view tag, so typing updates only the bean the row is
 * currently showing. The delete icon drops the row from the adapter data and redraws the list.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWarehousing2Binding;
import com.renrerex.gyndsupport.module.model.bean.NewGoodsBean;

/**
 * 仓库 入库 物品
 */

public class Warehousing2Adapter extends BaseRecyclerViewAdapter<NewGoodsBean.DataBean> {

    private Context context;
    private int type;
    private int baseId;

    public void setType(int type) {
        this.type = type;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public Warehousing2Adapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_warehousing2);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<NewGoodsBean.DataBean, ItemWarehousing2Binding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final NewGoodsBean.DataBean bean, final int position) {
            binding.executePendingBindings();
            // String concatenation turns the id into text. If the id were passed to setText as a
            // bare int, it would be read as a string resource id.
            binding.tv1.setText(bean.getId()+"");
            binding.tv2.setText(bean.getTitle());
            binding.tv3.setText(bean.getUnit());
            binding.tv4.setText(bean.getBrand());
            binding.tv5.setText(bean.getSpec());

            // A recycled view still holds the watcher from its last bind in its tag. Removing it
            // first stops it from writing this bean's quantity into the old bean, and stops
            // watchers from piling up.
            if (binding.tvSize.getTag() instanceof TextWatcher) {
                binding.tvSize.removeTextChangedListener((TextWatcher) binding.tvSize.getTag());
                binding.tvSize.setTag(null);
            }
            // The text is set before the new watcher is attached, so filling the field does not
            // call setNum.
            binding.tvSize.setText(bean.getNum());
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit is copied onto the bean so the quantity survives view recycling. A
                    // cleared field stores an empty string.
                    if (editable.length() > 0) {
                        bean.setNum(editable.toString());
                    } else {
                        bean.setNum("");
                    }
                }
            };
            binding.tvSize.addTextChangedListener(textWatcher);
            binding.tvSize.setTag(textWatcher);

            binding.ivDel.setOnClickListener(v -> {
                // Removes the item at the position captured when the row was bound.
                // notifyDataSetChanged then rebinds every row, which gives each row fresh
                // listeners.
                getData().remove(position);
                notifyDataSetChanged();
            });
        }
    }
}

/*
 * Shows laundry goods (WashGoodsBean.DataBean) as a single-choice list in
 * item_common_consumables_list rows, with at most one row checked. The selected position lives in
 * index, which starts at -1 so that no row is checked. setIndex changes the position but does not
 * refresh the list, so the caller must notify the adapter afterwards for the check marks to move.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemCommonConsumablesListBinding;
import com.renrerex.gyndsupport.module.model.bean.WashGoodsBean;

/**
 * 洗涤 物品 选择列表
 */

public class WashGoodsListAdapter extends BaseRecyclerViewAdapter<WashGoodsBean.DataBean> {

    private Context context;
    private int index = -1;

    public WashGoodsListAdapter(Context context) {
        this.context = context;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_common_consumables_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WashGoodsBean.DataBean, ItemCommonConsumablesListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final WashGoodsBean.DataBean bean, final int position) {
            binding.executePendingBindings();
            binding.tvText.setText(bean.getTitle());
            // Both images are set on every bind, so a recycled row that was checked before shows
            // the empty box again.
            if (index == position) {
                binding.check.setImageResource(R.mipmap.check_box_ok);
            } else {
                binding.check.setImageResource(R.mipmap.check_box_no);
            }
        }
    }
}

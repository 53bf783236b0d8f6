/*
 * Shows the goods of one stock record in read-only form, using the same item_warehousing row
 * layout as WarehousingAdapter. Title, spec, unit and the recorded count are filled in. The count
 * field is disabled and the delete icon is hidden.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWarehousingBinding;
import com.renrerex.gyndsupport.module.model.bean.WarehousingRecordDetailBean;

/**
 * 仓库 入库 详情
 */

public class WarehousingRecordDetailAdapter extends BaseRecyclerViewAdapter<WarehousingRecordDetailBean.DataBean.GoodsBean> {

    private Context context;
    private int type;
    private int baseId;

    public void setType(int type) {
        this.type = type;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public WarehousingRecordDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_warehousing);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WarehousingRecordDetailBean.DataBean.GoodsBean, ItemWarehousingBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final WarehousingRecordDetailBean.DataBean.GoodsBean bean, final int position) {
            binding.executePendingBindings();
            binding.title.setText(bean.getTitle());
            // The layout's views carry different data here: tvgg shows the spec and tvjg the unit,
            // whereas WarehousingAdapter puts the unit and price there.
            binding.tvgg.setText(bean.getSpec());
            binding.tvjg.setText(bean.getUnit());

            // No TextWatcher is attached and the field is disabled, so the count cannot change and
            // nothing is written back to the bean.
            binding.tvSize.setText(bean.getNums());
            binding.tvSize.setEnabled(false);

            // GONE hides the delete icon and frees its space, so rows cannot be removed from this
            // list.
            binding.ivDel.setVisibility(View.GONE);
        }
    }
}

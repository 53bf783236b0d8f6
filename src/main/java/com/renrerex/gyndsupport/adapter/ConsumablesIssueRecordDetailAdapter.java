/*
 * Lists the items of a consumables issue record, one ListBean per row, showing item name, spec and
 * a size line. The adapter only inflates one layout, and the ViewHolder fills it from the bean.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesIssueRecordDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesIssueRecordDetailBean;

public class ConsumablesIssueRecordDetailAdapter extends BaseRecyclerViewAdapter<ConsumablesIssueRecordDetailBean.DataBean.ListBean> {


    private Context context;

    public ConsumablesIssueRecordDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_issue_record_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConsumablesIssueRecordDetailBean.DataBean.ListBean, ItemConsumablesIssueRecordDetailBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final ConsumablesIssueRecordDetailBean.DataBean.ListBean bean, final int position) {
            binding.executePendingBindings();

            binding.tvName.setText(bean.getItemsName());
            binding.tvSpecif.setText(bean.getSpecif());
            // TextUtils.isEmpty treats a null reason and an empty one alike, so neither adds a
            // slash. The size line joins total and unit directly: a total of 3 with unit box gives
            // 3box, and a reason of damaged makes it 3box/damaged.
            if (TextUtils.isEmpty(bean.getReason())) {
                binding.tvSize.setText(bean.getTotal() + bean.getUnit());
            } else {
                binding.tvSize.setText(bean.getTotal() + bean.getUnit() + "/" + bean.getReason());
            }
        }
    }
}

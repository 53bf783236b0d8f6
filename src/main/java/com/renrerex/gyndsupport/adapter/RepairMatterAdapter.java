/*
 * Lists repair matters as plain rows. Each holder sets only the matter title on the name view of
 * the repair-matter item layout. The adapter has no state of its own, so each row depends on its
 * bound bean alone.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemRepairMatterBinding;
import com.renrerex.gyndsupport.module.model.bean.NewRepairMatterBean;

public class RepairMatterAdapter extends BaseRecyclerViewAdapter<NewRepairMatterBean.DataBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_repair_matter);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<NewRepairMatterBean.DataBean, ItemRepairMatterBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(NewRepairMatterBean.DataBean bean, int position) {
            // Flushes any queued data-binding updates right away, before the title is written
            // directly to the view.
            binding.executePendingBindings();
            binding.tvName.setText(bean.getTitle());
        }
    }
}

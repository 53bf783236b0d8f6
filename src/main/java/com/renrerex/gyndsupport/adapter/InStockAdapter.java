/*
 * Shows stock entries, each row with name and spec, total with unit, and a nested RecyclerView
 * listing the entry's batches through InStockTwoAdapter. An indicator view appears when the entry
 * has no batches. The nested adapter is created once per row view and refilled with the current
 * entry's batches on every bind.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemInStockBinding;
import com.renrerex.gyndsupport.module.model.bean.InStockBean;

public class InStockAdapter extends BaseRecyclerViewAdapter<InStockBean.DataBean> {
    private Context context;

    public InStockAdapter(Context context) {
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_in_stock);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<InStockBean.DataBean, ItemInStockBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(InStockBean.DataBean data, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(data.getName()+"  "+data.getSpecif());
            // Total and unit are joined with no space between them, and a null unit shows as
            // "null".
            binding.tvNum.setText(data.getTotal()+data.getUnit());
            // A null or empty batch list shows the indicator, and any batch hides it. Both
            // branches set visibility so a recycled row stays correct.
            if (data.getList()==null||data.getList().size()==0){
                binding.iv.setVisibility(View.VISIBLE);
            }else {
                binding.iv.setVisibility(View.GONE);
            }
           // A new LinearLayoutManager replaces the old one on each bind.
           binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // reuse the nested batch adapter when the row is recycled
            InStockTwoAdapter adapter = (InStockTwoAdapter) binding.recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new InStockTwoAdapter(context);
                binding.recyclerView.setAdapter(adapter);
            }
            // Clearing before addAll drops the batches of whichever entry this row showed before,
            // so only the current entry's list remains.
            adapter.clear();
            adapter.addAll(data.getList());
            adapter.notifyItemChanged(position);
        }

    }


}

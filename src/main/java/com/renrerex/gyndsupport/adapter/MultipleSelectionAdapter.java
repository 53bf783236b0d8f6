/*
 * Shows a list of device entries for a meeting reservation, with a check mark on the ones whose
 * check flag is set. Callers replace the whole list through updateList, and each row shows the
 * device title and shows or hides the check mark.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSelectListBinding;
import com.renrerex.gyndsupport.module.model.bean.MettingReserveDetailBean;

import java.util.List;

/**
 *多选的适配器
 */
public class MultipleSelectionAdapter extends BaseRecyclerViewAdapter<MettingReserveDetailBean.DataBean.DevicesBean> {
    private Context context;
    public MultipleSelectionAdapter(Context context) {
        this.context=context;
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every row, so viewType plays no part.
        return new MultipleSelectionAdapter.ViewHolder(parent, R.layout.item_select_list);
    }

    //更新列表
    public void updateList(List<MettingReserveDetailBean.DataBean.DevicesBean> list) {
        // The adapter stores the list reference it is given, with no copy made here, and
        // notifyDataSetChanged then redraws every visible row from it.
        this.data =list;
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MettingReserveDetailBean.DataBean.DevicesBean, ItemSelectListBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(final MettingReserveDetailBean.DataBean.DevicesBean item, int position) {
            binding.executePendingBindings();
            binding.title.setText(item.getTitle());

            // Both branches set visibility, so a recycled row always shows the check state of its
            // current item rather than that of the item it held before.
            if(item.isCheck()){
                binding.check.setVisibility(View.VISIBLE);
            }else {
                binding.check.setVisibility(View.GONE);
            }
        }
    }
}

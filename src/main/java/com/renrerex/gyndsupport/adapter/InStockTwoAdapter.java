/*
 * Shows an entry's batches, each row with the batch code and the total plus unit. A row is drawn
 * in the accent colour with a ticked box when the batch's check flag is set, and in grey with an
 * empty box otherwise. Binding only reads the flag, and nothing here changes it.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemInStockTwoBinding;
import com.renrerex.gyndsupport.module.model.bean.InStockBean;

public class InStockTwoAdapter extends BaseRecyclerViewAdapter<InStockBean.DataBean.ListBean> {

/**
 * Used to resolve colour resources during binding.
 */
private Context context;

    public InStockTwoAdapter(Context context) {
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_in_stock_two);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<InStockBean.DataBean.ListBean, ItemInStockTwoBinding> {
    ViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBindViewHolder(InStockBean.DataBean.ListBean data, int position) {
        binding.executePendingBindings();
        binding.tvCode.setText(data.getBatchCode());
        // Total and unit are concatenated directly, with no separator.
        binding.tvNum.setText(data.getTotal()+data.getUnit());
        // Both branches set both text colours and the box image, so a recycled row always reflects
        // the current batch's flag and not the one it showed before.
        if(data.isCheck()){
            binding.tvCode.setTextColor(context.getResources().getColor(R.color.colorAccent));
            binding.tvNum.setTextColor(context.getResources().getColor(R.color.colorAccent));
            binding.ivCheck.setImageResource(R.mipmap.check_box_ok);
        }else {
            binding.tvCode.setTextColor(context.getResources().getColor(R.color.color999999));
            binding.tvNum.setTextColor(context.getResources().getColor(R.color.color999999));
            binding.ivCheck.setImageResource(R.mipmap.check_no);

        }
    }

}
    }

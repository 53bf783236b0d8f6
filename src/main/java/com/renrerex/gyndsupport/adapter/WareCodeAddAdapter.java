/*
 * Shows the goods of a stock entry, one WareCodeAddBean.DataBean.GoodsBean per row. Each row fills
 * six label/value slots of the item_warhousing_record layout and adds a remark block only when the
 * item has a remark. The labels are written in code because the same layout also serves another
 * list with different labels.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWarhousingRecordBinding;
import com.renrerex.gyndsupport.module.model.bean.WareCodeAddBean;

public class WareCodeAddAdapter extends BaseRecyclerViewAdapter<WareCodeAddBean.DataBean.GoodsBean> {
    private Context context;

    public WareCodeAddAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_warhousing_record);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WareCodeAddBean.DataBean.GoodsBean, ItemWarhousingRecordBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(WareCodeAddBean.DataBean.GoodsBean data, int layoutPosition) {
            // Runs pending data-binding work before the slots are filled by hand.
            binding.executePendingBindings();
            // The slot pairs here are name, stock number, spec, brand, unit and quantity; the
            // value views keep their layout names, such as tvPhone holding the stock number.
            binding.tv1.setText("名称");
            binding.tvName.setText(data.getTitle());

            binding.tv2.setText("库存编号");
            binding.tvPhone.setText(data.getGsn() + "");

            binding.tv3.setText("规格");
            binding.tvTime.setText(data.getSpec());

            binding.tv4.setText("品牌");
            binding.tvUserName.setText(data.getBrand());


            binding.tv5.setText("单位");
            binding.tvs5.setText(data.getUnit());

            binding.tv6.setText("数量");
            binding.tvs6.setText(data.getNums() + "");

            // Slots five and six are switched on explicitly because this list uses all six.
            binding.ll5.setVisibility(View.VISIBLE);
            binding.ll6.setVisibility(View.VISIBLE);

            // TextUtils.isEmpty treats null and "" alike, so both hide the block. The else branch
            // is needed so a recycled holder never shows an earlier item's remark.
            if (!TextUtils.isEmpty(data.getRemark())) {
                binding.llRemark.setVisibility(View.VISIBLE);
                binding.edContent.setText(data.getRemark());
            } else {
                binding.llRemark.setVisibility(View.GONE);
            }
        }
    }
}

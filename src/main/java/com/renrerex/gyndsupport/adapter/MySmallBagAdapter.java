/*
 * Shows the small bags a user can pick, each row with name, type, spec, price, the chosen-quantity
 * text and a checkbox icon. The adapter only draws rows; selection is left to the caller through
 * two callbacks set with setOnItemClick and setOnItemTextClick, which receive the row position
 * and, for the quantity area, the TextView to update. The caller changes the beans and then calls
 * updateList to redraw.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMySmallBagListBinding;
import com.renrerex.gyndsupport.module.model.bean.MySmallBagBean;

import java.util.List;

/**
 * 我的外包小袋列表
 */
public class MySmallBagAdapter extends BaseRecyclerViewAdapter<MySmallBagBean.DataBean> {

    private Context context;
    /**
     * Both listeners must be set before any row is tapped; if either is unset, its click handler
     * calls a method on null.
     */
    private onItemClick onItemClick;
    private onItemTextClick onItemTextClick;

    public MySmallBagAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClick(MySmallBagAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnItemTextClick(MySmallBagAdapter.onItemTextClick onItemTextClick) {
        this.onItemTextClick = onItemTextClick;
    }

    public interface onItemClick {
        void onItemClick(int position);
    }

    public interface onItemTextClick {
        void onItemTextClick(int position, View view);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_my_small_bag_list);
    }

    /**
     * Stores the caller's list reference rather than a copy, so that list becomes the adapter's
     * data, then redraws every row.
     */
    public void updateList(List<MySmallBagBean.DataBean> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MySmallBagBean.DataBean, ItemMySmallBagListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MySmallBagBean.DataBean bean, final int position) {
            binding.executePendingBindings();
            binding.tvmc.setText(bean.getTitle());
            binding.tvlx.setText("类型:  " + bean.getCateName());
            binding.tvgg.setText("规格:   " + bean.getSpec());
            binding.tvdj.setText("单价   " + bean.getPrice());
            //显示已选择的内容，未选择时提示选择
            if (bean.getNumselect() == null) {
                binding.tvContent.setText("请选择");
            } else {
                binding.tvContent.setText(bean.getNumselect());
            }
            //类型点击
            binding.llType.setOnClickListener(view -> {
                // Passes tvContent itself so the caller can write the chosen value straight into
                // this row's view.
                onItemTextClick.onItemTextClick(position, binding.tvContent);
            });
            binding.check.setOnClickListener(view -> {
                onItemClick.onItemClick(position);
            });
            //判断状态
            if (bean.isCheck()) {
                //选中图标状态
                binding.check.setImageResource(R.mipmap.check_box_ok);
            } else {
                //未选中图标状态
                binding.check.setImageResource(R.mipmap.check_box_no);
            }
        }
    }



}

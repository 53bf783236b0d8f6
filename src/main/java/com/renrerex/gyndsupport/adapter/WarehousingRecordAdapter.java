/*
 * Binds stock-movement records into item_warhousing_record rows. The type given to the constructor
 * picks the captions: 1 labels the columns for stock-out (出库), and any other value labels them for
 * stock-in (入库). Name, phone, user name and creation time come from each record. The remark block
 * appears only when a remark exists.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWarhousingRecordBinding;
import com.renrerex.gyndsupport.module.model.bean.WarehousingRecordBean;

/**
 * 仓库 出入库记录
 */

public class WarehousingRecordAdapter extends BaseRecyclerViewAdapter<WarehousingRecordBean.DataBean> {

    private Context context;
    private int type;

    public WarehousingRecordAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_warhousing_record);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WarehousingRecordBean.DataBean, ItemWarhousingRecordBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final WarehousingRecordBean.DataBean bean, final int position) {
            binding.executePendingBindings();

            // Captions are rewritten on every bind because a recycled row keeps its old text.
            // Since type is fixed per adapter, all rows share one caption set.
            if (type == 1) {
                binding.tv1.setText("出库人");
                binding.tv2.setText("出库人电话");
                binding.tv3.setText("出库时间");
            } else {
                binding.tv1.setText("入库人");
                binding.tv2.setText("入库人电话");
                binding.tv3.setText("入库时间");
            }

            binding.tvName.setText(bean.getName());
            binding.tvPhone.setText(bean.getPhone());
            binding.tvUserName.setText(bean.getUserName());
            binding.tvTime.setText(bean.getCreateTime());
            // A null or empty remark counts as absent, and GONE then hides llRemark so it takes no
            // space. The VISIBLE branch must also be set explicitly, because a recycled row keeps
            // its previous visibility.
            if (!TextUtils.isEmpty(bean.getRemark())) {
                binding.llRemark.setVisibility(View.VISIBLE);
                binding.edContent.setText(bean.getRemark());
            } else {
                binding.llRemark.setVisibility(View.GONE);
            }
        }
    }
}

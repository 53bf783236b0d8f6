/*
 * Lists warehouse stock records with a title, creation date, user name and record number. A type
 * flag chosen by the host decides whether the number is labelled as an outbound or an inbound
 * code, and it is read on each bind for every row.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesWareListBinding;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesWarehousingAddBean;

public class ConsumablesWarehousingAddAdapter extends BaseRecyclerViewAdapter<ConsumablesWarehousingAddBean.DataBean> {

    private Context context;

    /**
     * 1 selects the outbound label; any other value, including the default 0, selects the inbound
     * label.
     */
    private int type;

    /**
     * Affects only rows bound afterwards, so already shown rows keep their label until rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public ConsumablesWarehousingAddAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_ware_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConsumablesWarehousingAddBean.DataBean, ItemConsumablesWareListBinding> {

        ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(ConsumablesWarehousingAddBean.DataBean bean, int position) {
            binding.executePendingBindings();

            if(type==1)
            {
                binding.tvCodeTitle.setText("出库编号");

            }else
            {
                binding.tvCodeTitle.setText("入库编号");
            }
            binding.tvTitle.setText(bean.getBaseName());

            // TextUtils.isEmpty covers both null and "", so either clears the time view.
            if(TextUtils.isEmpty(bean.getCreateTime()))
            {
                binding.tvTime.setText("");
            }else
            {
                // Keeps the first ten characters, the date part of a yyyy-MM-dd HH:mm:ss string; a
                // non-empty value must be at least ten characters long.
                binding.tvTime.setText(bean.getCreateTime().substring(0,10));
            }
            binding.tvName.setText(bean.getUserName());
            binding.tvCode.setText(bean.getNumber());
        }
    }
}

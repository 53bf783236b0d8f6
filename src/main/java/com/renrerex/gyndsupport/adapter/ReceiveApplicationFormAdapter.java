/*
 * Lists the items of a retreat application form, one row per data bean, each showing the item name
 * with its specification and the total with its unit. Holders are created from the receive-form
 * item layout and are filled entirely in the bind step.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemReceiveApplicationFormBinding;
import com.renrerex.gyndsupport.module.model.bean.RetreatApplicationFormBean;

public class ReceiveApplicationFormAdapter extends BaseRecyclerViewAdapter<RetreatApplicationFormBean.DataBean> {
    private Context context;

    public ReceiveApplicationFormAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_receive_application_form);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<RetreatApplicationFormBean.DataBean, ItemReceiveApplicationFormBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RetreatApplicationFormBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // Name and specification are separated by two spaces, while the total and unit on the
            // next line are appended to each other directly with nothing between them.
            binding.tvName.setText(bean.getName() + "  " + bean.getSpecif());
            binding.tvNum.setText(bean.getTotal() + bean.getUnit());
        }
    }
}

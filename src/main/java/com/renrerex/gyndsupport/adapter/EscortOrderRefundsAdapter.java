/*
 * Renders the refund records of an escort order as RecyclerView rows inflated from
 * item_escoet_refunds_list. The adapter only creates holders, and the inner ViewHolder fills one
 * row from one refund bean each time it is bound.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemEscoetRefundsListBinding;
import com.renrerex.gyndsupport.module.model.bean.EscortOrderDetailBean;

/**
 * 退款记录
 */
public class EscortOrderRefundsAdapter extends BaseRecyclerViewAdapter<EscortOrderDetailBean.DataBean.RefundsBean> {

    private Context context;
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public EscortOrderRefundsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_escoet_refunds_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<EscortOrderDetailBean.DataBean.RefundsBean, ItemEscoetRefundsListBinding> {

        ViewHolder(@NonNull ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(EscortOrderDetailBean.DataBean.RefundsBean bean, int position) {
            binding.executePendingBindings();


            // A type of 1 shows the offline label and 2 shows the online label; any other value
            // leaves zflx holding whatever text the reused row last showed.
            if (bean.getType() == 1){
              binding.zflx.setText("线下");
            }else if (bean.getType() == 2){
                binding.zflx.setText("线上");
            }

            binding.title1.setText("退款单号：");
            binding.tvSn.setText(bean.getSn());

            // The amount goes into the view named createTime and the creation time into lxry, so
            // these view ids do not match the fields they carry.
            binding.createTime.setText(bean.getMoney());

            binding.title3.setText("时间：");
            binding.lxry.setText(bean.getCreateTime());

            binding.etRemark.setText(bean.getRemark());
            // The remark box is disabled so the refund note can be read but not edited.
            binding.etRemark.setEnabled(false);
        }
    }
}

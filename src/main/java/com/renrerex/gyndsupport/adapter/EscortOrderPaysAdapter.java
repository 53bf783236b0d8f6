/*
 * Lists the payment records of an escort order in the item_escoet_pays_list layout and lets each
 * row open RefundActivity. The order status stored with setStatus decides, for every row, whether
 * the tvTk view is shown. The row's own fields fill the text views and a read-only remark. Tapping
 * tvTk starts RefundActivity through the adapter's Context, with the payment's id and type as
 * extras.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemEscoetPaysListBinding;
import com.renrerex.gyndsupport.module.model.bean.EscortOrderDetailBean;
import com.renrerex.gyndsupport.module.view.activity.RefundActivity;

public class EscortOrderPaysAdapter extends BaseRecyclerViewAdapter<EscortOrderDetailBean.DataBean.PaysBean> {

    private Context context;
    private int status;


    public void setStatus(int status) {
        this.status = status;
    }


    public EscortOrderPaysAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_escoet_pays_list);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<EscortOrderDetailBean.DataBean.PaysBean, ItemEscoetPaysListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(EscortOrderDetailBean.DataBean.PaysBean data, int position) {
            binding.executePendingBindings();

            // Status 0 and 1 show tvTk and 2 hides it; any other value changes nothing.
            if (status == 0) {
                binding.tvTk.setVisibility(View.VISIBLE);
            } else if (status == 1) {
                binding.tvTk.setVisibility(View.VISIBLE);
            } else if (status == 2) {
                binding.tvTk.setVisibility(View.GONE);
            }


            //线下、线上

            if (data.getType() == 1) {
                binding.zflx.setText("线下");
            } else if (data.getType() == 2) {
                binding.zflx.setText("线上");
            }
            binding.tvSn.setText(data.getSn());
            // createTime takes money, fwrq takes money2 and lxry takes the pay time.
            binding.createTime.setText(data.getMoney());
            binding.fwrq.setText(data.getMoney2());
            binding.lxry.setText(data.getPayTime());

            binding.etRemark.setText(data.getRemark());
            // The remark field is disabled so the remark can be read but not edited.
            binding.etRemark.setEnabled(false);


            // A new listener is set on each bind, so it always refers to the item now shown in
            // this row. The extras are keyed "id" and "type", and the started activity must read
            // them under those names.
            binding.tvTk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RefundActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("type", data.getType());
                    context.startActivity(intent);
                }
            });


        }
    }
}

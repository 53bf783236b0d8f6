/*
 * Binds each warehousing request to a row with the requester name, the request number, the
 * creation date, a status label with its color, and a title chosen by request type. Every value is
 * read again from the model on each bind. The Context given to the constructor is used here only
 * to resolve the status colors.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesWarehousingListBinding;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesWarehousingListBean;

public class ConsumablesWarehousingListAdapter extends BaseRecyclerViewAdapter<ConsumablesWarehousingListBean.DataBean> {
    private Context context;

    public ConsumablesWarehousingListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_warehousing_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConsumablesWarehousingListBean.DataBean, ItemConsumablesWarehousingListBinding> {

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(ConsumablesWarehousingListBean.DataBean model, int position) {
            binding.executePendingBindings();

            binding.tvName.setText(model.getRealName());
            binding.tvCode.setText(model.getNumber());
            // Keeps characters 0 through 9 of the creation time, so a 19-character value shows
            // only its first ten. A null value, or one shorter than ten characters, throws here.
            binding.tvTime.setText(model.getCreateTime().substring(0,10));
            // Status codes 0 to 5 each pick a label and a color; codes 0, 1 and 5 share one color,
            // while 2, 3 and 4 each get their own. Any other code sets nothing, so a recycled row
            // keeps the text and color of the item it showed before.
            if (model.getStatus() == 0) {
                binding.tvStatus.setText("未处理");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorff6633));
            } else if (model.getStatus() == 1) {
                binding.tvStatus.setText("备货中");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorff6633));
            }else if (model.getStatus() == 2){
                binding.tvStatus.setText("已同意");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color3399FF));
            }else if (model.getStatus() == 3){
                binding.tvStatus.setText("已拒绝");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorF20606));
            }else if (model.getStatus() == 4){
                binding.tvStatus.setText("已领取");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color27B934));
            }else if (model.getStatus() == 5){
                binding.tvStatus.setText("拒绝领取");
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorff6633));
            }
            // Type 1 and type 2 pick the two title texts; any other type leaves the title as the
            // layout or a previous bind set it.
            if (model.getType() == 1){
                binding.tvTitle.setText("领料申请单");
            }else if (model.getType() == 2){
                binding.tvTitle.setText("退库申请单");
            }
        }
    }
}

/*
 * Binds each warehousing detail item to a row showing its name, specification, and quantity with
 * unit, plus a print icon. The icon's image follows the item's print flag. Tapping the icon never
 * changes the flag here; it only reports the row position to the PrintingLiner set through
 * setPrintingLiner. The owner of that listener must update the model and refresh the list before
 * the icon image changes.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesWarehousingAddDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesWarehousingAddDetailBean;

public class ConsumablesWarehousingAddDetailAdapter extends BaseRecyclerViewAdapter<ConsumablesWarehousingAddDetailBean.DataBean.ItemListBean> {
    private Context context;
    private PrintingLiner printingLiner;

    public void setPrintingLiner(PrintingLiner printingLiner) {
        this.printingLiner = printingLiner;
    }

    public ConsumablesWarehousingAddDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_warehousing_add_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConsumablesWarehousingAddDetailBean.DataBean.ItemListBean, ItemConsumablesWarehousingAddDetailBinding> {

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(ConsumablesWarehousingAddDetailBean.DataBean.ItemListBean model, int position) {
            binding.executePendingBindings();

                binding.tvName.setText(model.getItemName() );
                binding.tvSpecif.setText(model.getSpecif());
                binding.tvSize.setText(model.getItemNum()+model.getUnit());
                if (model.isPrint()){
                    binding.iv.setImageResource(R.mipmap.dayin_2_icon);
                }else {
                    binding.iv.setImageResource(R.mipmap.dayin_1_icon);
                }
                // The listener captures the position given to this bind. While no PrintingLiner is
                // set, a tap does nothing, so taps made before setPrintingLiner are dropped.
                binding.iv.setOnClickListener(v -> {
                    if (printingLiner!=null){
                        printingLiner.getPoisition(position);
                    }
                });

        }
    }

    /**
     * Callback for print-icon taps; its argument is the position the tapped row had when it was
     * last bound.
     */
    public interface PrintingLiner{
        void getPoisition(int poisition);
    }
}

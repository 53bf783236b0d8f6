/*
 * Shows sign-off rows as a multi-select list, one per TransportSignListBean.DataBean, with start
 * place, end place and completion time, plus a check-box icon driven by the bean's check flag.
 * Tapping a row's check area flips that flag in the bean and refreshes the whole list. The
 * selection therefore lives in the data rather than in the views, so it survives row recycling.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemAllSignListBinding;
import com.renrerex.gyndsupport.module.model.bean.TransportSignListBean;

//货物签收 可以多选
public class TransportSignListAdapter extends BaseRecyclerViewAdapter<TransportSignListBean.DataBean> {
    private Context context;

    public TransportSignListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransportSignListAdapter.ViewHolder(parent, R.layout.item_all_sign_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TransportSignListBean.DataBean, ItemAllSignListBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(TransportSignListBean.DataBean dataBean, int layoutPosition) {
            // Runs any pending data-binding work now, before the texts below are set by hand.
            binding.executePendingBindings();
            // The labels read start place, end place and completion time; tvCode, tvDepartment and
            // tvWeight are reused for these values despite their names.
            binding.tvCode.setText("开始地点:"+dataBean.getStart());
            binding.tvDepartment.setText("结束地点:"+dataBean.getEnd());
            binding.tvWeight.setText("完成时间:"+dataBean.getDoneTime());


            // The icon is set in both branches because a recycled holder still shows whatever icon
            // its previous row had.
            if (dataBean.isCheck()) {
                binding.check.setImageResource(R.mipmap.check_box_ok);
            } else {
                binding.check.setImageResource(R.mipmap.check_box_no);
            }

            // The listener is attached again on every bind, so it always captures the bean now
            // shown in this holder; tapping a checked row, for example, stores false and shows the
            // empty box.
            binding.llcheck.setOnClickListener(v -> {
                if (dataBean.isCheck()) {
                    binding.check.setImageResource(R.mipmap.check_box_no);
                    dataBean.setCheck(false);

                } else {
                    binding.check.setImageResource(R.mipmap.check_box_ok);
                    dataBean.setCheck(true);
                }

                // Rebinds every visible row from its bean; each row keeps its own flag, which is
                // why several rows can be checked at once.
                notifyDataSetChanged();
            });
        }
    }
}

/*
 * Binds medical waste report records into RecyclerView rows showing the category title, serial
 * number, device name, weight in kilograms and creation time. Each row's button opens
 * SignatureActivity for that record. The adapter supplies the layout and one two-decimal formatter
 * shared by all holders. Each ViewHolder reads one ListBean and wires a click handler that sends
 * the record id and the saved "allsign" preference value.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMedicalListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;
import com.renrerex.gyndsupport.module.view.activity.SignatureActivity;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.text.DecimalFormat;

public class MedicalListAdapter extends BaseRecyclerViewAdapter<MedicalwasteReportListBean.DataBean.ListBean> {

    private Context context;
    /**
     * Pattern "0.00" always prints two decimals, so a stored weight of 1500 becomes 1.50 after the
     * division by 1000.
     */
    private DecimalFormat decimalFormat;

    public MedicalListAdapter(Context context) {
        this.context = context;
        decimalFormat = new DecimalFormat("0.00");
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_medical_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MedicalwasteReportListBean.DataBean.ListBean, ItemMedicalListBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MedicalwasteReportListBean.DataBean.ListBean bean, int position) {
            // Flushes any pending data-binding work immediately, so the views are settled before
            // the explicit setText calls below.
            binding.executePendingBindings();
            binding.tvText.setText(bean.getCateTitle());
            binding.tvCode.setText("编号:" + bean.getSerialNumber());
            binding.tvDepartment.setText("收取科室:" + bean.getWasteDeviceName());
            // A count of zero drops the bracketed piece count. For example, weight 1500 with num 3
            // gives 重量:1.50kg(3个), while num 0 gives just 重量:1.50kg.
            if (bean.getNum() != 0) {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000.0) + "kg(" + bean.getNum() + "个)");
            } else {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000.0) + "kg");
            }

            binding.time.setText(bean.getCreateTime());
            binding.btPrint.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(context, SignatureActivity.class);
                    // The id is turned into a String by concatenating it with an empty string, so
                    // cateId travels as text here; type travels as the int 1.
                    intent.putExtra("cateId", "" + bean.getId());
                    intent.putExtra("NewstrListValue", SPUtils.getString("allsign", ""));
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                }
            });
        }
    }
}

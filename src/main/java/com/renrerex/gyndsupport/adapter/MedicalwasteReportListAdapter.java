/*
 * Binds medical waste report records into list rows with the category title, serial number,
 * collecting department, weight and creation time. Clicking a row's button sends that record to
 * PrintingActivity. The button text follows the record's print flag, and the weight line adds a
 * piece count when one is present. All holders share one two-decimal DecimalFormat and the Context
 * used to start the activity.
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
import com.renrerex.gyndsupport.databinding.ItemMedicalwasteReportListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;
import com.renrerex.gyndsupport.module.view.activity.PrintingActivity;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.text.DecimalFormat;

public class MedicalwasteReportListAdapter extends BaseRecyclerViewAdapter<MedicalwasteReportListBean.DataBean.ListBean> {

    private Context context;
    private DecimalFormat decimalFormat;

    public MedicalwasteReportListAdapter(Context context) {
        this.context = context;
        // Fixed two decimals: 1500/1000 prints 1.50, and 50/1000 prints 0.05.
        decimalFormat = new DecimalFormat("0.00");
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_medicalwaste_report_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MedicalwasteReportListBean.DataBean.ListBean, ItemMedicalwasteReportListBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MedicalwasteReportListBean.DataBean.ListBean bean, int position) {
            binding.executePendingBindings();
            binding.tvText.setText(bean.getCateTitle());
            // An isPrint of 1 switches the label to reprint; any other value shows print. Both
            // branches set the text because recycled holders keep their previous text.
            if (bean.getIsPrint() == 1) {
                binding.btPrint.setText("重复打印");
            } else {
                binding.btPrint.setText("打印");
            }
            binding.tvCode.setText("编号:" + bean.getSerialNumber());
            binding.tvDepartment.setText("收取科室:" + bean.getTitle());
            // A num of 0 drops the bracketed count. For example, weight 2000 with num 4 gives
            // 重量:2.00kg(4个), while num 0 gives 重量:2.00kg.
            if (bean.getNum() != 0) {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000.0) + "kg(" + bean.getNum() + "个)");
            } else {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000.0) + "kg");
            }

            binding.time.setText(bean.getCreateTime());
            // Each bind installs a new listener that captures this row's bean, so a recycled
            // holder opens the record it currently shows.
            binding.btPrint.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(context, PrintingActivity.class);
                    intent.putExtra("serialNumber", bean.getSerialNumber());
                    intent.putExtra("wasteDeviceName", bean.getTitle());
                    intent.putExtra("wasteRecordId", bean.getWasteRecordId());
                    intent.putExtra("cateId", bean.getCateid());
                    // The weight is sent pre-formatted as a String such as "2.00" rather than as
                    // the raw value.
                    intent.putExtra("weight", decimalFormat.format(bean.getWeight() / 1000.0) + "");
                    intent.putExtra("time", bean.getCreateTime());
                    intent.putExtra("isPrint", bean.getIsPrint());
                    context.startActivity(intent);
                }
            });
        }
    }


}

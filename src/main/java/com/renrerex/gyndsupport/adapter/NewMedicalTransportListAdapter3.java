/*
 * Binds waste report entries into rows of item_new_medical_tran_list, showing category, serial
 * number, department, weight in kg, creation time and a print button labelled from the print flag.
 * Each bind attaches a click handler that starts NewPrintingActivity3 with the entry's fields as
 * extras. One shared DecimalFormat formats both the shown weight and the weight extra, so they
 * agree.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemNewMedicalTranListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;
import com.renrerex.gyndsupport.module.view.activity.NewPrintingActivity3;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.text.DecimalFormat;

public class NewMedicalTransportListAdapter3 extends BaseRecyclerViewAdapter<MedicalwasteReportListBean.DataBean.ListBean> {
    private Context context;
    private DecimalFormat decimalFormat;

    public NewMedicalTransportListAdapter3(Context context) {
        this.context = context;
        decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewMedicalTransportListAdapter3.ViewHolder(parent, R.layout.item_new_medical_tran_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MedicalwasteReportListBean.DataBean.ListBean, ItemNewMedicalTranListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Recycled holders are rebound here as well, so each view is reset from the bean. The
         * listener is replaced rather than stacked.
         */
        @Override
        public void onBindViewHolder(final MedicalwasteReportListBean.DataBean.ListBean bean, int position) {
            binding.executePendingBindings();
            binding.tvText.setText(bean.getCateTitle());
            // Only the value 1 selects the reprint label. Any other value falls back to the print
            // label.
            if (bean.getIsPrint() == 1) {
                binding.btPrint.setText("重复打印");
            } else {
                binding.btPrint.setText("打印");
            }
            binding.tvCode.setText("编号:" + bean.getSerialNumber());
            binding.tvDepartment.setText("收取科室:" + bean.getTitle());
            // Example: 2345 divided by 1000.0 is 2.345, shown as 医废重量:2.35kg. The 1000.0 keeps the
            // division fractional.
            binding.tvWeight.setText("医废重量:" + decimalFormat.format(bean.getWeight() / 1000.0) + "kg");
            binding.time.setText(bean.getCreateTime());
            binding.btPrint.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Values are taken from the bean captured for this row when the click happens.
                    // The weight goes out as a string such as "2.35".
                    Intent intent = new Intent(context, NewPrintingActivity3.class);
                    intent.putExtra("serialNumber", bean.getSerialNumber());
                    intent.putExtra("wasteDeviceName", bean.getTitle());
                    intent.putExtra("wasteRecordId", bean.getWasteRecordId());
                    intent.putExtra("cateId", bean.getCateTitle());
                    intent.putExtra("weight", "" + decimalFormat.format(bean.getWeight() / 1000.0));
                    intent.putExtra("time", bean.getCreateTime());
                    intent.putExtra("isPrint", bean.getIsPrint());
                    intent.putExtra("time", bean.getCreateTime());
                    context.startActivity(intent);
                }
            });
        }
    }
}

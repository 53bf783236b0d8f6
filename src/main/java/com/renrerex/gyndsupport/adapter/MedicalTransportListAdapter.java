/*
 * Binds medical waste transport rows, choosing a category icon and label from the numeric category
 * id and labelling the button as print or reprint from the print flag. Each row also shows the
 * serial number, collecting department, weight and time. Clicking the button opens
 * PrintingActivity with the row's fields packed as extras, the weight already formatted as a
 * two-decimal kilogram string. The adapter holds the Context used to start the activity and one
 * DecimalFormat shared by all its holders.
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
import com.renrerex.gyndsupport.databinding.ItemMedicalTranListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;
import com.renrerex.gyndsupport.module.view.activity.PrintingActivity;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.text.DecimalFormat;

public class MedicalTransportListAdapter extends BaseRecyclerViewAdapter<MedicalwasteReportListBean.DataBean.ListBean> {

    private Context context;
    private DecimalFormat decimalFormat;

    public MedicalTransportListAdapter(Context context) {
        this.context = context;
        decimalFormat = new DecimalFormat("0.00");
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_medical_tran_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MedicalwasteReportListBean.DataBean.ListBean, ItemMedicalTranListBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MedicalwasteReportListBean.DataBean.ListBean bean, int position) {
            binding.executePendingBindings();
            // Category ids 1 to 6 each map to a matching pad_type icon and label: infectious,
            // injurious, pharmaceutical, pathological, chemical and other. The chain tests them in
            // that order.
            if (bean.getCateid() == 1) {
                binding.imgType.setImageResource(R.mipmap.pad_type_1);
                binding.tvText.setText("感染性");
            } else if (bean.getCateid() == 2) {
                binding.imgType.setImageResource(R.mipmap.pad_type_2);
                binding.tvText.setText("损伤性");
            } else if (bean.getCateid() == 3) {
                binding.imgType.setImageResource(R.mipmap.pad_type_3);
                binding.tvText.setText("药物性");
            } else if (bean.getCateid() == 4) {
                binding.imgType.setImageResource(R.mipmap.pad_type_4);
                binding.tvText.setText("病理性");
            } else if (bean.getCateid() == 5) {
                binding.imgType.setImageResource(R.mipmap.pad_type_5);
                binding.tvText.setText("化学性");
            } else if (bean.getCateid() == 6) {
                binding.imgType.setImageResource(R.mipmap.pad_type_6);
                binding.tvText.setText("其他");
            }

            // A print flag of 1 means the record was printed before, so the button reads reprint;
            // any other value reads print. Both branches set the text because holders are recycled
            // and keep their old label otherwise.
            if (bean.getIsPrint() == 1) {
                binding.btPrint.setText("重复打印");
            } else {
                binding.btPrint.setText("打印");
            }

            binding.tvCode.setText("编号:" + bean.getSerialNumber());
            // The department shown here comes from getTitle, which is also the value later sent as
            // wasteDeviceName.
            binding.tvDepartment.setText("收取科室:" + bean.getTitle());
            // The weight is divided by 1000 and labelled kg, so 50 shows as 0.05kg and 1500 as
            // 1.50kg.
            binding.tvWeight.setText("医废重量:" + decimalFormat.format(bean.getWeight() / 1000.0) + "kg");
            binding.time.setText(bean.getCreateTime());
            // A fresh listener is installed on every bind and captures this row's bean, so a
            // recycled holder opens the record it currently displays.
            binding.btPrint.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(context, PrintingActivity.class);
                    intent.putExtra("serialNumber", bean.getSerialNumber());
                    intent.putExtra("wasteDeviceName", bean.getTitle());
                    intent.putExtra("wasteRecordId", bean.getWasteRecordId());
                    intent.putExtra("cateId", bean.getCateid());
                    // The weight goes out as a formatted String such as "1.50", not the raw value.
                    // cateId and isPrint are passed as returned by their getters.
                    intent.putExtra("weight", decimalFormat.format(bean.getWeight() / 1000.0) + "");
                    intent.putExtra("time", bean.getCreateTime());
                    intent.putExtra("isPrint", bean.getIsPrint());
                    intent.putExtra("time", bean.getCreateTime());
                    context.startActivity(intent);
                }
            });
        }
    }
}

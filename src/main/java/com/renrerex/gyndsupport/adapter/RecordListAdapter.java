/*
 * Shows medical report records in a list, each row giving the category title, serial number,
 * collecting department, weight and creation time. One DecimalFormat, built in the constructor, is
 * shared by every holder of the adapter to render the weight with two decimals. The row text
 * switches between two weight formats depending on the item count.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemRecordListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalReportListBean;

import java.text.DecimalFormat;

public class RecordListAdapter extends BaseRecyclerViewAdapter<MedicalReportListBean.DataBean> {
    private Context context;
    private DecimalFormat decimalFormat;

    public RecordListAdapter(Context context) {
        this.context = context;
        // The pattern always prints two fraction digits, so 1.5 becomes 1.50 and 0 becomes 0.00.
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_record_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MedicalReportListBean.DataBean, ItemRecordListBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(MedicalReportListBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.tvText.setText(bean.getCateTitle());
            binding.tvCode.setText("编号:" + bean.getSerialNumber());
            binding.tvDepartment.setText("收取科室:" + bean.getTitle());
            // The raw weight is divided by 1000.0 before formatting. For example, weight 1234 with
            // num 3 gives 重量:1.23kg(3个), while num 0 drops the bracketed count.
            if (bean.getNum() != 0) {
                binding.tvWeight.setText("重量:" + decimalFormat.format((bean.getWeight() / 1000.0)) + "kg(" + bean.getNum() + "个)");
            } else {
                binding.tvWeight.setText("重量:" + decimalFormat.format((bean.getWeight() / 1000.0)) + "kg");
            }
            binding.time.setText(bean.getCreateTime());
        }
    }
}

/*
 * Lists medical-waste records waiting for transport and lets each one be sent to the printing
 * screen. Each bind shows the same category, serial number, department and kilogram weight as the
 * plain waste list, plus a print button whose label depends on whether the record was printed
 * before. The button opens NewPrintingActivity with the record's fields as extras, and the shared
 * two-decimal formatter makes the weight it passes match the weight shown.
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
import com.renrerex.gyndsupport.module.view.activity.NewPrintingActivity;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.text.DecimalFormat;

public class NewMedicalTransportListAdapter extends BaseRecyclerViewAdapter<MedicalwasteReportListBean.DataBean.ListBean> {
    private Context context;
    private DecimalFormat decimalFormat;

    public NewMedicalTransportListAdapter(Context context) {
        this.context=context;
        decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_new_medical_tran_list);
    }

    //设置绑定的数据
    private class  ViewHolder extends BaseRecyclerViewHolder<MedicalwasteReportListBean.DataBean.ListBean, ItemNewMedicalTranListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final MedicalwasteReportListBean.DataBean.ListBean bean, int position) {
            binding.executePendingBindings();
            binding.tvText.setText(bean.getCateTitle());
            // An isPrint of 1 marks an earlier print and relabels the button as a reprint; any
            // other value shows the plain print label.
            if(bean.getIsPrint()==1){
                binding.btPrint.setText("重复打印");
            }else {
                binding.btPrint.setText("打印");
            }
            binding.tvCode.setText("编号:"+bean.getSerialNumber());
            binding.tvDepartment.setText("收取科室:"+bean.getTitle());
            if(bean.getNum()!=0){
                // Weight is divided by 1000.0 before formatting, so 1234 shows as 1.23kg, and the
                // count suffix is added only when num is non-zero.
                binding.tvWeight.setText("重量:"+decimalFormat.format(bean.getWeight()/1000.0)+"kg"+"("+bean.getNum()+"个)");
            }else {
                binding.tvWeight.setText("重量:"+decimalFormat.format(bean.getWeight()/1000.0)+"kg");
            }
            // Unlike the plain waste list, the full creation time is shown here without trimming.
            binding.time.setText(bean.getCreateTime());
            binding.btPrint.setOnClickListener( new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent=new Intent(context, NewPrintingActivity.class);
                    intent.putExtra("serialNumber",bean.getSerialNumber());
                    intent.putExtra("wasteDeviceName",bean.getTitle());
                    intent.putExtra("wasteRecordId",bean.getWasteRecordId());
                    intent.putExtra("cateId",bean.getCateTitle());
                    // The weight extra is the formatted kilogram string, e.g. 1.23 for 1234, not
                    // the raw number; the cateId extra carries the category title.
                    intent.putExtra("weight",""+decimalFormat.format(bean.getWeight()/1000.0));
                    intent.putExtra("time",bean.getCreateTime());
                    intent.putExtra("isPrint",bean.getIsPrint());
                    intent.putExtra("time",bean.getCreateTime());
                    // Type is the fixed string 0 for every record launched from this list.
                    intent.putExtra("type","0");
                    context.startActivity(intent);
                }
            } );
        }
    }
}

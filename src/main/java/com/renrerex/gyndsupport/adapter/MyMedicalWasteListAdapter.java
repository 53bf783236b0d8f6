/*
 * Binds medical-waste report records to RecyclerView rows, one holder per row inflated from
 * item_medical_waste_list. The constructor builds one two-decimal formatter that every bind reuses
 * to turn the record's weight into kilograms. Each bind writes the category title, serial number,
 * department, the weight with an optional count, and a shortened creation time.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMedicalWasteListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;

import java.text.DecimalFormat;

/**
 * 我的医废列表
 */
public class MyMedicalWasteListAdapter extends BaseRecyclerViewAdapter<MedicalwasteReportListBean.DataBean.ListBean> {
    private Context context;
    /**
     * Built once in the constructor and shared by all rows; the 0.00 pattern always prints two
     * decimals, so 1500 / 1000.0 shows as 1.50.
     */
    private DecimalFormat decimalFormat;

    public MyMedicalWasteListAdapter(Context context) {
        this.context=context;
        decimalFormat=new DecimalFormat("0.00");
    }
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_medical_waste_list);
    }

    //设置绑定的数据
    private class  ViewHolder extends BaseRecyclerViewHolder<MedicalwasteReportListBean.DataBean.ListBean, ItemMedicalWasteListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final MedicalwasteReportListBean.DataBean.ListBean bean, int position) {
            binding.executePendingBindings();
            binding.tvText.setText(bean.getCateTitle());
            binding.tvCode.setText("编号:"+bean.getSerialNumber());
            binding.tvDepartment.setText("收取科室:"+bean.getTitle());
            // A count of zero drops the bracketed suffix: weight 2500 with num 3 gives
            // 重量:2.50kg(3个), and with num 0 gives 重量:2.50kg.
            if(bean.getNum()!=0){
                binding.tvWeight.setText("重量:"+decimalFormat.format(bean.getWeight()/1000.0)+"kg"+"("+bean.getNum()+"个)");
                
            }else {
                binding.tvWeight.setText("重量:"+decimalFormat.format(bean.getWeight()/1000.0)+"kg");
            }
            String date=bean.getCreateTime();
            // Drops the last three characters of the creation time; a null time, or one shorter
            // than three characters, throws here.
            String time=date.substring( 0,date.length()-3 );
            binding.time.setText(time);
        }
    }
}

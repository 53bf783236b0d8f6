/*
 * Lists medical-waste report entries waiting to be printed, showing category, weight in kilograms,
 * optional count, serial number, department and time. Each row has a checkbox whose state lives on
 * the bean itself, not in the adapter. A tap on the check area flips that flag and redraws the
 * whole list.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemAllPrintingListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;

import java.text.DecimalFormat;

/**
 * Function:  待打印适配器
 */
public class AllPrintingAdapter extends BaseRecyclerViewAdapter<MedicalwasteReportListBean.DataBean.ListBean> {

    private Context context;
    //设置保留几位小数
    private DecimalFormat decimalFormat;

    public AllPrintingAdapter(Context context) {
        this.context = context;
        //初始化
        decimalFormat = new DecimalFormat("0.00");
    }

    private boolean flage = false;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_all_printing_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MedicalwasteReportListBean.DataBean.ListBean, ItemAllPrintingListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MedicalwasteReportListBean.DataBean.ListBean bean, int position) {
            binding.executePendingBindings();
            binding.tvText.setText(bean.getCateTitle());
            // A count of 0 drops the "(n个)" suffix, for example weight 500 and count 3 show
            // "重量:0.50kg(3个)", and count 0 shows "重量:0.50kg".
            if (bean.getNum() != 0) {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000.0) + "kg(" + bean.getNum() +"个)");
            } else {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000.0) + "kg");
            }
            binding.tvCode.setText("编号:" + bean.getSerialNumber());
            binding.tvDepartment.setText("收取科室:" + bean.getTitle());
            binding.time.setText(bean.getCreateTime());

            // The image is set from the bean on every bind, so a recycled row shows this item's
            // own checked state.
            if (bean.isCheck()) {
                binding.check.setImageResource(R.mipmap.check_box_ok);
            } else {
                binding.check.setImageResource(R.mipmap.check_box_no);
            }

            // Flips the bean flag together with the image, then notifyDataSetChanged rebinds every
            // row so all visible rows read their state from their beans again.
            binding.llcheck.setOnClickListener(view -> {
                if (bean.isCheck()) {
                    binding.check.setImageResource(R.mipmap.check_box_no);
                    bean.setCheck(false);
                } else {
                    binding.check.setImageResource(R.mipmap.check_box_ok);
                    bean.setCheck(true);
                }
                notifyDataSetChanged();
            });
        }
    }
}

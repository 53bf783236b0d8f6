/*
 * Shows packed medical-waste items waiting to be printed, one per row, with category name, serial
 * number, department, weight in kilograms with optional count, and time. Selection is stored in
 * each bean's check flag. Tapping the check area toggles that flag and refreshes every row, so
 * anything reading the beans sees the current selection.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemAllPrintingListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastePackBean;

import java.text.DecimalFormat;

/**
 * Function:  待打印适配器
 */
public class AllPrintingAdapter2 extends BaseRecyclerViewAdapter<MedicalWastePackBean.DataBean> {

    private Context context;
    //设置保留几位小数
    private DecimalFormat decimalFormat;

    public AllPrintingAdapter2(Context context) {
        this.context = context;
        //初始化
        decimalFormat = new DecimalFormat("0.00");
    }

    private boolean flage = false;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_all_printing_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MedicalWastePackBean.DataBean, ItemAllPrintingListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MedicalWastePackBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.tvText.setText(bean.getCateName());
            binding.tvCode.setText("编号:" + bean.getSerialNumber());
            binding.tvDepartment.setText("收取科室:" + bean.getTitle());
            // A non-zero count adds "(n个)" after the weight, for example weight 2000 and count 4
            // show "重量:2.00kg(4个)".
            if (bean.getNum() != 0) {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000.0) + "kg(" + bean.getNum() +"个)");
            } else {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000.0) + "kg");
            }
            binding.time.setText(bean.getCreateTime());

            // The checked state is drawn from the bean on each bind, so rows reused while
            // scrolling never keep another item's tick.
            if (bean.isCheck()) {
                binding.check.setImageResource(R.mipmap.check_box_ok);
            } else {
                binding.check.setImageResource(R.mipmap.check_box_no);
            }

            // The tap toggles the bean's flag and its image at once. The full data-set refresh
            // that follows rebinds all rows from their beans.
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

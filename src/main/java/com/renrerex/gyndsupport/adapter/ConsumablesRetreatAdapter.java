/*
 * Lists received consumables that can be returned, showing each item's current total and the
 * chosen return count with its unit name. Tapping a row's choice area fills the shared option list
 * with 1 up to the current total and opens a wheel picker; the selected count is written to the
 * bean and the row's text. The option list and picker field are shared by all rows and rebuilt on
 * each tap.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemConsumablesRetreatBinding;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesReceiveListBean;

import java.util.ArrayList;
import java.util.List;

public class ConsumablesRetreatAdapter extends BaseRecyclerViewAdapter<ConsumablesReceiveListBean.DataBean> {

    private OptionsPickerView pvOptions;
    private List<String> optionsItems = new ArrayList<>();
    private Context context;

    public ConsumablesRetreatAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_retreat);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConsumablesReceiveListBean.DataBean, ItemConsumablesRetreatBinding> {

        ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(ConsumablesReceiveListBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getName());
            // Total and unit are joined with no space, e.g. 5 and "box" show "5box".
            binding.tvZongMun.setText(bean.getCurTotal()+bean.getUnitName());
            binding.tvMun.setText(bean.getNum()+bean.getUnitName());


            binding.llChoice.setOnClickListener(view->{
            optionsItems.clear();
            //选项
            for (int i = 1; i < bean.getCurTotal() + 1; i++) {
            // For a current total of 4 the choices are "1" to "4".
            optionsItems.add(i + "");
            }
            // A current total of zero or less leaves the list empty, and the tap then does nothing
            // instead of opening an empty picker.
            if (optionsItems.isEmpty()) {
                return;
            }
            pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                // Index options1 holds the value options1 + 1, e.g. index 0 is "1".
                String tx = optionsItems.get(options1).toString();//选择数量
                // The row shows the count with its unit, while the bean stores only the bare
                // number string.
                binding.tvMun.setText(tx+bean.getUnitName());
                bean.setNum(tx);
            }).setTitleText("选择个数")//标题
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setTitleColor(Color.BLACK)//标题文字颜色


                    .setSubmitColor(context.getResources().getColor(R.color.colorAccent))//确定按钮文字颜色

                    .setCancelColor(context.getResources().getColor(R.color.color666666))//取消按钮文字颜色

                    .setTitleBgColor(Color.WHITE)
                    .build();

            // The list is passed after the picker is built, so it shows the choices just filled
            // for this row.
            pvOptions.setPicker(optionsItems);
            pvOptions.show();
        });

        }
    }
}

/*
 * Lists materials for taking out of the warehouse; on each row the user picks a quantity and an
 * outbound reason from bottom wheel pickers. Each choice is written straight into the row's bean
 * (setNum, setReasonId) and echoed into the row's text view. The option lists and the picker field
 * are single adapter-level objects shared by all rows, each rebuilt on every tap before its picker
 * is shown. The reason list comes from setDataBeanList, which must be called before any reason is
 * tapped.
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
import com.renrerex.gyndsupport.databinding.ItemConsumablesOutOfWarehouseBinding;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesMaterielBean;
import com.renrerex.gyndsupport.module.model.bean.IssueTypeBean;
import com.renrerex.gyndsupport.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsumablesOutOfWarehouseAdapter extends BaseRecyclerViewAdapter<ConsumablesMaterielBean.DataBean> {

    private Context context;

    /**
     * Holds only the most recently built picker; each tap on any row builds a fresh one and
     * overwrites it.
     */
    private OptionsPickerView pvOptions;
    /**
     * Quantity choices "1".."total" for whichever row was tapped last, cleared and refilled on
     * each tap.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Reason names, in the same order as dataBeanList, so a picker index maps to the same entry in
     * both lists.
     */
    private ArrayList<String> optionsItemStr = new ArrayList<>();

    /**
     * Outbound reasons supplied by the host; the reason picker reads it on every tap.
     */
    private List<IssueTypeBean.DataBean> dataBeanList;

    public void setDataBeanList(List<IssueTypeBean.DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public ConsumablesOutOfWarehouseAdapter(Context context) {
        this.context = context;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_consumables_out_of_warehouse);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConsumablesMaterielBean.DataBean, ItemConsumablesOutOfWarehouseBinding> {

        ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(ConsumablesMaterielBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(bean.getName());

            binding.tvNum.setOnClickListener(view -> {

                // A zero total would give an empty choice list, so the user gets a toast and no
                // picker opens.
                if (bean.getTotal() == 0) {
                    CommonUtils.showToastLong("库存为空，无法出库");
                    return;
                }

                // Cleared first because the list is shared, otherwise the previous row's choices
                // would remain.
                optionsItems.clear();
                //选项
                for (int i = 1; i < bean.getTotal() + 1; i++) {
                    // Choices start at 1, so for a total of 3 the list is "1", "2", "3".
                    optionsItems.add(i + "");
                }
                pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                    // The selected index is one less than the value, e.g. index 2 selects "3".
                    String tx = optionsItems.get(options1);//选择数量
                    binding.tvNum.setText(tx);
                    // The chosen count is kept on the bean as text, the same string shown in the
                    // row.
                    bean.setNum(tx);
                }).setTitleText("选择数量")//标题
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

                // The list is handed to the picker after build and before show, so it displays the
                // freshly filled choices.
                pvOptions.setPicker(optionsItems);
                pvOptions.show();
            });

            binding.tvReason.setOnClickListener(view -> {
                optionsItemStr.clear();
                // dataBeanList must be set by this point.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    optionsItemStr.add(dataBeanList.get(i).getName());
                }

                pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
                    String tx = optionsItemStr.get(options1);//选择出库原因
                    binding.tvReason.setText(tx);
                    // Stores the reason's id, not its name, by reading the same index from
                    // dataBeanList that produced the shown name.
                    bean.setReasonId(dataBeanList.get(options1).getId());
                }).setTitleText("选择出库原因")//标题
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

                pvOptions.setPicker(optionsItemStr);
                pvOptions.show();
            });
        }
    }
}

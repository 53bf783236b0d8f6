/*
 * Binds one card per waste bag record, showing its status, serial number, weight, record count and
 * creation time, and offering either a print button or a weigh button depending on the `type`
 * passed in. Print opens BagPrintingActivity3 with the bag's fields as extras. The weigh button
 * first posts a query for the scale bound to the stored org and user, and only on a usable reply
 * opens ComplexScaleActivity. The weigh button is also disabled once a record reports it has been
 * weighed.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemBagListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BagListBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteMacBean;
import com.renrerex.gyndsupport.module.view.activity.BagPrintingActivity3;
import com.renrerex.gyndsupport.module.view.activity.ComplexScaleActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.text.DecimalFormat;

public class BagListAdapter3 extends BaseRecyclerViewAdapter<BagListBean.DataBean> {
    private Context context;
    /**
     * Chooses the button mode for every row: 0 shows the weigh button (subject to the
     * wasteWeighOff preference) and hides print, and any other value shows print and hides the
     * weigh button.
     */
    private int type;
    private DecimalFormat decimalFormat;

    public BagListAdapter3(Context context, int type) {
        this.context = context;
        this.type = type;
        // Shared by the label and the print extra so both show the same two-decimal figure, e.g. a
        // stored weight of 1500 becomes "1.50".
        decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_bag_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<BagListBean.DataBean, ItemBagListBinding> {
        /**
         * Captured per holder so a recycled row that was switched to the weighed image can be put
         * back to its original look.
         */
        private Drawable defaultRevokeBackground;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Read before the first bind changes the background, so it holds the layout's own
            // drawable.
            defaultRevokeBackground = binding.btRevoke.getBackground();
        }

        @Override
        public void onBindViewHolder(BagListBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // Status 0 and 1 get their own labels, and any other value, including unexpected ones,
            // falls into the last label.
            if (bean.getStatus() == 0) {
                binding.tvStatus.setText("状态：待交接");
            } else if (bean.getStatus() == 1) {
                binding.tvStatus.setText("状态：待转运");
            } else {
                binding.tvStatus.setText("状态：已转运");
            }
            if (type == 0) {
                // A stored wasteWeighOff of 0 hides both the weigh button and llView, while the
                // default of -1 or any other value shows the button. llView is not made visible
                // again in this method.
                if (SPUtils.getInt("wasteWeighOff", -1) == 0) {
                    binding.btRevoke.setVisibility(View.GONE);
                    binding.llView.setVisibility(View.GONE);
                } else {
                    binding.btRevoke.setVisibility(View.VISIBLE);
                }
                binding.btPrint.setVisibility(View.GONE);
            } else {
                binding.btRevoke.setVisibility(View.GONE);
                binding.btPrint.setVisibility(View.VISIBLE);
            }
            binding.tvCode.setText(bean.getSn());
            // A zero count drops the "(n个)" suffix, so 2500 with num 3 reads "重量:2.50kg(3个)" but
            // with num 0 reads "重量:2.50kg".
            if (bean.getNum() != 0) {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000d) + "kg(" + bean.getNum() + "个)");
            } else {
                binding.tvWeight.setText("重量:" + decimalFormat.format(bean.getWeight() / 1000d) + "kg");
            }
            binding.tvDepartment.setText("记录数:" + bean.getCount());
            binding.time.setText(bean.getCreateTime());
            // Setting both the image and the enabled state in each branch keeps a recycled holder
            // from carrying the previous row's weighed look.
            if (bean.getIsWeigh() == 1) {
                binding.btRevoke.setBackgroundResource(R.mipmap.fc_yes);
                binding.btRevoke.setEnabled(false);
            } else {
                binding.btRevoke.setBackground(defaultRevokeBackground);
                binding.btRevoke.setEnabled(true);
            }
            // Listeners are replaced on every bind so each click acts on the bean now shown in
            // this holder.
            binding.btPrint.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(context, BagPrintingActivity3.class);
                    intent.putExtra("serialNumber", bean.getSn());
                    intent.putExtra("wasteRecordId", bean.getId());
                    intent.putExtra("count", bean.getCount() + "");
                    // The weight is sent as the already formatted kilogram string, not the raw
                    // stored value.
                    intent.putExtra("weight", decimalFormat.format(bean.getWeight() / 1000d) + "");
                    intent.putExtra("time", bean.getCreateTime());
                    intent.putExtra("type", bean.getType());
                    context.startActivity(intent);
                }
            });
            binding.btRevoke.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The raw stored weight and record id are handed on, and the scale lookup
                    // happens per click rather than at bind time.
                    getMac(bean.getId(), bean.getWeight());
                }
            });
        }

        /**
         * The request carries the stored orgId and user_id (0 if absent) and a fixed type of 1,
         * and it is tagged with this holder. On success the reply is parsed into
         * MedicalWasteMacBean. Only code 0 with a non-empty data list opens the scale screen, and
         * both failure branches show the same toast.
         */
        private void getMac(int id, int weight) {
            HttpUtil.getInstance()
                    .doPost("http://api.example/api/v1/WasteScale/queryScaleSn")
                    .tag(this)
                    .params("orgId", SPUtils.getInt("orgId", 0))
                    .params("userId", SPUtils.getInt("user_id", 0))
                    .params("type", 1)
                    .execute(new StrCallback(context) {
                        @Override
                        public void onSuccess(Response<String> statusCodeResponse) {
                            super.onSuccess(statusCodeResponse);
                            MedicalWasteMacBean macBean = new Gson().fromJson(statusCodeResponse.body(), MedicalWasteMacBean.class);
                            if (macBean.getCode() == 0) {
                                if (macBean.getData().size() == 0) {
                                    CommonUtils.showToastLong("无法获取到此用户绑定的地秤！请联系管理员配置");
                                } else {
                                    Intent intent = new Intent(context, ComplexScaleActivity.class);
                                    intent.putExtra("wasteRecordId", id);
                                    intent.putExtra("weight", weight);
                                    // Only the first scale in the reply is used when several are
                                    // bound.
                                    intent.putExtra("scaleAddress", macBean.getData().get(0).getScaleSn());
                                    context.startActivity(intent);
                                }
                            } else {
                                CommonUtils.showToastLong("无法获取到此用户绑定的地秤！请联系管理员配置");
                            }
                        }
                    });
        }
    }
}

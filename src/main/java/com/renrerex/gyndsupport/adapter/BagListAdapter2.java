/*
 * Shows waste-bag rows exactly as BagListAdapter does: status text, the type-0 btRevoke or
 * other-type btPrint choice, formatted weight, record count and time. btPrint here opens
 * BagPrintingActivity2. btRevoke queries the user's bound scale and, when at least one comes back,
 * opens ComplexScaleActivity with the first scale's serial. Each holder remembers btRevoke's first
 * background behind a boolean flag, so a reused row can restore it after showing fc_yes.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemBagListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BagListBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteMacBean;
import com.renrerex.gyndsupport.module.view.activity.BagPrintingActivity2;
import com.renrerex.gyndsupport.module.view.activity.ComplexScaleActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.text.DecimalFormat;

public class BagListAdapter2 extends BaseRecyclerViewAdapter<BagListBean.DataBean> {

    /**
     * A single "0.00" formatter for all rows; 750 divided by 1000.0 prints as "0.75".
     */
    private DecimalFormat decimalFormat;

    private Context context;

    /**
     * Type 0 shows btRevoke, subject to the stored flag; any other value shows btPrint.
     */
    private int type;

    public BagListAdapter2(Context context, int type) {
        this.context = context;
        this.type = type;
        this.decimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_bag_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<BagListBean.DataBean, ItemBagListBinding> {

        private Drawable revokeBackground;

        /**
         * A flag is used instead of a null check, so even a null layout background counts as
         * captured. A later bind then cannot read fc_yes as the original.
         */
        private boolean revokeBackgroundSaved;

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(final BagListBean.DataBean bean, int position) {
            binding.executePendingBindings();

            // Statuses 0 and 1 are labeled; every other status reads as 已转运.
            if (bean.getStatus() == 0){//待交接
                binding.tvStatus.setText("状态：待交接");
            }else if (bean.getStatus() == 1){//待转运
                binding.tvStatus.setText("状态：待转运");
            }else {
                binding.tvStatus.setText("状态：已转运");
            }
            if (type == 0){
                // A missing wasteWeighOff key yields -1, which keeps btRevoke visible; only an
                // explicit 0 hides it together with llView.
                if (SPUtils.getInt("wasteWeighOff",-1) == 0){
                    binding.btRevoke.setVisibility(View.GONE);
                    binding.llView.setVisibility(View.GONE);
                }else {
                    binding.btRevoke.setVisibility(View.VISIBLE);
                }
                binding.btPrint.setVisibility(View.GONE);
            }else {
                binding.btRevoke.setVisibility(View.GONE);
                binding.btPrint.setVisibility(View.VISIBLE);
            }

            binding.tvCode.setText(bean.getSn());
            // Weight is divided by 1000.0 and labeled kg. For example, 1200 with num 2 gives
            // "重量:1.20kg(2个)"; when num is 0 the count is left out.
            if (bean.getNum() != 0){
                binding.tvWeight.setText("重量:"+decimalFormat.format(bean.getWeight()/1000.0)+"kg("+bean.getNum()+"个)");
            }else {
                binding.tvWeight.setText("重量:"+decimalFormat.format(bean.getWeight()/1000.0)+"kg");
            }

            binding.tvDepartment.setText("记录数:"+bean.getCount());

            binding.time.setText(bean.getCreateTime());

            // This runs once per holder, on the first bind, before any fc_yes swap.
            if (!revokeBackgroundSaved) {
                revokeBackground = binding.btRevoke.getBackground();
                revokeBackgroundSaved = true;
            }
            // isWeigh 1 locks the button behind fc_yes; any other value brings back the saved
            // background and enables it.
            if(bean.getIsWeigh()==1){
                binding.btRevoke.setBackgroundResource(R.mipmap.fc_yes);
                binding.btRevoke.setEnabled(false);
            }else {
                binding.btRevoke.setBackground(revokeBackground);
                binding.btRevoke.setEnabled(true);
            }

            // Listeners are set again on each bind so they capture the bean now shown in this row.
            binding.btPrint.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(context, BagPrintingActivity2.class);
                    intent.putExtra("serialNumber", bean.getSn());
                    intent.putExtra("wasteRecordId", bean.getId());
                    // Extras are sent as strings, the weight already formatted to two decimals,
                    // while ComplexScaleActivity later gets the raw integer.
                    intent.putExtra("count", bean.getCount() + "");//记录数
                    intent.putExtra("weight", decimalFormat.format(bean.getWeight()/1000.0) + "");//重量
                    intent.putExtra("time", bean.getCreateTime());//时间
                    intent.putExtra("type", bean.getType());//类型
                    context.startActivity(intent);
                }
            });

            binding.btRevoke.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    getMac(bean.getId(),bean.getWeight());
                }
            });

        }
        /**
         * Posts orgId and user_id from stored preferences (0 when absent) with type 1, tagged with
         * this holder.
         */
        private void getMac(final int id, final int weight) {
            PostRequest request = HttpUtil.getInstance()
                    .doPost("http://api.waste-service.example/api/v1/WasteScale/queryScaleSn")
                    .tag(this)
                    .params("orgId", SPUtils.getInt("orgId", 0))
                    .params("userId", SPUtils.getInt("user_id",0))
                    .params("type",1);
            request.execute(new StrCallback(context) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    Gson gson = new Gson();
                    MedicalWasteMacBean bean = gson.fromJson(response.body(), MedicalWasteMacBean.class);
                    // A non-zero code and an empty scale list lead to the same toast.
                    if (bean.getCode() == 0) {
                        if (bean.getData().size() == 0){
                            CommonUtils.showToastLong("无法获取到此用户绑定的地秤！请联系管理员配置");
                        }else {
                            Intent intent = new Intent(context, ComplexScaleActivity.class);
                            intent.putExtra("wasteRecordId",id);
                            intent.putExtra("weight",weight);
                            // Only the first returned scale is used, even when the list holds
                            // more.
                            intent.putExtra("scaleAddress",bean.getData().get(0).getScaleSn());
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

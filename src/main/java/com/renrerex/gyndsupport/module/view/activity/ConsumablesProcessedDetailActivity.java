/*
 * Shows the details of one worker record, using the id and type read from the launching Intent. A
 * type of 1 selects one set of header labels, and any other value selects the other set. getData
 * posts recordId and type to the server, and on success initView fills the header fields and the
 * item list. The record's status code 0 to 5 is then turned into a coloured status label, and
 * showRemark decides whether the remark row is shown.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.BillOfMaterialsDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesProcessedDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BillOfMaterialsDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class ConsumablesProcessedDetailActivity extends BaseActivity<ActivityConsumablesProcessedDetailBinding> {
    private BillOfMaterialsDetailAdapter adapter;
    /**
     * Read from the Intent with a default of 0. A value of 1 picks the first label set, and the
     * same value is sent to the server.
     */
    private int type;
    /**
     * Record id sent as recordId. It is 0 when the extra is missing.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_processed_detail);
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        // Any value other than 1, including the default 0, gets the second set of labels and
        // titles.
        if (type == 1) {
            setTitle("领取详情");
            bindingView.tvTitleOperator.setText("领取申请人");
            bindingView.tvTitleCode.setText("领取编号");
            bindingView.tvTitleTime.setText("领取日期");
            bindingView.tvTypeTitle.setText("备注");
        } else {
            setTitle("退库详情");
            bindingView.tvTitleOperator.setText("退库申请人");
            bindingView.tvTitleCode.setText("退库编号");
            bindingView.tvTitleTime.setText("退库日期");
            bindingView.tvTypeTitle.setText("拒绝原因");
        }
        getData();
    }

    private void getData() {
        // This progress dialog is not cancelable, and onFinish closes it.
        showProgress("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consWorkerRecord/detail")
                .tag(this)
                .params("recordId", id)
                .params("type", type)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BillOfMaterialsDetailBean bean = new Gson().fromJson(response.body(), BillOfMaterialsDetailBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // initView runs only when the code is 0, so the adapter stays null until a
                        // load succeeds.
                        initView(bean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void initView(BillOfMaterialsDetailBean.DataBean data) {
        // A new adapter is created and attached on every call.
        adapter = new BillOfMaterialsDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.tvName.setText(data.getBaseName());
        bindingView.tvOperator.setText(data.getOperator());
        bindingView.tvCode.setText(data.getRecordNumber());
        bindingView.tvTime.setText(data.getDateTime());
        // The remark is set unconditionally here. Statuses 2 to 5 pass it through showRemark
        // again, which can hide the row.
        bindingView.tvRemark.setText(data.getRemark());
        adapter.addAll(data.getItemList());
        adapter.notifyDataSetChanged();
        // Statuses 0 and 1 only set the label and colour and never call showRemark, so llRefuse
        // keeps its layout visibility.
        if (data.getStatus() == 0) {
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
            bindingView.tvStatus.setText("未处理");
        } else if (data.getStatus() == 1) {
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
            bindingView.tvStatus.setText("处理中");
        } else if (data.getStatus() == 2) {
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.color3399FF));
            bindingView.tvStatus.setText("已同意");
            bindingView.tvTypeTitle.setText("备注");
            showRemark(data.getRemark());
        } else if (data.getStatus() == 3) {
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorF20606));
            bindingView.tvStatus.setText("已拒绝");
            bindingView.tvTypeTitle.setText("拒绝原因");
            showRemark(data.getRemark());
        } else if (data.getStatus() == 4){
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.color27B934));
            bindingView.tvStatus.setText("已领取");
            showRemark(data.getRemark());
        }else if (data.getStatus() == 5){
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
            bindingView.tvStatus.setText("拒绝领取");
            showRemark(data.getRemark());
        }
    }

    /**
     * Hides the remark row when the remark is null or empty, and otherwise shows it with the text.
     */
    private void showRemark(String remark) {
        if (TextUtils.isEmpty(remark)) {
            bindingView.llRefuse.setVisibility(View.GONE);
        } else {
            bindingView.llRefuse.setVisibility(View.VISIBLE);
            bindingView.tvRemark.setText(remark);
        }
    }
}

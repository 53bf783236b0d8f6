/*
 * Shows one material-list record, chosen by the "id" intent extra, and lets the user confirm or
 * refuse pickup. onCreate reads the id and calls getData, which posts it as recordId; a zero
 * response code hands the data to initView, which stores outRecordId, fills the header and the
 * adapter, and sets the sections that depend on the status. The agree and refuse buttons get their
 * listeners only inside initView, so dialog, btAgree and btRefuse can run only after outId is set.
 * Both actions, on success, post a refresh MessageEvent tagged with
 * BILL_OF_MATERIALS_DETAIL_ACTIVITY and close the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.BillOfMaterialsDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBillOfMaterialsDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.BillOfMaterialsDetailBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 物料清单详情（确认领取、拒绝领取）
 */
public class BillOfMaterialsDetailActivity extends BaseActivity<ActivityBillOfMaterialsDetailBinding> {

    private BillOfMaterialsDetailAdapter adapter;
    /**
     * Record id from the intent, or 0 when the extra is absent; sent as recordId by getData and
     * btAgree and as id by btRefuse.
     */
    private int id;
    /**
     * Filled from the response's outRecordId in initView and read only by btAgree.
     */
    private int outId;
    /**
     * Key put on the MessageEvent so receivers can tell that a refresh event came from this
     * screen.
     */
    public static final String BILL_OF_MATERIALS_DETAIL_ACTIVITY = "BillOfMaterialsDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_of_materials_detail);
        setTitle("物料清单");
        id = getIntent().getIntExtra("id", 0);
        getData();
    }

    private void getData() {
        showProgress("正在加载...");
        // Posts the record id together with a fixed type of 1.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consWorkerRecord/detail")
                .tag(this)
                .params("recordId", id)
                .params("type", 1);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                BillOfMaterialsDetailBean billOfMaterialsDetailBean = new Gson().fromJson(response.body(), BillOfMaterialsDetailBean.class);
                // A non-zero code means failure: the server message is toasted and the view stays
                // unfilled, while onFinish still closes the progress dialog.
                if (billOfMaterialsDetailBean.getCode() != 0) {
                    CommonUtils.showToast(billOfMaterialsDetailBean.getMessage());
                    return;
                }

                initView(billOfMaterialsDetailBean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Runs after success or error, so the "正在加载..." dialog opened at the start of
                // getData closes either way.
                closeProgress();
            }
        });
    }

    private void initView(BillOfMaterialsDetailBean.DataBean data) {
        outId = data.getOutRecordId();
        // The adapter is created and attached here, so the list stays empty until the first
        // successful response.
        adapter = new BillOfMaterialsDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.tvName.setText(data.getBaseName());
        bindingView.tvStockist.setText(data.getOperator());
        bindingView.tvTime.setText(data.getDateTime());
        bindingView.tvRemark.setText(data.getRemark());
        // The adapter gets the status before the items are added and the list is redrawn.
        adapter.setStatus(data.getStatus());
        adapter.addAll(data.getItemList());
        adapter.notifyDataSetChanged();
        // Status codes 0 to 5 each set the label text and colour, which of llOk, llRefuse and rl
        // are shown, and for 2 to 5 whether tvTitle reads as a remark or a refusal reason. For
        // example, status 2 shows rl, llOk and llRefuse with the title "备注信息". Any other value
        // leaves these views as the layout defines them.
        if (data.getStatus() == 0) {
            bindingView.tvStatus.setText("未处理");
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
        }else if (data.getStatus() == 1) {
            bindingView.tvStatus.setText("备货中");
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
            bindingView.llOk.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 2) {
            bindingView.tvStatus.setText("已同意");
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.color3399FF));
            bindingView.rl.setVisibility(View.VISIBLE);
            bindingView.llOk.setVisibility(View.VISIBLE);
            bindingView.llRefuse.setVisibility(View.VISIBLE);
            bindingView.tvTitle.setText("备注信息");
        } else if (data.getStatus() == 3) {
            bindingView.tvStatus.setText("已拒绝");
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
            bindingView.llRefuse.setVisibility(View.GONE);
            bindingView.llOk.setVisibility(View.VISIBLE);
            bindingView.llRefuse.setVisibility(View.VISIBLE);
            bindingView.tvTitle.setText("拒绝原因");
        } else if (data.getStatus() == 4) {
            bindingView.tvStatus.setText("已领取");
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.color27B934));
            bindingView.llOk.setVisibility(View.VISIBLE);
            bindingView.llRefuse.setVisibility(View.VISIBLE);
            bindingView.tvTitle.setText("备注信息");
        } else if (data.getStatus() == 5) {
            bindingView.tvStatus.setText("拒绝领取");
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
            bindingView.llOk.setVisibility(View.VISIBLE);
            bindingView.llRefuse.setVisibility(View.VISIBLE);
            bindingView.tvTitle.setText("拒绝原因");
        }

        // Type 1 leads to btAgree through dialog; the refuse button passes 2.
        bindingView.btAgree.setOnClickListener(view -> {
            dialog(1, "确认领取？");

        });
        bindingView.btRefuse.setOnClickListener(view -> {
            dialog(2, "拒绝领取？");
        });
    }

    /**
     * Builds an alert whose title is msg and whose message is a single space; both buttons use
     * PerfectClickListener, so only onNoDoubleClick runs, and the negative button adds no action
     * of its own.
     */
    private void dialog(int type, String msg) {
        new MyAlertDialog(this).builder()
                .setTitle(msg)
                .setMsg(" ")
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // Only type 1 confirms; every other value, 2 included, refuses.
                        if (type == 1){
                            btAgree();
                        }else{
                            btRefuse();
                        }
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {

                    }
                })
                .show();
    }

    private void btAgree(){
        // Confirmation sends the record id plus the outId saved by initView.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consWorkerRecord/confirmRecord")
                .tag(this)
                .params("recordId", id)
                .params("outId",outId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                CommonUtils.showToast("操作成功");
                // The refresh event is posted before finish so the previous screen can reload; on
                // failure the screen stays open with the server's message.
                EventBus.getDefault().post(new MessageEvent(BILL_OF_MATERIALS_DETAIL_ACTIVITY, "刷新"));
                finish();
            }
        });
    }

    private void btRefuse(){
        // Refusal sends only the record id, under the key "id", and no outId.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consWorkerRecord/refuseGetWorkRecord")
                .tag(this)
                .params("id", id);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                CommonUtils.showToast("操作成功");
                EventBus.getDefault().post(new MessageEvent(BILL_OF_MATERIALS_DETAIL_ACTIVITY, "刷新"));
                finish();
            }

        });
    }
}

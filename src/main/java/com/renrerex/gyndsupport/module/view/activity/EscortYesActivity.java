package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.EscortTodoListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEscortYesBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.EscortOrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 陪护详情
 */
public class EscortYesActivity extends BaseActivity<ActivityEscortYesBinding> {

    private EscortTodoListAdapter adapter;
    /**
     * Kept as a field because getToVoid reads the reason from this dialog after the confirm click.
     * A new dialog replaces it each time the void button is pressed.
     */
    MyAlertInputDialog myAlertInputDialog;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_yes);
        // Defaults to 0 when the caller passes no id. The same id is sent to both the detail and
        // cancel endpoints.
        id = getIntent().getIntExtra("id", 0);
        setTitle("陪护详情");
        getData();
        onClick();
    }

    private void getData() {
        PostRequest request = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/PhOrders/detail")
                .tag(this)
                .params("id", id);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                EscortOrderDetailBean data = new Gson().fromJson(response.body(), EscortOrderDetailBean.class);
                if (data.getCode() != 0) {
                    CommonUtils.showToast(data.getMessage());
                    return;
                }
                bindingView.tvDepartment.setText(data.getData().getDepName());
                bindingView.tvPeople.setText(data.getData().getName());
                bindingView.tvPhone.setText(data.getData().getPhone());
                // Status codes 0 to 4 map to pending, in progress, completed, voided and settled.
                // Any other value leaves tvStatus unchanged.
                if (data.getData().getStatus() == 0) {
                    bindingView.tvStatus.setText("待分配");
                } else if (data.getData().getStatus() == 1) {
                    bindingView.tvStatus.setText("进行中");
                } else if (data.getData().getStatus() == 2) {
                    bindingView.tvStatus.setText("已完成");
                } else if (data.getData().getStatus() == 3) {
                    bindingView.tvStatus.setText("已作废");
                } else if (data.getData().getStatus() == 4) {
                    bindingView.tvStatus.setText("已结算");
                }
                bindingView.tvDdh.setText(data.getData().getSn());
                bindingView.tvXdrq.setText(data.getData().getCreateTime());
                bindingView.tvCjr.setText(data.getData().getUserName());
                // The patient name goes into both tvPeople and tvBrxm.
                bindingView.tvBrxm.setText(data.getData().getName());
                // Only a gender of 1 shows male. Every other value shows female.
                if (data.getData().getGender() == 1) {
                    bindingView.tvBrxb.setText("男");
                } else {
                    bindingView.tvBrxb.setText("女");
                }
                // Prefixing an empty string turns the age into text. TextView.setText with an int
                // argument would instead look up a string resource id.
                bindingView.tvBrnl.setText("" + data.getData().getAge());
                bindingView.tvBrch.setText(data.getData().getBed());
                bindingView.tvShjb.setText(data.getData().getIll());
                bindingView.tvDdje.setText(data.getData().getSettlementMoney());
                bindingView.tvPhfw.setText(data.getData().getCateName());
                bindingView.tvDj.setText(data.getData().getPrice());
                bindingView.tvKssj.setText(data.getData().getStart());
                bindingView.tvJssj.setText(data.getData().getEnd());
                bindingView.ysj.setText(data.getData().getPreMoney());

                getRealName(data.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void getRealName(EscortOrderDetailBean.DataBean data) {
        // Creates a new adapter and attaches it to the nested task-executor list on every call,
        // replacing any earlier one.
        adapter = new EscortTodoListAdapter(this);
        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(data.getTodo());
        adapter.notifyDataSetChanged();
        //--------点击事件----------
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(this, EscortCompleteActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        });
    }

    private void onClick() {
        bindingView.btnToVoid.setOnClickListener(v -> {
            // Builds a fresh dialog on each press and assigns it to the field before show, so
            // getToVoid reads the reason from the dialog on screen.
            myAlertInputDialog = new MyAlertInputDialog(this).builder()
                    .setTitle("是否作废订单？");
            myAlertInputDialog
                    .setEditText("作废原因");
            myAlertInputDialog.setMsg(" ");
            myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The checks run in order. A missing network, or a reason that is blank after
                    // trimming, shows a toast and sends no request.
                    if (!ValidUtil.isNetworkReady(EscortYesActivity.this)) {
                        CommonUtils.showToast(getString(R.string.not_work));
                        return;
                    } else if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                        CommonUtils.showToast("请输入作废原因");
                        return;
                    } else {
                        getToVoid();
                    }
                }
            }).setNegativeButton("取消", new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {

                }
            });
            myAlertInputDialog.show();
        });
    }

    /**
     * Reads the reason from myAlertInputDialog, trimmed the same way as in the confirm check. It
     * must run only while that field holds the dialog the user just confirmed.
     */
    final void getToVoid() {
        showProgressCancelable("正在请求...");
        PostRequest request = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/PhOrders/cancel")
                .tag(this)
                .params("id", id)
                .params("cancelReason", myAlertInputDialog.getContentEditText().getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean data = new Gson().fromJson(response.body(), BaseBean.class);
                // On a non-zero code, the screen stays open and shows the server message, so the
                // user can try again.
                if (data.getCode() != 0) {
                    CommonUtils.showToast(data.getMessage());
                    return;
                } else {
                    CommonUtils.showToast("已作废");
                    // Posted on the default EventBus so subscribers to RefreshBean learn of the
                    // voided order before this screen closes.
                    EventBus.getDefault().post(new RefreshBean());
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // closeProgress also runs in onSuccess. Here it also covers the error path.
                closeProgress();
            }
        });
    }

}

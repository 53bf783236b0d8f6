/*
 * Sends a refund request for one record. onCreate reads "id" and "type": type 1 shows only the xx
 * option, type 2 shows both, and other values keep the layout's own visibility. onClick preselects
 * xx with payType "1", and each option's click sets payType from its checked state. Save posts the
 * id, payType, amount text and remark, then posts a RefreshBean and finishes on success.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRefundBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;

public class RefundActivity extends BaseActivity<ActivityRefundBinding> {

    /**
     * Holds "1", "2" or "" and is sent as the type parameter. The last clicked option decides it.
     * For example, ticking xs and then unticking it leaves "" even while xx is still checked.
     */
    private String payType;
    private int id;
    /**
     * Value of the "type" extra, used only to choose which options are visible.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        setTitle("调度退款");
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            bindingView.xx.setVisibility(View.VISIBLE);
            bindingView.xs.setVisibility(View.GONE);
        }else if (type == 2) {
            bindingView.xx.setVisibility(View.VISIBLE);
            bindingView.xs.setVisibility(View.VISIBLE);
        }
        onClick();
    }

    private void onClick() {
        // Set together with checking xx so the stored type matches the initial check state;
        // setChecked runs before any listener is attached.
        payType = "1";
        bindingView.xx.setChecked(true);
        bindingView.xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bindingView.xx.isChecked()){
                    payType = "1";
                }else{
                    payType = "";
                }
            }
        });
        bindingView.xs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bindingView.xs.isChecked()){
                    payType = "2";
                }else{
                    payType = "";
                }
            }
        });
        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFinish();
            }
        });
    }

    /**
     * There is no local check on the amount, remark or payType; the trimmed text goes to the
     * server as is. A non-zero code shows the server message and keeps the screen open.
     */
    private void getFinish() {
        showProgressCancelable("正在请求...");
        HttpUtil.getInstance().doPost("http://app.example/api/v1/PhOrders/refund")
                .tag(this)
                .params("id", id)
                .params("type", payType)
                .params("money", bindingView.ysjPrice.getText().toString().trim())
                .params("remark", bindingView.etRemark.getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Posted before finish so subscribers reload after a successful refund.
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });

    }
}

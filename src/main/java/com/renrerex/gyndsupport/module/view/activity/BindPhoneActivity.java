/*
 * Binds this device to the account and keeps the binding in SPUtils under "deviceSn". init shows
 * ll when nothing is stored and ll2 with the stored value otherwise. The save button calls
 * bindDevice, which posts DeviceUtils.getUniqueDeviceId. Only a code-0 reply stores that value and
 * closes the screen, so the next visit shows the bound state.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBindPhoneBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ToastUtils;

/**
 * 设备绑定
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        setTitle("绑定设备");
        init();
    }

    private void init() {
        String deviceSn = SPUtils.getString("deviceSn", "");
        // TextUtils.isEmpty covers both a missing key, which returns the "" default, and an empty
        // stored value.
        if (TextUtils.isEmpty(deviceSn)) {
            bindingView.ll.setVisibility(View.VISIBLE);
            bindingView.ll2.setVisibility(View.GONE);
        } else {
            bindingView.ll.setVisibility(View.GONE);
            bindingView.ll2.setVisibility(View.VISIBLE);
            bindingView.tvText.setText(deviceSn);
        }
        // The save listener is attached whichever section is visible.
        bindingView.btSave.setOnClickListener(view -> bindDevice());
    }

    /**
     * 绑定设备
     */
    private void bindDevice() {
        String ime = DeviceUtils.getUniqueDeviceId();

        Log.d("DEVICE_ID:", ime);
        showProgress("正在绑定...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/AttendanceRecord/bundleDevice")
                .tag(this)
                .params("deviceSn", ime);

        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    ToastUtils.showToastLong(baseBean.getMessage());
                    return;
                }
                // The id is stored only after the server accepts it, so a failed bind leaves local
                // state unchanged and the screen open.
                SPUtils.putString("deviceSn",ime);
                ToastUtils.showToastLong("绑定成功！");
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the "正在绑定..." dialog after success or error.
                closeProgress();
            }
        });
    }
}

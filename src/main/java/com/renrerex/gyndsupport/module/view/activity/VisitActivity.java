/*
 * Scans a visitor QR code and shows the visit record the server returns for it. onCreate asks for
 * camera permission, and scan then opens the capture screen. onActivityResult decrypts the scanned
 * text, checks that it is JSON and that its ucode matches, and then getData posts the raw scanned
 * text with the stored user id. A successful reply is kept in visitDetailBean, and setData fills
 * the layout from it. Each rejected code, server refusal, camera denial or cancelled scan shows a
 * toast where one applies and closes the activity.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityVisitBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.module.model.bean.VisitDetailBean;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

/*
 *
 * 访客
 * */
public class VisitActivity extends BaseActivity<ActivityVisitBinding> {
    /**
     * Request code that onActivityResult uses to pick out the scanner's result.
     */
    private final int REQUEST_CODE_SCAN = 1006;
    /**
     * Set only by getData's success callback and read by setData, so it is null until a valid
     * reply arrives.
     */
    private VisitDetailBean visitDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set here; the content view is set only by initView, after the server
        // accepts the scanned code.
        getPermission();
    }

    private void getPermission() {
        //检查权限
        if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
            // When the permission is already held, the scanner opens at once; otherwise onGranted
            // opens it and onDenied closes the page, because nothing can be shown without a scan.
            scan();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onGranted(data -> {
                        //权限已授权，直接扫描
                        scan();
                    })
                    .onDenied(data -> {
                        //权限被拒绝，退出当前页面
                        finish();
                    }).start();
        }
    }

    /**
     * Builds the scanner settings, and CaptureActivity reads them from the "zxingConfig" extra.
     */
    private void scan() {
        Intent intent = new Intent(VisitActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShowbottomLayout(true);
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        // The scanner's result returns to onActivityResult tagged with REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String eqUrl = data.getStringExtra("codedContent");
                // The scanned text goes through AESUtils.replace before decryption, but getData
                // later sends the unmodified eqUrl, not the decrypted JSON.
                String replace = AESUtils.replace(eqUrl);
                Log.d("eqUrl", eqUrl);
                Log.d("replace", replace);
                String json = AESUtils.decrypt(replace, "YOUR_AES_KEY_16B");
                // A null result from decrypt is treated the same as an empty code: toast, then
                // close.
                if (null == json) {
                    CommonUtils.showToast(getString(R.string.error_qr_code_empty));
                    finish();
                    return;
                } else {
                    Log.d("json", json);
                    // Validating before Gson keeps plain, non-JSON text from reaching the parser.
                    if (!ValidUtil.isJSONValid(json)) {
                        CommonUtils.showToast(getString(R.string.error_qr_code_empty));
                        finish();
                        return;
                    }
                    Gson gson = new Gson();
                    ScanQRCodeBean qrCodeBean = gson.fromJson(json, ScanQRCodeBean.class);
                    // The code must pass four gates in order: it decrypts, it is valid JSON, its
                    // ucode is non-empty, and that ucode equals the expected literal.
                    if (TextUtils.isEmpty(qrCodeBean.getUcode())) {
                        CommonUtils.showToast(getString(R.string.error_qr_code_empty));
                        finish();
                        return;
                    } else {
                        // String.equals is exact and case-sensitive, so any other ucode is
                        // rejected as an invalid code.
                        if (!qrCodeBean.getUcode().equals("gyndjt")) {
                            CommonUtils.showToast("二维码无效");
                            finish();
                        } else {
                            getData(eqUrl);
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_CANCELED) {
            // Backing out of the scanner also closes this page, so the user returns to the
            // previous screen.
            finish();
        }
    }

    private void getData(String eqUrl) {
        // The progress dialog is closed in onSuccess and again in onFinish, so it goes away on
        // failed requests too.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://service.example/api/v1/visitorOrder/scan").tag(this)
                .params("code", eqUrl)
                .params("userId", SPUtils.getInt("user_id", 0))
                .execute(new StrCallback(VisitActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        visitDetailBean = new Gson().fromJson(response.body(), VisitDetailBean.class);
                        // A non-zero code means the server refused the scan; its message is shown
                        // and the page closes.
                        if (visitDetailBean.getCode() != 0) {
                            CommonUtils.showToast(visitDetailBean.getMessage());
                            finish();
                        } else {
                            setData();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void setData() {
        // The layout must be set before any row below is shown, hidden or filled.
        initView();
        // Each detail row is hidden when its field is the empty string; otherwise the field's text
        // is shown in that row.
        if (visitDetailBean.getData().getOrgName().equals("")) {
            bindingView.visitLl1.setVisibility(View.GONE);
        } else {
            bindingView.xmmc.setText(visitDetailBean.getData().getOrgName());
        }

        if (visitDetailBean.getData().getTitle().equals("")) {
            bindingView.visitLl2.setVisibility(View.GONE);
        } else {
            bindingView.xmfw.setText(visitDetailBean.getData().getTitle());
        }

        if (visitDetailBean.getData().getDay().equals("")) {
            bindingView.visitLl3.setVisibility(View.GONE);
        } else {
            bindingView.yyrq.setText(visitDetailBean.getData().getDay());
        }
        // The time row needs both ends, e.g. start "09:00" and end "11:00" show "09:00-11:00"; if
        // either one is empty, the whole row is hidden.
        if (!visitDetailBean.getData().getStart().equals("") && !visitDetailBean.getData().getEnd().equals("")) {
            bindingView.visitTime.setText(
                    visitDetailBean.getData().getStart() + "-" +
                            visitDetailBean.getData().getEnd());
        } else {
            bindingView.visitLl4.setVisibility(View.GONE);
        }

        if (visitDetailBean.getData().getName().equals("")) {
            bindingView.visitLl5.setVisibility(View.GONE);
        } else {
            bindingView.visitName.setText(visitDetailBean.getData().getName());
        }

        if (visitDetailBean.getData().getPhone().equals("")) {
            bindingView.visitLl6.setVisibility(View.GONE);
        } else {
            bindingView.visitPhone.setText(visitDetailBean.getData().getPhone());
        }

        // The pass message is always shown: a pass value of 0 colours it #FF541F, and any other
        // value colours it #ff50acf9.
        if (visitDetailBean.getData().getPass() == 0) {
            bindingView.visitState.setText(visitDetailBean.getData().getPassMsg());
            bindingView.visitState.setTextColor(Color.parseColor("#FF541F"));
        } else {
            bindingView.visitState.setText(visitDetailBean.getData().getPassMsg());
            bindingView.visitState.setTextColor(Color.parseColor("#ff50acf9"));

        }
    }

    /**
     * Sets the layout and the title.
     */
    private void initView() {
        setContentView(R.layout.activity_visit);
        setTitle("验证信息");
    }
}

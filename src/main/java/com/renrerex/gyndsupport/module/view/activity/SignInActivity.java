/*
 * Lists sign-in items from the server and signs in a scanned code, which comes either from a
 * camera scan on a ZXing capture screen or from a hardware scanner broadcast. The list request is
 * sent once from onCreate, and the sign button leads through a camera permission check to the
 * capture screen. The scan result has the stored "h5pre" text removed and is posted by getCode;
 * scanner broadcasts take the same getCode path, but the receiver is registered only between
 * onResume and onPause. A successful sign opens BbCollectActivity with the returned address id,
 * while cancelling the scan or denying the camera closes this screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.nlscan.android.scan.ScanManager;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SignInAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySignInBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.SignInBean;
import com.renrerex.gyndsupport.module.model.bean.SignListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTwoButton;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SignInActivity extends BaseActivity<ActivitySignInBinding> {
    /**
     * Created in initRecycleView, which onCreate calls right after starting getData, so the list
     * callback relies on this field having been set by the time it runs.
     */
    private SignInAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        setTitle("循环签到");
        setRightTitle("历史记录");
        getData();
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new SignInAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap checks the camera permission again, so a permission revoked while the
                // screen is open is requested anew before scanning.
                getPermission();
            }
        });
        // The right-hand title set in onCreate opens a two-button dialog that leads to either the
        // sign records screen or the specimen records screen.
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecordsDialog();
            }
        });
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/ConveyPlan/lists")
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A non-zero code is a server-side failure: its message is shown and the
                        // current list is left unchanged.
                        SignInBean signInBean = new Gson().fromJson(response.body(), SignInBean.class);
                        if (signInBean.getCode() != 0) {
                            CommonUtils.showToast(signInBean.getMessage());
                            return;
                        }
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        // The adapter is cleared only when the inherited page counter is 1, so at
                        // any other page value the new items are appended to the existing ones.
                        if (page == 1) adapter.clear();
                        adapter.addAll(signInBean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    private void getPermission() {//权限请求
        // When the permission is already held, scanning starts at once without a runtime prompt.
        if (AndPermission.hasPermissions(SignInActivity.this, new String[]{"android.permission.CAMERA"})) {
            // 有权限，直接执行
            startScanning();
        } else {
            // A denial finishes the activity, because a sign-in on this screen needs a scan.
            AndPermission.with(SignInActivity.this)
                    .runtime()
                    .permission("android.permission.CAMERA")
                    .onGranted(permissions -> {
                        // 权限获取成功的回调
                        startScanning();
                    })
                    .onDenied(permissions -> {
                        // 权限获取失败的回调，结束当前页面
                        finish();
                    })
                    .start();
        }
    }

    private void startScanning() {
        Intent intent = new Intent(SignInActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // Besides the existing settings, barcode decoding is enabled, so both barcodes and QR
        // codes can be signed in.
        config.setShowbottomLayout(true);//底部布局
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        // The request code must match the check in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(intent, 10086);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && resultCode == RESULT_OK) {//扫码
            if (data != null) {
                // String.replace removes every occurrence of the stored prefix, not just a leading
                // one, before the rest is used as the sign-in code.
                String pre = SPUtils.getString("h5pre", "");
                String code = data
                        .getStringExtra("codedContent").replace(pre, "");//扫码得到的数据
                getCode(code);
            }
        } else if (requestCode == 10086 && resultCode == RESULT_CANCELED) {
            // Backing out of the capture screen closes this activity as well.
            finish();//扫码取消，结束当前页面
        }
    }

    private void getCode(String code) {
        // On a zero code, the returned message is toasted and BbCollectActivity is opened with the
        // address id converted to a string by concatenation; for example, an id of 12 is sent as
        // the extra "12".
        HttpUtil.getInstance().doPost("http://api.example/api/v1/ConveyPlan/sign")
                .tag(this)
                .params("code", code)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        SignListBean baseBean = new Gson().fromJson(response.body(), SignListBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        Toast.makeText(SignInActivity.this, "签到" + baseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.setClass(SignInActivity.this, BbCollectActivity.class);
                        intent.putExtra("depId", "" + baseBean.getData().getAddrId());
                        startActivity(intent);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Each code from the hardware scanner is appended here after its prefix is removed, and
     * hasData searches it.
     */
    private List<String> scannedCodes = new ArrayList<>();
    /**
     * Decodes the two scan-result byte extras as GBK text and treats a missing extra as empty. The
     * second part is joined to the first only when it is non-empty: for example, "A1" with ""
     * gives "A1", and "A1" with "B2" gives "A1\nB2".
     */
    private BroadcastReceiver mResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (ScanManager.ACTION_SEND_SCAN_RESULT.equals(action)) {
                byte[] oneBytes = intent.getByteArrayExtra(ScanManager.EXTRA_SCAN_RESULT_ONE_BYTES);
                byte[] twoBytes = intent.getByteArrayExtra(ScanManager.EXTRA_SCAN_RESULT_TWO_BYTES);

                String oneBarCode = null;
                String twoBarCode = null;

                try {
                    if (oneBytes != null) {
                        // If the GBK charset cannot be used, the catch block shows the "data
                        // encode failed." toast and nothing is sent.
                        oneBarCode = new String(oneBytes, "GBK");
                    }
                    if (twoBytes != null) {
                        twoBarCode = new String(twoBytes, "GBK");
                    }
                    if (oneBarCode == null) {
                        oneBarCode = "";
                    }
                    if (twoBarCode == null) {
                        twoBarCode = "";
                    }
                    String barCode = twoBarCode.isEmpty() ? oneBarCode : oneBarCode + "\n" + twoBarCode;
                    Log.i("侧边键扫描返回", "onReceive: " + barCode);

                    // Reached when both parts are empty, so an empty code is never recorded or
                    // posted.
                    if (barCode == null || barCode.isEmpty()) {
                        Toast.makeText(context, "扫描失败", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    barCode = barCode.replace(SPUtils.getString("h5pre", ""), "");
                    scannedCodes.add(barCode);
                    getCode(barCode);

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "data encode failed.", Toast.LENGTH_SHORT).show();
                }

                Random random = new Random();
            }
        }
    };

    /**
     * Compares the list entries in order with equals and returns true at the first match; an empty
     * list gives false.
     */
    private boolean hasData(String barCode) {
        boolean isHas = false;
        for (int i = 0; i < scannedCodes.size(); i++) {
            if (scannedCodes.get(i).equals(barCode)) {
                isHas = true;
                break;
            }
        }
        return isHas;
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter(ScanManager.ACTION_SEND_SCAN_RESULT);
        registerReceiver(mResultReceiver, filter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws when the receiver is not registered, so the exception is
        // swallowed here to make a repeated unregister harmless.
        try {
            unregisterReceiver(mResultReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With onResume, this pairing keeps the scanner receiver active only while the screen is
        // in the foreground.
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    private AreaDialogTwoButton draftsDialog(AreaDialogTwoButton.DialogButtonListener listener, String text) {
        // The text argument and two button labels are passed to the dialog. It is shown only while
        // the activity is not finishing, because showing a window on a finishing activity can
        // fail, but it is returned either way.
        AreaDialogTwoButton customizeDialog = new AreaDialogTwoButton(this, R.style.transparentFrameWindowStyle, listener, text, "签到记录", "标本记录");
        if (!this.isFinishing()) {
            customizeDialog.show();
        }
        return customizeDialog;
    }

    private void showRecordsDialog() {
        // The first button opens SignRecordActivity and the second opens SpecimenRecordActivity.
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {

                         @Override
                         public void onDraftsClick(View v) {
                             startActivity(new Intent(SignInActivity.this, SignRecordActivity.class));
                         }

                         @Override
                         public void onSaveDraftsClick(View v) {
                             startActivity(new Intent(SignInActivity.this, SpecimenRecordActivity.class));
                         }
                     }
                , "");
    }

}

/*
 * Warehouse menu screen with two entry buttons and a scan action. The inbound and outbound buttons
 * both open WarehousingActivity and differ only in the "type" extra. The scan action first makes
 * sure the camera permission is held, then opens the barcode scanner. onActivityResult decrypts
 * the scanned text and checks that it is JSON carrying the expected ucode. Only then does it open
 * ItemDetailsActivity with the scanned text.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarehouseBinding;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class WarehouseActivity extends BaseActivity<ActivityWarehouseBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehouse);
        setTitle("仓库管理");
        setRightTitle("扫码");
        // The in button sends type 2, and WarehousingActivity treats every type other than 1 as
        // inbound.
        bindingView.in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(WarehouseActivity.this,WarehousingActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        // The out button sends type 1, the only value WarehousingActivity treats as outbound.
        bindingView.out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setClass(WarehouseActivity.this,WarehousingActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // If the camera permission is already held the scanner opens at once; otherwise a
                // runtime request is made and the scanner opens only from the granted callback.
                if (AndPermission.hasPermissions(WarehouseActivity.this, new String[]{"android.permission.CAMERA"})) {
                    startScanning();
                } else {
                    AndPermission.with(WarehouseActivity.this)
                            .runtime()
                            .permission("android.permission.CAMERA")
                            .onGranted(permissions -> {
                                startScanning();
                            })
                            .onDenied(permissions -> {
                                CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                // The second, longer hint appears only when this check reports
                                // the camera permission as always denied.
                                boolean hasAlways = AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), "android.permission.CAMERA");
                                if (hasAlways) {
                                    CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                }
                            }).start();
                }
            }
        });
    }

    private void startScanning() {
        Intent intent = new Intent(WarehouseActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(false);//底部布局（包括闪光灯和相册）
        config.setDecodeBarCode(true);//支持扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描，设为false则只会在扫描框中扫描
        intent.putExtra("zxingConfig", config);
        // Request code 10086 must match the check in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(intent, 10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and a null Intent all fall through with no message.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                // The scanned text goes through AESUtils.replace before decryption, and a null
                // result from decrypt is treated as an invalid code.
                String replace = AESUtils.replace(content);
                String code= AESUtils.decrypt(replace, "YOUR_16_BYTE_KEY");
                if (code == null) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                // Decrypted text that is not valid JSON is rejected before Gson parses it, with
                // the same toast as a failed decryption.
                if (!ValidUtil.isJSONValid(code)) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                ScanQRCodeBean bean = new Gson().fromJson(code, ScanQRCodeBean.class);
                // The ucode comparison is exact and case-sensitive, so "GYNDJT" would be rejected.
                if (!bean.getUcode().equals("gyndjt")) {
                    CommonUtils.showToast("二维码无效");
                } else {
                    Intent intent=new Intent();
                    intent.setClass(WarehouseActivity.this,ItemDetailsActivity.class);
                    // The extra carries the raw scanned content, not the decrypted JSON, so the
                    // next screen receives exactly what the scanner returned.
                    intent.putExtra("code",content);
                    startActivity(intent);
                }
            }
        }

    }
}

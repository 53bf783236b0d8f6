/*
 * Gets camera permission, opens the zxing capture screen, and sends the scanned code to other
 * screens through EventBus before closing. onCreate calls getPermission, which either calls scan
 * at once or asks at runtime and finishes on denial. scan starts CaptureActivity for a result, and
 * onActivityResult reads the code and posts it tagged with CONSUMABLES_SCAN_ACTIVITY.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesScanBinding;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.EventBus;

public class ConsumablesScanActivity extends BaseActivity<ActivityConsumablesScanBinding> {

    /**
     * Subscribers compare the MessageEvent tag with this value to tell scans from this screen
     * apart from other events.
     */
    public static final String CONSUMABLES_SCAN_ACTIVITY = "ConsumablesScanActivity";//其他页面接收消息时会用到;
    private final int REQUEST_CODE_SCAN = 1001;//请求打开相机扫码的请求码
    private String scanCode;//扫码结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPermission();
    }


    //申请相机权限
    private void getPermission() {
        // If permission is already granted, scanning starts at once; otherwise the runtime request
        // decides, and a denial closes this screen.
        if (AndPermission.hasPermissions(this, "android.permission.CAMERA")) {
            scan();//打开扫码
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.CAMERA")
                    .onGranted(permission -> scan())
                    .onDenied(permission -> ConsumablesScanActivity.this.finish())
                    .start();
        }
    }


    //打开zxing相机扫码页面
    private void scan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        /*ZxingConfig是配置类: 设置是否播放提示音、是否显示底部布局、扫描框颜色等
         * */
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);
        config.setShowbottomLayout(true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorPrimary);
        config.setFrameLineColor(R.color.white);
        config.setScanLineColor(R.color.white);
        config.setFullScreenScan(false);
        // The settings travel under the key zxingConfig, which the capture screen looks up.
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }


    //扫码页面返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 that carries data is handled. A cancel closes this
        // screen whatever the request code, while OK with null data leaves it open.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                scanCode = data.getStringExtra("codedContent");
                Log.e("scanCode", scanCode);
                // The scanned string is posted as a MessageEvent, then the screen finishes so the
                // caller shows again.
                EventBus.getDefault().post(new MessageEvent(CONSUMABLES_SCAN_ACTIVITY, scanCode));
                ConsumablesScanActivity.this.finish();
            }
        } else if (resultCode == RESULT_CANCELED) {
            ConsumablesScanActivity.this.finish();
        }
    }
}

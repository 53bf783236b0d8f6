/*
 * Shows the locations of one daily-plan task, fetched by the "taskId" extra, and lets the user
 * scan a QR code at a location that has not been handled yet. Tapping an item with status 0 (only
 * when the "type" extra is 1) stores its id in dailyId, gets camera permission, and opens the
 * scanner. onActivityResult checks the scanned text locally, then getCode posts it with taskId and
 * dailyId, and the server's auth flags pick the next screen. Tapping an item with any other status
 * opens its record instead. The list is loaded again in onResume so statuses are fresh after
 * returning from those screens.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyDailyPlanDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMyDailyPlanDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MyDailyPlanDetailBean;
import com.renrerex.gyndsupport.module.model.bean.NewDailyGrindBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * describe:日常计划详情
 */
public class MyDailyPlanDetailActivity extends BaseActivity<ActivityMyDailyPlanDetailBinding> {

    /**
     * Read from the launching intent; a missing extra gives 0, which turns off the scan path in
     * the item click handler.
     */
    private int type;//为1时可扫码
    private MyDailyPlanDetailAdapter adapter;
    private MyDailyPlanDetailBean myDailyPlanDetailBean;
    /**
     * taskId comes from the intent and is sent with both requests; dailyId is set only when an
     * item is tapped and is read later in getCode, after the scanner returns, because the result
     * callback has no reference to the tapped item.
     */
    private int taskId, dailyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_daily_plan_detail);
        taskId = getIntent().getIntExtra("taskId", 0);
        type = getIntent().getIntExtra("type", 0);
        initView();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, and it runs again after the scanner or a detail
        // screen closes, so the list shows the latest status of each location.
        getData();
    }

    private void initView() {
        // Vertical scrolling is turned off for this layout manager, so the list does not take
        // vertical scroll gestures itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bindingView.tvPatrolDetail.setText("任务地点");
        bindingView.recycleView.setLayoutManager(linearLayoutManager);
        adapter = new MyDailyPlanDetailAdapter(this);
        bindingView.recycleView.setAdapter(adapter);
        // Status 0 means the location still needs a scan; any other status goes to the detail
        // branch.
        adapter.setOnItemClickListener((bean, position) -> {
            if (bean.getStatus() == 0) {//进入扫码
                if (type == 1) {//type为1时才可扫码
                    // Saved before the permission check, so it is set whether scanning starts at
                    // once or after the user grants the permission.
                    dailyId = bean.getId();
                    if (AndPermission.hasPermissions(this, new String[]{"android.permission.CAMERA"})) {//有权限
                        startScanning();
                    } else {//无权限申请权限
                        AndPermission.with(MyDailyPlanDetailActivity.this)
                                .runtime()
                                .permission("android.permission.CAMERA")
                                .onGranted(permissions -> {
                                    //允许权限后处理业务逻辑
                                    startScanning();
                                })
                                .onDenied(permissions -> {
                                    //进入到这里代表权限被拒绝，可以做一些提醒和引导操作
                                    CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                    // The extra hint appears only when the permission can no
                                    // longer be requested at runtime.
                                    if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), permissions)) {
                                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                    }
                                })
                                .start();
                    }
                }
            } else {//查看详情
                Intent intent = new Intent(MyDailyPlanDetailActivity.this, DailyDetailActivity.class);
                // Both ids are turned into strings with "" +, so the receiving screen has to read
                // them as String extras.
                intent.putExtra("dailyId", "" + bean.getId());
                intent.putExtra("dailyRecordId", "" + bean.getDailyRecordId());
                startActivity(intent);
            }
        });

    }

    /**
     * Posts taskId; on code 0 it replaces the whole adapter list and fills the person line, and on
     * any other code it shows the server message.
     */
    private void getData() {
        PostRequest params = HttpUtil.getInstance().doPost("http://app.example/api/v1/Daily/taskAddrAll")
                .tag(this)
                .params("taskId", taskId);
        params.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                myDailyPlanDetailBean = new Gson().fromJson(response.body(), MyDailyPlanDetailBean.class);
                if (myDailyPlanDetailBean.getCode() == 0) {
                    // clear then setList replaces the list rather than adding to it, so repeated
                    // loads from onResume do not duplicate rows.
                    adapter.clear();
                    adapter.setList(myDailyPlanDetailBean.getData().getDaily());
                    adapter.notifyDataSetChanged();
                    // Builds the person line from non-empty real names, joined with a full-width
                    // comma; for example names "A", "" and "C" give "A，C".
                    String persons = "";
                    if (myDailyPlanDetailBean.getData().getUsers() != null && myDailyPlanDetailBean.getData().getUsers().size() > 0) {
                        for (int i = 0; i < myDailyPlanDetailBean.getData().getUsers().size(); i++) {
                            if (!TextUtils.isEmpty(myDailyPlanDetailBean.getData().getUsers().get(i).getRealName())) {
                                if (i == 0) {
                                    persons += myDailyPlanDetailBean.getData().getUsers().get(i).getRealName();
                                } else {
                                    persons = persons.concat("，").concat(myDailyPlanDetailBean.getData().getUsers().get(i).getRealName());
                                }
                            }
                        }
                    }
                    // If there are no users, an empty string is set, which clears text left from
                    // an earlier load.
                    bindingView.tvPerson.setText(persons);
                } else {
                    CommonUtils.showToast(myDailyPlanDetailBean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The raw response body is shown as the error message before the base callback
                // runs.
                CommonUtils.showToast(response.body());
                super.onError(response);
            }
        });
    }

    //扫描
    private void startScanning() {
        //跳转到统一扫码页
        Intent intent = new Intent(MyDailyPlanDetailActivity.this, CaptureActivity.class);
        // The scanner reads its settings from the "zxingConfig" extra; here the bottom layout is
        // shown and barcodes are decoded as well as QR codes.
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        // This request code has to match the one checked in onActivityResult, or the scan result
        // is ignored.
        startActivityForResult(intent, 10086);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled scan or a result without data is ignored.
        if (requestCode == 10086 && resultCode == RESULT_OK && null != intent) {
            String codedContent = intent.getStringExtra("codedContent");
            //解密
            String code = AESUtils.decrypt(AESUtils.replace(codedContent), "YOUR_16_BYTE_KEY");
            // Decryption returning null means the scanned text could not be decrypted, so the scan
            // is rejected.
            if (code == null) {
                CommonUtils.showToast("二维码无效");
                return;
            }
            // The decrypted text has to be valid JSON before Gson parses it into ScanQRCodeBean.
            if (!ValidUtil.isJSONValid(code)) {
                CommonUtils.showToast("二维码无效");
                return;
            }
            ScanQRCodeBean scanQRCodeBean = new Gson().fromJson(code, ScanQRCodeBean.class);
            // Only codes whose ucode field equals this fixed marker are accepted; any other value
            // is reported as an invalid code.
            if (!scanQRCodeBean.getUcode().equals("gyndjt")) {
                CommonUtils.showToast("二维码无效");
                return;
            }
            // The original scanned text is sent, not the decrypted JSON; the local checks above
            // only decide whether to send it.
            getCode(codedContent);
        }
    }

    //扫描获取信息
    private void getCode(String code) {
        //扫码
        showProgressCancelable("正在加载...");
        // Posts the scanned code with the task and the location chosen by the last tap; the
        // progress shown just before this is closed in both onSuccess and onError.
        PostRequest params = HttpUtil.getInstance().doPost("http://app.example/api/v1/Daily/sweepCode")
                .tag(this)
                .params("code", code)
                .params("taskId", taskId)
                .params("dailyId", dailyId);
        params.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                NewDailyGrindBean newDailyGrindBean = new Gson().fromJson(response.body(), NewDailyGrindBean.class);
                if (newDailyGrindBean.getCode() == 0) {
                    // workerAuth 1 opens the work screen; otherwise lookAllAuth 1 opens a
                    // read-only list; with neither flag set, only a toast is shown.
                    if (newDailyGrindBean.getData().getWorkerAuth() == 1) {//有操作权限
                        Intent intent = new Intent(MyDailyPlanDetailActivity.this, DailyGrindActivity.class);
                        intent.putExtra("dailyId", newDailyGrindBean.getData().getDailyId());
                        intent.putExtra("lookAllAuth", newDailyGrindBean.getData().getLookAllAuth());
                        intent.putExtra("taskId", taskId);
                        startActivity(intent);
                    } else {
                        if (newDailyGrindBean.getData().getLookAllAuth() == 1) {//可查看全部
                            Intent intent = new Intent(MyDailyPlanDetailActivity.this, DailyMoreActivity.class);
                            // Unlike the work screen, this screen gets dailyId and type as
                            // strings.
                            intent.putExtra("dailyId", "" + newDailyGrindBean.getData().getDailyId());
                            intent.putExtra("type", "1");
                            startActivity(intent);
                        } else {
                            Toast.makeText(MyDailyPlanDetailActivity.this, "无权限操作", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    CommonUtils.showToast(newDailyGrindBean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeProgress();
            }
        });
    }
}

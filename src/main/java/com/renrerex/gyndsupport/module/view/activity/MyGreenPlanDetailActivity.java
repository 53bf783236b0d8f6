/*
 * Shows the locations of one green task, chosen by the "taskId" extra, and lets the user act on
 * each one. onCreate registers with EventBus and calls getData, which fills the adapter and the
 * executor label from the server. Tapping a pending row stores that row's ids in fields, gets
 * camera permission and opens the scanner. onActivityResult checks the scanned text, and getCode
 * sends it with the stored ids and opens a screen chosen by the returned permission flags. Tapping
 * any other row opens its read-only detail, and a RefreshBean event reloads the list until
 * onDestroy unregisters.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyGreenPlanDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMyGreenPlanDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GreenCodeBean;
import com.renrerex.gyndsupport.module.model.bean.MyGreenPlanDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGreenPlanDetailActivity extends BaseActivity<ActivityMyGreenPlanDetailBinding> {

    /**
     * Read once from the launching intent; it is 0 when the extra is missing, and every request
     * and child screen here uses it.
     */
    private int taskId;
    private MyGreenPlanDetailBean myGreenPlanDetailBean;
    private MyGreenPlanDetailAdapter adapter;
    /**
     * These three ids are set when a pending row is tapped and read after the scanner returns, so
     * they carry that row's state across the scan round trip; a later tap overwrites them.
     */
    private int greenTaskId;
    private int greenTaskAddrId;
    private int greenAddrId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_green_plan_detail);
        EventBus.getDefault().register(this);
        taskId = getIntent().getIntExtra("taskId", 0);
        initView();
        getData();
    }


    private void initView() {
        // The list never scrolls itself; rows are only laid out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        bindingView.tvPatrolDetail.setText("任务地点");
        bindingView.recycleView.setLayoutManager(linearLayoutManager);
        adapter = new MyGreenPlanDetailAdapter(this);
        bindingView.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((bean, position) -> {
            // Status 0 starts the scan flow; any other status skips scanning and opens the
            // read-only detail screen.
            if (bean.getStatus() == 0) {
                greenAddrId = bean.getGreenAddrId();
                greenTaskAddrId = bean.getGreenTaskAddrId();
                greenTaskId = bean.getId();
                if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
                    // 有权限，直接启动意图扫描二维码
                    startScanning();
                } else {
                    // 请求相机权限
                    AndPermission.with(this).runtime().permission(Manifest.permission.CAMERA)
                            .onGranted(permissions -> {
                                // 权限请求成功，启动意图扫描二维码
                                startScanning();
                            }).onDenied(permissions -> {
                        // Only the camera permission is requested, so the first entry of the
                        // denied list is that permission.
                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");// 权限请求失败
                        // 用户选择了“一律拒绝”选项
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(),
                                permissions)) {
                            CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                        }
                    }).start();
                }

            } else {
                //完成后Intent到详情界面
                Intent intent = new Intent(this, GreenAccountLookDetailActivity.class);
                // The detail screen gets the page's taskId plus the tapped row's greenTaskAddrId,
                // not the fields stored for scanning.
                intent.putExtra("taskId", taskId);
                intent.putExtra("greenTaskAddrId", bean.getGreenTaskAddrId());
                startActivity(intent);
            }
        });
    }

    /**
     * Posts taskId and, on code 0, replaces the rows with the returned address list and rebuilds
     * the executor names; it is called at start and on each RefreshBean.
     */
    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/GreenTask/queryAddrList")
                .tag(this)
                .params("taskId", taskId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        myGreenPlanDetailBean = new Gson().fromJson(response.body(), MyGreenPlanDetailBean.class);
                        // A non-zero code shows the server message and leaves the current rows and
                        // names as they were.
                        if (myGreenPlanDetailBean.getCode() != 0) {
                            CommonUtils.showToast(myGreenPlanDetailBean.getMessage());
                            return;
                        }
                        // Clearing before setList makes a reload replace the rows instead of
                        // appending to them.
                        adapter.clear();
                        adapter.setList(myGreenPlanDetailBean.getData().getAddrList());
                        adapter.notifyDataSetChanged();
                        // Names are joined with a full-width comma, for example users "A", "B",
                        // "C" give "A，B，C"; a null or empty user list leaves the label empty.
                        String persons = "";
                        //执行人
                        if (myGreenPlanDetailBean.getData().getUserList() != null && myGreenPlanDetailBean.getData().getUserList().size() > 0) {
                            for (int i = 0; i < myGreenPlanDetailBean.getData().getUserList().size(); i++) {
                                if (!TextUtils.isEmpty(myGreenPlanDetailBean.getData().getUserList().get(i).getRealName())) {
                                    if (i == 0) {
                                        persons += myGreenPlanDetailBean.getData().getUserList().get(i).getRealName();
                                    } else {
                                        persons += "，";
                                        persons += myGreenPlanDetailBean.getData().getUserList().get(i).getRealName();
                                    }
                                }
                            }
                        }
                        bindingView.tvPerson.setText(persons);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The raw response body is shown to the user as the error text.
                        CommonUtils.showToast(response.body());
                        super.onError(response);
                    }
                });
    }

    //启动二维码扫描界面
    private void startScanning() {
        Intent intent = new Intent(this, CaptureActivity.class);
        /*ZxingConfig是配置类
         *可以设置是否显示底部布局，闪光灯，相册，是否播放提示音  震动，是否显示倍数触摸缩放
         *是否全屏扫描  扫描框风格等等
         */
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
        config.setDecodeBarCode(true);//支持扫描条形码
        // Colours are passed as resource ids for the scanner to resolve.
        config.setReactColor(R.color.colorPrimary);
        config.setFrameLineColor(R.color.white);//扫描框颜色
        config.setScanLineColor(R.color.white);//扫描线颜色
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        // The request code 10086 must match the check in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(intent, 10086);
    }

    /**
     * 识别二维码成功回调方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results with no data are ignored without a message.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");// 解析二维码文本内容
                // The scanned text goes through AESUtils.replace before decryption; a null from
                // decrypt counts as an invalid code.
                String replace = AESUtils.replace(content);
                String decryptStr = AESUtils.decrypt(replace, "AES_KEY_PLACEHOLDER");
                if (decryptStr != null) {
                    // The decrypted text must be valid JSON before Gson parses it into
                    // ScanQRCodeBean.
                    if (!ValidUtil.isJSONValid(decryptStr)) {
                        CommonUtils.showToast("二维码无效");
                        return;
                    }
                    ScanQRCodeBean scanQRCodeBean;
                    Gson gson = new Gson();
                    scanQRCodeBean = gson.fromJson(decryptStr, ScanQRCodeBean.class);
                    // Only a ucode equal to "gyndjt" passes; getCode is then sent the original
                    // scanned text, not the decrypted one.
                    if (scanQRCodeBean.getUcode().equals("gyndjt")) {
                        getCode(content);//调用api
                    } else {
                        CommonUtils.showToast("二维码无效");
                    }
                } else {
                    CommonUtils.showToast("二维码无效");
                }
            }
        }
    }

    private void getCode(String content) {
        // The progress dialog is closed in both onSuccess and onError.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/GreenAddr/sweepCode")
                .tag(this)
                .params("code", content)
                .params("taskId", taskId)
                .params("greenAddrId", greenAddrId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        GreenCodeBean greenCodeBean = new Gson().fromJson(response.body(), GreenCodeBean.class);
                        if (greenCodeBean.getCode() != 0) {
                            CommonUtils.showToast(greenCodeBean.getMessage());
                            return;
                        }
                        //跳转到Green详情
                        if (greenCodeBean.getData().getWorkerAuth() == 1) {
                            Intent intent = new Intent(MyGreenPlanDetailActivity.this, GreenAccountDetailActivity.class);
                            // The greenAddrId passed on comes from the server reply, while
                            // greenTaskAddrId and greenTaskId come from the tapped row.
                            intent.putExtra("greenAddrId", greenCodeBean.getData().getGreenAddrId());
                            intent.putExtra("greenTaskAddrId", greenTaskAddrId);
                            intent.putExtra("greenTaskId", greenTaskId);
                            intent.putExtra("lookAllAuth", greenCodeBean.getData().getLookAllAuth());
                            intent.putExtra("taskId", taskId);
                            startActivity(intent);
                        } else if (greenCodeBean.getData().getLookAllAuth() == 1) {
                            Intent intent = new Intent(MyGreenPlanDetailActivity.this, GreenRecordListActivity.class);
                            intent.putExtra("greenAddrId", greenCodeBean.getData().getGreenAddrId());
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else {
                            Toast.makeText(MyGreenPlanDetailActivity.this, "无权限操作", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                    }
                });
    }

    /**
     * Runs on the main thread, so getData can touch the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("ApplyTaskListActivity", "refreshBean:" + refreshBean);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}

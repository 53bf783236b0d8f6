package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyDailyPlanAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMyDevicePlanBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MyDailyPlanBean;
import com.renrerex.gyndsupport.module.model.bean.NewDeviceBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 * describe:我的设备管理列表
 */
public class MyDevicePlanActivity extends BaseActivity<ActivityMyDevicePlanBinding> {
    private MyDailyPlanAdapter adapter;
    /**
     * Holds the button choice between starting the scanner and receiving its result; only "1"
     * takes the sign-in branch, and any other value takes the inspection branch.
     */
    private String type;//1签到 2维修扫码点检

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the button choice when the activity is recreated, for example while the scanner
        // was in front.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type");
        }
        setContentView(R.layout.activity_my_device_plan);
        setTitle("我的计划");
        setRightTitle("延期记录");
        // getData is called before the adapter is created in initRecycleView; the response
        // callback uses adapter, so it must not run before initRecycleView has returned.
        getData();
        initRecycleView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    private void initRecycleView() {
        // The right title button opens the delay record list.
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MyDevicePlanActivity.this,DelayListsActivity.class);
                startActivity(intent);
            }
        });
        adapter = new MyDailyPlanAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止内容的一切手势操作
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止内容的一切手势操作
        // Load-more is turned off while the content is shorter than one page.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时是否可以上拉加载更多
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1, which makes getData clear the adapter; load-more
                // moves to the next page, and getData steps the page back if that page fails or is
                // empty.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(MyDevicePlanActivity.this, MyDevicePlanDetailActivity.class);
            intent.putExtra("taskId", bean.getId());
            // Status 0 or 1 marks the record as actionable (type 1) on the detail screen; other
            // statuses open it read-only, and the raw status is passed along too.
            if (bean.getStatus() == 0 || bean.getStatus() == 1) {//可操作按钮
                intent.putExtra("type", 1);
            } else {//查看
                intent.putExtra("type", 0);
            }
            intent.putExtra("status",bean.getStatus());
            startActivity(intent);
        });
        bindingView.btnSign.setOnClickListener(new View.OnClickListener() {
            //签到
            @Override
            public void onClick(View v) {
                // Must be set before the scanner opens, because onActivityResult reads it to
                // choose the sign-in branch.
                type = "1";
                if (AndPermission.hasPermissions(MyDevicePlanActivity.this, new String[]{"android.permission.CAMERA"})) {//有权限
                    startScanning();
                } else {//无权限申请权限
                    AndPermission.with(MyDevicePlanActivity.this)
                            .runtime()
                            .permission("android.permission.CAMERA")
                            .onGranted(permissions -> {
                                //允许权限后处理业务逻辑
                                startScanning();
                            })
                            .onDenied(permissions -> {
                                //进入到这里代表权限被拒绝，可以做一些提醒和引导操作
                                CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                // The extra hint appears only when the permission can no longer be
                                // requested at runtime.
                                if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), permissions)) {
                                    CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                }
                            })
                            .start();
                }
            }
        });
        bindingView.btnCode.setOnClickListener(new View.OnClickListener() {
            //维修扫码点检
            @Override
            public void onClick(View v) {
                // "2" sends the scan result to the repair list instead of the sign-in request.
                type = "2";
                if (AndPermission.hasPermissions(MyDevicePlanActivity.this, new String[]{"android.permission.CAMERA"})) {//有权限
                    startScanning();
                } else {//无权限申请权限
                    AndPermission.with(MyDevicePlanActivity.this)
                            .runtime()
                            .permission("android.permission.CAMERA")
                            .onGranted(permissions -> {
                                //允许权限后处理业务逻辑
                                startScanning();
                            })
                            .onDenied(permissions -> {
                                //进入到这里代表权限被拒绝，可以做一些提醒和引导操作
                                CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), permissions)) {
                                    CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                }
                            })
                            .start();
                }
            }
        });
    }

    /**
     * Loads one page of records, using the current page and pageSize, and keeps page in step with
     * what has actually been loaded. For example, if load-more asks for page 3 and gets an empty
     * list, page goes back to 2 and no-more-data is set, so the list still reflects pages 1 and 2.
     */
    private void getData() {
        showProgressCancelable("正在加载...");
        PostRequest params = HttpUtil.getInstance().doPost("http://app.example/api/v1/Device/myTaskRecord")
                .tag(this)
                .params("page", page)
                .params("size", pageSize);
        params.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MyDailyPlanBean myDailyPlanBean = new Gson().fromJson(response.body(), MyDailyPlanBean.class);
                if (myDailyPlanBean.getCode() == 0) {//获取成功
                    // Only the first page replaces the list; later pages are appended.
                    if (page == 1) {
                        adapter.clear();
                    }
                    // An empty first page hides the list and shows the no-data icon; returning
                    // here still lets onFinish close the spinner and stop the refresh.
                    if (page == 1 && myDailyPlanBean.getData().size() == 0) {//第一页且查询不到数据
                        bindingView.recycleView.setVisibility(View.GONE);
                        showErrorIcon(R.mipmap.ic_no_data);
                        return;
                    }
                    hintErrorIcon();
                    bindingView.recycleView.setVisibility(View.VISIBLE);
                    // An empty later page means the end has been reached, so page is stepped back
                    // to the last page that had data.
                    if (page > 1 && myDailyPlanBean.getData().size() == 0) {//大于第一页且没有更多数据
                        page--;
                        bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        return;
                    }
                    // Appends the page's records and redraws the list.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addAll(myDailyPlanBean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // On a server error code, the page counter is rolled back so the next
                    // load-more asks for the same page again; page 1 is never rolled below 1.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(myDailyPlanBean.getMessage());
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network errors roll back the page the same way.
                if (page > 1) {
                    page--;
                }
            }
            // Runs after success or error, so the spinner and both refresh states are always
            // stopped, even after the early returns above.
            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });

    }

    //扫描
    private void startScanning() {
        //跳转到统一扫码页
        Intent intent = new Intent(MyDevicePlanActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // Unlike the location screen, the scanner opens without its bottom layout here.
        config.setShowbottomLayout(false);
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        // This request code has to match the one checked in onActivityResult.
        startActivityForResult(intent, 10086);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled scan or a result without data is ignored.
        if (requestCode == 10086 && resultCode == RESULT_OK && null != intent) {
            // The value stored under "h5dev" is removed from the scanned text before decryption;
            // for example, a stored "abc/" and a scan of "abc/XYZ" leave "XYZ".
            String h5dev = SPUtils.getString("h5dev", "");
            String imeiCode = intent.getStringExtra("codedContent").replace(h5dev,"");
            //解密
            imeiCode=AESUtils.replace(imeiCode);
            // imeiCode was reassigned by AESUtils.replace, so both the sign-in request and the
            // repair list get this processed text, not the raw scan.
            String code = AESUtils.decrypt(imeiCode, "YOUR_16_BYTE_KEY");
            // A null result means decryption failed, so the scan is rejected.
            if (code == null) {
                CommonUtils.showToast("二维码无效");
                return;
            }
            // The decrypted text has to be valid JSON before Gson parses it.
            if (!ValidUtil.isJSONValid(code)) {
                CommonUtils.showToast("二维码无效");
                return;
            }
            ScanQRCodeBean scanQRCodeBean = new Gson().fromJson(code, ScanQRCodeBean.class);
            // Only codes whose ucode field equals this fixed marker are accepted.
            if (!scanQRCodeBean.getUcode().equals("gyndjt")) {
                CommonUtils.showToast("二维码无效");
                return;
            }
            // type was set by the button that opened the scanner, or restored in onCreate after
            // recreation.
            if (type.equals("1")) {
                //签到
                getData2(imeiCode);
            } else {
                //维修扫码点检
                Intent intent1 = new Intent();
                intent1.setClass(this, DeviceRepairListActivity.class);
                // The repair list receives the processed code and makes its own request with it.
                intent1.putExtra("code", imeiCode);
                startActivity(intent1);
            }
        }
    }

    //扫描获取信息
    private void getData2(String code) {
        //扫码
        showProgressCancelable("正在加载...");
        // Posts the scanned code with an empty taskId, since sign-in here is not tied to a plan
        // record.
        PostRequest params = HttpUtil.getInstance().doPost("http://app.example/api/v1/Device/sweepCode")
                .tag(this)
                .params("code", code)
                .params("taskId", "");
        params.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // The progress is closed here and in onError; the load-more spinner state is not
                // touched by this request.
                closeProgress();
                NewDeviceBean newDeviceBean = new Gson().fromJson(response.body(), NewDeviceBean.class);
                if (newDeviceBean.getCode() == 0) {
                    // workerAuth 1 opens the device detail screen with task 0; otherwise
                    // lookAllAuth 1 opens the device account screen; with neither flag set, only a
                    // toast is shown.
                    if (newDeviceBean.getData().getWorkerAuth() == 1) {//有操作权限
                        Intent intent = new Intent(MyDevicePlanActivity.this, EquipmentAccountDetailActivity.class);
                        intent.putExtra("deviceId", newDeviceBean.getData().getDeviceId());
                        intent.putExtra("lookAllAuth", newDeviceBean.getData().getLookAllAuth());
                        intent.putExtra("taskId", 0);
                        startActivity(intent);
                    } else {
                        if (newDeviceBean.getData().getLookAllAuth() == 1) {//可查看全部
                            Intent intent = new Intent(MyDevicePlanActivity.this, EquipmentAccountActivity.class);
                            intent.putExtra("deviceId", newDeviceBean.getData().getDeviceId());
                            // type goes as an int here, while the record list click also passes an
                            // int type to its own screen.
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else {
                            Toast.makeText(MyDevicePlanActivity.this, "无权限操作", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    CommonUtils.showToast(newDeviceBean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The base callback runs first, then the progress started before the request is
                // closed.
                closeProgress();
            }
        });
    }
}

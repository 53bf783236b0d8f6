/*
 * Lists green maintenance tasks page by page with pull-to-refresh and load-more, and lets the user
 * scan a QR code to reach a location. getData posts the page counter, the page size and type 1.
 * Refresh resets the counter to 1, load-more increments it, and a failed request rolls the
 * increment back. The sign button checks the camera permission and starts the scanner for a
 * result. onActivityResult strips a stored prefix, decrypts and checks the payload, and hands the
 * stripped code to getData2, which routes by the server's workerAuth and lookAllAuth flags to the
 * location detail screen, the record list, or a no-permission toast.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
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
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.GreenTaskListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityGreenConservationBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GreenCodeBean;
import com.renrerex.gyndsupport.module.model.bean.MyGreenTaskBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class GreenConservationActivity extends BaseActivity<ActivityGreenConservationBinding> {

    private GreenTaskListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_conservation);

        setTitle("绿化养护计划");

        getData();
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new GreenTaskListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // Content is blocked while refreshing or loading, so rows being cleared or appended cannot
        // be tapped.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more stays off while the list is shorter than the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Goes back to the first page and clears the no-more-data state set by
                // finishLoadMoreWithNoMoreData, so load-more works again after a refresh.
                page = 1;
                refreshLayout.setNoMoreData(false);
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; getData decrements it again on a server error or
                // network error.
                page++;
                getData();
            }
        });

        // Opens the plan detail for the tapped task's id.
        adapter.setOnItemClickListener((dataBean, position) -> {
            Intent intent = new Intent(GreenConservationActivity.this,MyGreenPlanDetailActivity.class);
            intent.putExtra("taskId",dataBean.getId());
            startActivity(intent);
        });

        bindingView.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the camera permission is already granted the scanner opens at once; otherwise
                // it is requested at runtime and the scanner opens only when granted.
                if (AndPermission.hasPermissions(GreenConservationActivity.this, Manifest.permission.CAMERA)){
                    startScanning();
                } else {
                    AndPermission.with(GreenConservationActivity.this)
                            .runtime()
                            .permission(Manifest.permission.CAMERA)
                            .onGranted(permissions -> {
                                startScanning();
                            })
                            .onDenied(permissions -> {
                                CommonUtils.showToast("无法获取"+permissions.get(0)+"权限");
                                // The extra toast appears only when the permission is permanently
                                // denied, asking the user to enable it manually.
                                if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.CAMERA)) {
                                    CommonUtils.showToast("无法获取"+permissions.get(0)+"权限，请手动开启");
                                }
                            })
                            .start();
                }
            }
        });
    }

    private void getData(){
        showProgressCancelable("正在加载...");
        PostRequest request = HttpUtil.getInstance().doPost("http://api.service.example/api/v1/GreenTask/lists").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("type",1);
        request.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MyGreenTaskBean myGreenTaskBean = new Gson().fromJson(response.body(), MyGreenTaskBean.class);
                if (myGreenTaskBean.getCode() == 0){
                    // Page 1 replaces the list, so it is cleared first, even when the new first
                    // page comes back empty.
                    if (page == 1){
                        adapter.clear();
                    }
                    // An empty first page hides the list and shows the no-data icon instead.
                    if (page == 1 && myGreenTaskBean.getData().getList().size() == 0) {
                        bindingView.recycleView.setVisibility(View.GONE);
                        showErrorIcon(R.mipmap.ic_no_data);
                        return;
                    }
                    hintErrorIcon();
                    bindingView.recycleView.setVisibility(View.VISIBLE);
                    // An empty later page stops further load-more and leaves the rows already
                    // shown.
                    if (page > 1 && myGreenTaskBean.getData().getList().size() == 0){
                        bindingView.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.addAll(myGreenTaskBean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // Example: load-more moved page from 2 to 3 and the server refused. Page
                    // returns to 2, so the next load-more asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    CommonUtils.showToast(myGreenTaskBean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the progress dialog and both
                // refresh indicators always end here.
                super.onFinish();
                closeProgress();
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * Opens the scanner with a plain frame and no bottom bar, and with barcode decoding enabled as
     * well as QR.
     */
    private void startScanning() {
        Intent intent = new Intent(GreenConservationActivity.this, CaptureActivity.class);
        /*ZxingConfig是配置类  可以设置是否显示底部布局，闪光灯，相册，是否播放提示音  震动等动能
         * */
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(false);//底部布局（包括闪光灯和相册）
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        // The request code 10086 is checked again in onActivityResult.
        startActivityForResult(intent,10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a completed scan started by startScanning.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            if (data == null) return;//判断二维码结果是否合法
            String h5PreUrl = SPUtils.getString("h5pre", "");
            // The prefix saved under "h5pre" is removed, and the rest is the code. That stripped
            // text, not the decrypted one, is what getData2 sends.
            String h5Qrcode = data.getStringExtra("codedContent").replace(h5PreUrl, "");

            String decrypt = AESUtils.decrypt(AESUtils.replace(h5Qrcode), "REPLACE_WITH_KEY");
            // A null decrypt result means the code could not be decrypted, so it is rejected.
            if (decrypt == null) {
                CommonUtils.showToast("二维码无效");
                return;
            }

            // Checked before Gson parses it, so non-JSON plaintext is rejected with the same
            // toast.
            if (!ValidUtil.isJSONValid(decrypt)) {
                CommonUtils.showToast("二维码无效");
                return;
            }

            ScanQRCodeBean codeBean = new Gson().fromJson(decrypt, ScanQRCodeBean.class);
            // The payload's ucode must equal the fixed value; any other value is treated as an
            // invalid code.
            if (!codeBean.getUcode().equals("gyndjt")){
                CommonUtils.showToast("二维码无效");
                return;
            }

            getData2(h5Qrcode);
        }
    }

    /**
     * Sends the scanned code with empty task and location ids, and lets the server's authority
     * flags in the reply pick the next screen.
     */
    private  void getData2(String code){
        showProgressCancelable("正在加载...");
        PostRequest request = HttpUtil.getInstance().doPost("http://api.service.example/api/v1/GreenAddr/sweepCode").tag(this)
                .params("code",code)
                .params("taskId","")
                .params("greenAddrId","");
        request.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                GreenCodeBean bean = new Gson().fromJson(response.body(),GreenCodeBean.class);
                if (bean.getCode() == 0){
                    // workerAuth 1 opens the location detail and passes lookAllAuth on. Otherwise
                    // lookAllAuth 1 opens the full record list with "type" 1. With neither flag, a
                    // no-permission toast is shown.
                    if (bean.getData().getWorkerAuth() == 1){
                        Intent intent = new Intent(GreenConservationActivity.this,GreenCodeTypeDetailActivity.class);
                        intent.putExtra("greenAddrId",bean.getData().getGreenAddrId());
                        intent.putExtra("lookAllAuth",bean.getData().getLookAllAuth());
                        startActivity(intent);
                    } else {
                        if (bean.getData().getLookAllAuth() == 1){
                            Intent intent = new Intent(GreenConservationActivity.this,GreenRecordListActivity.class);
                            intent.putExtra("greenAddrId",bean.getData().getGreenAddrId());
                            intent.putExtra("type",1);
                            startActivity(intent);
                        } else {
                            Toast.makeText(GreenConservationActivity.this,"无权限操作",Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    CommonUtils.showToast(bean.getMessage());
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

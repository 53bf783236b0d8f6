/*
 * Lists distribution records page by page and starts the scan that opens a new record for receipt.
 * onCreate sets the layout, registers with EventBus, wires the list and the button, then loads the
 * first page. Pull-to-refresh and RefreshBean events reset page to 1, and load-more increments it.
 * getData clears the adapter on page 1 and appends otherwise, and on failure rolls page back.
 * Tapping a row opens WareCodeDetailActivity with its id. The scan button gets camera permission
 * and opens the scanner, and a code that decrypts to JSON with the expected ucode is forwarded
 * unchanged to WareCodeAddActivity.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WareCodeListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityWareCodeBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.module.model.bean.WareCodeListBean;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 配货记录
 * */
public class WareCodeActivity extends BaseActivity<ActivityWareCodeBinding> {
    /**
     * Created in initRecycleView and filled only by getData's success callback.
     */
    private WareCodeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ware_code);
        // Registration lets onRefresh receive RefreshBean posts, such as the one
        // WareCodeAddActivity sends after a receipt succeeds; onDestroy undoes it.
        EventBus.getDefault().register(this);
        setTitle("配货记录");
        initRecycleView();
        getData();
    }

    /**
     * 在主线程接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("ApplyTaskListActivity", "refreshBean:" + refreshBean);
        // Resetting page before loading makes the success callback clear the adapter instead of
        // appending to it.
        page = 1;
        getData();
    }

    private void initRecycleView() {
        adapter = new WareCodeListAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);

        // Touches on the list are disabled while rows are being reloaded or appended.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered when the rows don't fill the screen.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves forward before the request is sent; getData's callbacks move it back
                // if that page fails.
                page++;
                getData();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<WareCodeListBean.DataBean>() {
            @Override
            public void onClick(WareCodeListBean.DataBean dataBean, int position) {
                Intent intent = new Intent();
                intent.setClass(WareCodeActivity.this, WareCodeDetailActivity.class);
                // The id is sent as a string through + "", so the detail screen must read it as a
                // String extra.
                intent.putExtra("id", dataBean.getId() + "");
                startActivity(intent);
            }
        });

        bindingView.btnCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //检查权限
                if (AndPermission.hasPermissions(WareCodeActivity.this, Manifest.permission.CAMERA)) {
                    startScanning();
                } else {
                    AndPermission.with(WareCodeActivity.this)
                            .runtime()
                            .permission(Manifest.permission.CAMERA)
                            .onGranted(permissions -> startScanning())
                            .onDenied(permissions -> {
                                // On denial the page stays open: one toast names the first denied
                                // permission, and a second asks the user to enable it by hand when
                                // the denial is permanent.
                                CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.CAMERA)) {
                                    CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                }
                            }).start();
                }
            }
        });
    }

    private void getData() {
        // Snapshot of the page this request asks for. For example, a load-more for page 2 is in
        // flight and then a refresh sets page to 1; when page 2's reply arrives, requestPage 2 !=
        // 1, so it is dropped instead of being mixed into the new list.
        final int requestPage = page;
        HttpUtil.getInstance().doPost("http://service.example/api/v1/SpdDeliver/list").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        if (requestPage != page) {
                            return;
                        }
                        WareCodeListBean bean = new Gson().fromJson(response.body(), WareCodeListBean.class);
                        if (bean.getCode() != 0) {
                            // On a server error, page steps back, so the next load-more asks for
                            // the same page again: load-more moves 2 to 3, the failure returns it
                            // to 2, and the next load-more requests 3 again.
                            if (page > 1) {
                                page--;
                            }
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Only the first page replaces the list; later pages append to it.
                        if (page == 1)
                            adapter.clear();

                        // An empty first page swaps the list for the no-data icon. An empty later
                        // page just appends nothing.
                        if (page == 1 && bean.getData().size() == 0) {
                            bindingView.recycler.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        } else {
                            bindingView.recycler.setVisibility(View.VISIBLE);
                            hintErrorIcon();
                        }

                        // Items are added on the UI thread before the adapter is told to redraw.
                        runOnUiThread(() -> {
                            adapter.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error rolls page back only if no newer refresh or load-more
                        // has changed it since this request was sent.
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both indicators are stopped every time, because the same request serves
                        // refresh and load-more.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 开启扫描
     */
    private void startScanning() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(false);
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        // 10086 is the request code that onActivityResult checks for this scan.
        startActivityForResult(intent, 10086);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled scans and results with no data are ignored, and the list stays open.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            if (data != null) {
                String eqUrl = data.getStringExtra("codedContent");
                String replace = AESUtils.replace(eqUrl);
                String json = AESUtils.decrypt(replace, "YOUR_AES_KEY_16B");

                // Unlike a failed load, an invalid code only shows a toast and leaves the list
                // open.
                if (json == null) {
                    CommonUtils.showToast("二维码无效");
                    return;
                } else {
                    if (!ValidUtil.isJSONValid(json)) {
                        CommonUtils.showToast("二维码无效");
                        return;
                    }
                    Gson gson = new Gson();
                    ScanQRCodeBean qrCodeBean = gson.fromJson(json, ScanQRCodeBean.class);
                    // The ucode must equal the literal exactly for the scan to go on.
                    if (!qrCodeBean.getUcode().equals("gyndjt")) {
                        CommonUtils.showToast("二维码无效");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(WareCodeActivity.this, WareCodeAddActivity.class);
                        // The raw scanned text is forwarded, not the decrypted JSON, and
                        // WareCodeAddActivity sends it to the server as "code".
                        intent.putExtra("code", eqUrl);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }
}

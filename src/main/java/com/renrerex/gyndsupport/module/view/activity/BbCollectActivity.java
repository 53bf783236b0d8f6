/*
 * Collects scanned barcodes for the department given by the "depId" extra and lists the codes the
 * server accepts, newest first, with a running total. Codes arrive in two ways: from the hardware
 * scanner's broadcast, which is received only between onResume and onPause, or from an EventBus
 * MessageEvent tagged "TransportWorkerDetailActivityAdd". The button opens ScanActivity with type
 * 400. Both paths reject a code already in listBeans; any other code goes to getCodeStatus, which
 * posts it to the server and adds it to the list only when the reply code is 0.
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
import com.lzy.okgo.request.PostRequest;
import com.nlscan.android.scan.ScanManager;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.BbCollectAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBbCollectBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BbCollectActivity extends BaseActivity<ActivityBbCollectBinding> {

    Context mContext;
    private ScanManager mScanMgr;
    private BbCollectAdapter bbCollectAdapter;
    /**
     * Codes the server has accepted, newest at index 0. A code is added only after a successful
     * reply, so a repeat scanned before that reply arrives passes the duplicate check and is sent
     * again.
     */
    private List<String> listBeans = new ArrayList<>();
    private String depId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bb_collect);
        setTitle("标本收取");
        mContext = getApplicationContext();
        mScanMgr = ScanManager.getInstance();
        depId = getIntent().getStringExtra("depId");
        onClick();
        initRecycleView();
        // This registration is paired with the unregister call in onDestroy; onRefresh is the
        // subscriber method that EventBus finds on this class.
        EventBus.getDefault().register(this);
    }

    private void onClick() {
        bindingView.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BbCollectActivity.this,ScanActivity.class);
                intent.putExtra("type",400);
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent event) {
        Log.d("MessageEvent", "event:" + event.getValue());
        if (event.getTag().equals("TransportWorkerDetailActivityAdd")) {
            if (hasData(event.getValue().toString())) {
                CommonUtils.showToast("请勿重复扫描！");
            } else {
                refreshList(event);
            }
        }
    }

    /**
     * Exact, case-sensitive match against every stored code. A two-part scan joined with a newline
     * matches only the same joined string.
     */
    private boolean hasData(String code) {
        boolean hasData = false;
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).equals(code)) {
                hasData = true;
                break;
            }
        }
        return hasData;
    }

    private void initRecycleView() {

        bbCollectAdapter = new BbCollectAdapter(this);
        bindingView.recyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerLeft.setAdapter(bbCollectAdapter);
    }

    private void refreshList(MessageEvent event) {
        getCodeStatus(event.getValue().toString());
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter(ScanManager.ACTION_SEND_SCAN_RESULT);
        registerReceiver(mResultReceiver, filter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // so the call is wrapped and any failure here is dropped.
        try {
            unregisterReceiver(mResultReceiver);
        } catch (Exception e) {
            // 出现异常不需要处理
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    private BroadcastReceiver mResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (ScanManager.ACTION_SEND_SCAN_RESULT.equals(action)) {
                // Both scan results are decoded as GBK. Absent results become "", and a second
                // result is joined with a newline only when present, so one result "A1" gives "A1".
                byte[] barcode1 = intent.getByteArrayExtra(ScanManager.EXTRA_SCAN_RESULT_ONE_BYTES);
                byte[] barcode2 = intent.getByteArrayExtra(ScanManager.EXTRA_SCAN_RESULT_TWO_BYTES);
                try {
                    String code = "";
                    String code2 = "";
                    if (barcode1 != null) {
                        code = new String(barcode1, "GBK");
                    }
                    if (barcode2 != null) {
                        code2 = new String(barcode2, "GBK");
                    }
                    if (code == null) {
                        code = "";
                    }
                    if (code2 == null) {
                        code2 = "";
                    }
                    code = code2.isEmpty() ? code : code + "\n" + code2;
                    // Both results absent leaves just "", which counts as a failed scan.
                    if (code == null || code.isEmpty()) {
                        Toast.makeText(context, "扫描失败", Toast.LENGTH_SHORT).show();
                    } else {
                        if (hasData(code)) {
                            CommonUtils.showToast("请勿重复扫描！");
                        } else {
                            getCodeStatus(code);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "data encode failed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    private void getCodeStatus(final String code) {
        // The request is tagged with this activity. It sends the code as "barcode" and depId as
        // "addrId"; depId is null if the starting intent had no "depId" extra.
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://service.example/api/v1/orders/scanSample")
                .tag(this)
                .params("barcode", code)
                .params("addrId",depId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean mBaseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // A non-zero code shows the server's message and leaves the list unchanged.
                if (mBaseBean.getCode() != 0) {
                    CommonUtils.showToast(mBaseBean.getMessage());
                } else {
                    // Inserting at index 0 puts the newest accepted code first. The total shown is
                    // the adapter's data size after the refresh.
                    listBeans.add(0,code);
                    //listBeans区分，防止重复数据
                    bbCollectAdapter.setList(listBeans);
                    bbCollectAdapter.notifyDataSetChanged();
                    bindingView.tvShow.setText("合计：" + bbCollectAdapter.getData().size());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

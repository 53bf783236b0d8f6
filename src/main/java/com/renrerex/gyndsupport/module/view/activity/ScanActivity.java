/*
 * Opens a camera scanner, then acts on the scanned code according to the integer type extra. Some
 * types only post the raw code or a decoded id over EventBus; others upload photos and report a
 * transport step to the server, query a waste device, or open a signature or patrol report screen.
 * onCreate copies the launch extras into fields, getPermission obtains the camera, and scan starts
 * CaptureActivity for a result. onActivityResult strips the stored prefix, and for types other
 * than 300 and 400 it decrypts the code and requires JSON whose ucode matches the project tag.
 * Photo uploads are sent together, and the upload that completes the count triggers the transport
 * request.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.IdTitleBean2;
import com.renrerex.gyndsupport.module.model.bean.MessageDetailEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.PatrolDetailBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ScanActivity extends BaseActivity {
    /**
     * Text sent as content by both transport requests.
     */
    private String content;
    @BindView(R.id.text)
    TextView textView;
    /**
     * Request code matched in onActivityResult to recognise the scanner's result.
     */
    private final int REQUEST_CODE_SCAN = 1001;
    private String todoId;
    /**
     * Patrol location for type 700; its address code must equal the scanned code.
     */
    private PatrolDetailBean.DataBean.AddrListBean dataBean;
    /**
     * Selects the action taken after a scan; each value is handled in onActivityResult.
     */
    private int type;
    private int patrolMode;
    private String todoMode;
    /**
     * URLs returned by the upload endpoint, appended in completion order rather than in picPath
     * order.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Local photo paths; only non-empty entries are uploaded.
     */
    private List<String> picPath = new ArrayList<>();
    /**
     * Comma-joined uploaded URLs sent as img by getTransport; it has a value only after all
     * uploads succeed.
     */
    private String substring;
    /**
     * Sent as isStart; when it is 0, getTransportFroms also sends score.
     */
    private int isStart;
    /**
     * Scanned text with the stored prefix removed, shared by all request methods.
     */
    private String scanCode;
    private int ttype;
    /**
     * When 1, type 200 reports through getTransportFroms instead of getTransport.
     */
    private int froms;
    private int orderId;
    private boolean showEndAddr;
    private int endAddressId;
    private String score;
    private String conveyTypeList;
    private int modifyPermission;
    /**
     * Id decoded from the code for type 200, sent as endAddress by getTransportFroms.
     */
    private String endAddrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBean = (PatrolDetailBean.DataBean.AddrListBean) getIntent().getSerializableExtra("dataBean");
        patrolMode = getIntent().getIntExtra("patrolMode", 0);
        type = getIntent().getIntExtra("type", 0);
        todoId = getIntent().getStringExtra("todoId");
        isStart = getIntent().getIntExtra("isStart", 0);
        // Replaces the empty list created at declaration and is null when the extra is missing,
        // which the upload branches check before use.
        picPath = (List<String>) getIntent().getSerializableExtra("img");
        todoMode = getIntent().getStringExtra("todoMode");
        content = getIntent().getStringExtra("content");
        ttype = getIntent().getIntExtra("ttype", 0);
        orderId = getIntent().getIntExtra("orderId", 0);
        showEndAddr = getIntent().getBooleanExtra("showEndAddr", false);
        endAddressId = getIntent().getIntExtra("endAddressId", 0);
        score = getIntent().getStringExtra("score");
        conveyTypeList = getIntent().getStringExtra("conveyTypeList");

        modifyPermission = getIntent().getIntExtra("modifyPermission", 0);
        froms = getIntent().getIntExtra("froms", 0);
        // The extras must already be read here, because the scan result handling depends on them.
        getPermission();
    }

    /**
     * Starts the scanner directly when the camera permission is already held, otherwise requests
     * it at runtime; denial closes the activity, so it does not stay open without a scan.
     */
    private void getPermission() {
        if (AndPermission.hasPermissions(this, "android.permission.CAMERA")) {
            scan();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.CAMERA")
                    .onGranted(
                            permissions -> {
                                scan();
                            }
                    )
                    .onDenied(
                            permissions -> {
                                finish();
                            }
                    )
                    .start();
        }
    }

    private void scan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // 扫码界面配置
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShowbottomLayout(false);//是否显示底部布局，底部布局包含闪光灯，相册按钮
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描，设为false则只会在扫描框中扫描
        intent.putExtra("zxingConfig", config);

        // The result comes back through onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK carrying another request code is ignored, while a cancelled scan closes the
        // activity.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The prefix stored under h5pre is removed wherever it occurs in the scanned text,
                // so a code of that prefix followed by ABC becomes ABC.
                String code = SPUtils.getString("h5pre", "");
                scanCode = data.getStringExtra("codedContent").replace(code, "");
                // Types 300 and 400 forward the raw code without decryption or validation.
                if (type == 300) {
                    EventBus.getDefault().post(new MessageEvent("CyclicTransportationAdd", scanCode));
                    finish();
                } else if (type == 400) {//卸货确认
                    EventBus.getDefault().post(new MessageEvent("TransportWorkerDetailActivityAdd", scanCode));
                    finish();
                } else {
                    // Every other type needs the code to decrypt to JSON; a null decryption,
                    // invalid JSON or a different ucode all show the same invalid-code toast and
                    // close.
                    String decrypt = AESUtils.decrypt(AESUtils.replace(scanCode), "YOUR_AES_KEY_16B");
                    if (decrypt == null) {
                        CommonUtils.showToast("二维码无效");
                        finish();
                    } else {
                        if (ValidUtil.isJSONValid(decrypt)) {
                            Gson gson = new Gson();
                            ScanQRCodeBean mScanQRCodeBean = gson.fromJson(decrypt, ScanQRCodeBean.class);
                            // A type not handled below leaves the activity open after a valid
                            // scan.
                            if (mScanQRCodeBean.getUcode().equals("gyndjt")) {//二维码是全局项目标识
                                // Type 100 uploads each non-empty photo path first, and the upload
                                // that completes the count sends the report; with no photos the
                                // report is sent at once.
                                if (type == 100) {//装车
                                    if (picPath != null && picPath.size() != 0) {
                                        for (int i = 0; i < picPath.size(); i++) {
                                            String filePath = picPath.get(i);
                                            Log.d("filePath", filePath);
                                            if (!TextUtils.isEmpty(filePath)) {
                                                updatePic(filePath);
                                            }
                                        }
                                    } else {
                                        getTransport();
                                    }
                                } else if (type == 200) {
                                    // Type 200 keeps the decoded id as the end address before the
                                    // same upload-then-report flow, choosing the request by froms.
                                    endAddrId = mScanQRCodeBean.getId();
                                    if (picPath != null && picPath.size() != 0) {
                                        for (int i = 0; i < picPath.size(); i++) {
                                            String filePath = picPath.get(i);
                                            Log.d("filePath", filePath);
                                            if (!TextUtils.isEmpty(filePath)) {
                                                updatePic(filePath);
                                            }
                                        }
                                    } else {
                                        if (froms == 1) {
                                            getTransportFroms();

                                        } else {
                                            getTransport();
                                        }
                                    }
                                } else if (type == 210) {
                                    Intent intent = new Intent(this, AllTransportSignatureActivity2.class);
                                    intent.putExtra("todoId", todoId);
                                    intent.putExtra("code", scanCode);
                                    startActivity(intent);
                                    finish();
                                } else if (type == 400) {//卸货确认
                                    EventBus.getDefault().post(new MessageEvent(scanCode, mScanQRCodeBean.getId()));
                                    finish();
                                } else if (type == 410) {//卸货退回确认
                                    EventBus.getDefault().post(new MessageEvent(scanCode, mScanQRCodeBean.getId()));
                                    finish();
                                } else if (type == 500) {//打开循环转运
                                    // Type 500 sends only the decoded id, under a fixed event
                                    // name.
                                    EventBus.getDefault().post(new MessageEvent("CyclicTransportationStart", mScanQRCodeBean.getId()));
                                    finish();
                                } else if (type == 600) {//回收废物交接
                                    // Type 600 asks the server to resolve the code to a waste
                                    // device before closing.
                                    getData2(scanCode);
                                } else if (type == 700) {//巡查
                                    // Type 700 compares the prefix-stripped scanned text, not the
                                    // decrypted JSON, with the location's address code.
                                    if (dataBean.getAddrCode().equals(scanCode)) {
                                        Intent intent = new Intent(this, PatrolReportActivity.class);
                                        intent.putExtra("patrolMode", patrolMode);
                                        intent.putExtra("dataBean", dataBean);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Toast.makeText(this, "地点不匹配，请扫描正确二维码", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                }
                            } else {
                                CommonUtils.showToast("二维码无效");
                                finish();
                            }
                        } else {
                            CommonUtils.showToast("二维码无效");
                            finish();
                        }
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            finish();
        }
    }

    /**
     * 图片上传
     **/
    private void updatePic(String filePath) {
        // Each call sends one multipart request, and calls for all photos are issued together, so
        // their completion order is not fixed.
        File file = new File(filePath);
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Upload/upfile")
                .tag(this);
        postRequest.isMultipart(true).params("uploadFile", file).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                UpFileBean upFileBean = gson.fromJson(response.body(), UpFileBean.class);
                // A failed upload closes the activity, and because its URL is never added, the
                // count below can no longer be reached.
                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                    finish();
                    return;
                }
                picUrls.add(upFileBean.getData().getPath());
                Log.i(getTag() + "image", upFileBean.getData().getPath() + "/picUris:" + picPath.size() + "/picUrls:" + picUrls.size());
                // Compares against non-empty paths only, since empty ones were never uploaded;
                // paths a, empty, b give a target of 2, so the second successful upload sends the
                // report.
                if (countPicPaths() == picUrls.size()) {
                    // With froms equal to 1, the URLs are joined inside getTransportFroms, which
                    // sends them only for type 200.
                    if (froms == 1) {
                        getTransportFroms();

                    } else {
                        // Appends a comma after every URL and then cuts the last character, so u1
                        // and u2 become u1,u2.
                        String imgs = "";
                        for (int i = 0; i < picUrls.size(); i++) {
                            imgs = imgs + picUrls.get(i) + ",";
                        }
                        substring = imgs.substring(0, imgs.length() - 1);
                        getTransport();
                    }
                }
            }
        });
    }

    /**
     * Counts the paths that updatePic is actually called for, giving the number of uploads the
     * report waits for.
     */
    private int countPicPaths() {
        int count = 0;
        for (String path : picPath) {
            if (!TextUtils.isEmpty(path)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Resolves the scanned code on the waste-device endpoint and posts the returned id and title
     * under the WeighWasteActivity tag; an error code shows the server message and closes.
     */
    private void getData2(String code) {
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/WasteDevice/sweepCode")
                .tag(this);
        postRequest.params("code", code)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        Gson gson = new Gson();
                        IdTitleBean2 idTitleBean = gson.fromJson(response.body(), IdTitleBean2.class);
                        if (idTitleBean.getCode() != 0) {
                            CommonUtils.showToast(idTitleBean.getMessage());
                            finish();
                            return;
                        }
                        EventBus.getDefault().post(new MessageDetailEvent("WeighWasteActivity", "" + idTitleBean.getData().getId(), idTitleBean.getData().getTitle()));

                        finish();
                    }
                });
    }

    /**
     * Reports the scan as form parameters; img carries the joined URL string built after uploads.
     */
    private void getTransport() {
        // onFinish closes the dialog again, so it does not stay up when onSuccess is never
        // reached.
        showProgressCancelable("正在加载...");
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/TodoConvey/sweepCode")
                .tag(this);
        postRequest.params("code", scanCode).params("isStart", isStart).params("todoId", todoId).params("img", substring).params("content", content).params("goodsJson", conveyTypeList).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    finish();
                    return;
                }
                // Type 200 skips the success toast, but each successful report posts its type
                // under TransportWorkerDetailType before closing.
                if (type != 200) {
                    CommonUtils.showToastLong("操作成功!");
                }

                EventBus.getDefault().post(new MessageEvent("TransportWorkerDetailType", type));
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * Builds the report as a string map for the newer endpoint, adding orderId, score only when
     * isStart is 0, and for type 200 the joined photo URLs and the end address.
     */
    private void getTransportFroms() {
        showProgressCancelable("正在加载...");
        Map<String, String> map = new HashMap<>();
        map.put("code", scanCode);
        map.put("todoId", todoId);
        map.put("isStart", isStart + "");
        map.put("content", content);
        map.put("goodsJson", conveyTypeList);
        map.put("orderId", orderId + "");
        if (isStart == 0) {
            map.put("score", score);
        }
        if (type == 200) {
            String imgs = "";
            // The guard matters because cutting the last character of an empty string would throw.
            if (picUrls.size() > 0) {
                for (int i = 0; i < picUrls.size(); i++) {
                    imgs = imgs + picUrls.get(i) + ",";
                }
                map.put("img", imgs.substring(0, imgs.length() - 1));
            }
            map.put("endAddress", endAddrId);
        }
        // The JSON copy is only logged; the request itself sends the map as form parameters.
        Gson gson = new Gson();
        String json = gson.toJson(map);
        Log.d("gson=map=", json);


        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/server/todoConvey/sweepNewCode")
                .tag(this);
        postRequest
                .params(map)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            finish();
                            return;
                        }
                        if (type != 200) {
                            CommonUtils.showToastLong("操作成功!");
                        }

                        EventBus.getDefault().post(new MessageEvent("TransportWorkerDetailType", type));
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }


}

package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nlscan.android.scan.ScanManager;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.BbCollectAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter3;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter4;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityTransportWorkerDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ConveyTypeListBean;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.NewTaskBean;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TransportSortBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TransportSignaturePopup;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.MimeType;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;
import com.renrerex.gyndsupport.widget.matisse.internal.utils.MatisseDimensionUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Work-item detail screen bound to ActivityTransportWorkerDetailBinding; bindingView and
 * mBaseBinding come from BaseActivity.
 */
public class TransportWorkerDetailActivity extends BaseActivity<ActivityTransportWorkerDetailBinding> {

    /**
     * Application context assigned in onCreate; the toasts in dialog, dialogNo and the distribute
     * button use it.
     */
    Context mContext;
    /**
     * Rebuilt from itemList on every successful getData and serialized into conveyTypeList.
     */
    private List<ConveyTypeListBean> conveyTypeListBeanList;
    private ConveyTypeListBean conveyTypeListBean;
    /**
     * Shows the sample barcodes held in listBeans, with delete buttons enabled in setData.
     */
    private BbCollectAdapter bbCollectAdapter;
    /**
     * Read from the launching intent (0 when the extra is absent) and sent with every detail,
     * state, upload and scan request.
     */
    private int todoId;
    /**
     * Server id of the order, taken from the detail data in setData and forwarded to ScanActivity.
     */
    private int orderId;
    /**
     * Tracks whether the task report section is expanded; the toggle in isShowInit flips it.
     */
    private boolean isContentOpen = false;
    /**
     * Snapshot of a picker's images taken just before an upload batch; its size is the target that
     * picUrls must reach before the start or finish request goes out.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Server paths returned by the upload callbacks, in completion order; cleared before each
     * batch.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Remaining photo slots, starting at 9. Picking lowers it, deleting or a failed compression
     * raises it, and it is the maximum passed to the picker. Both the start and report pickers
     * share this one counter.
     */
    private int picNum = 9;
    Map<String, String> map = new HashMap<>();
    /**
     * Last parsed detail reply. It is null until the first successful getData, and the scan
     * receivers, onActivityResult and the sample requests dereference it.
     */
    private OrderDetailBean orderDetailBean;
    private Handler mOffHandler, mOffHandlerNo;

    private Timer mOffTime;
    private Timer mOffTimeNo;
    private TransportTypeDetailAdapter3 adapter;
    /**
     * Goods lines of the work item; getData fills it from the server, and the selection screen's
     * result (code 3000) replaces it.
     */
    private List<TransportDetailBean> itemList = new ArrayList<>();
    /**
     * JSON array with one object per goods line holding count, convey type id and parent id as
     * strings; sent as goodsJson and passed to ScanActivity.
     */
    private String conveyTypeList="";
    /**
     * Forwarded to ScanActivity as showEndAddr by the scan-deliver button.
     */
    private boolean showEndAddr=false;
    private TransportTypeDetailAdapter4 adapter2;
    /**
     * End address id returned with result code 600; forwarded as endAddressId.
     */
    private int endAddress;
    /**
     * Destination name, or a single space when the server sends none; setData writes it into the
     * route text that uploads send as address.
     */
    private String endAddr = "";
    private Dialog mDialog;
    private Dialog mDialogNo;
    private ScanManager mScanMgr;
    /**
     * Set true when the code receiver handles a broadcast and false after it is unregistered;
     * onDestroy checks it before unregistering.
     */
    boolean receiverTag = false;
    private int isStarts;
    /**
     * Comma-joined server paths of the last completed upload batch, sent as img; it keeps its
     * previous value (null at first) when a start or finish goes out with no photos.
     */
    private String imagePaths;
    private String type;
    /**
     * Stored org setting, -1 when unset. A value of 1 hides the direct start and finish buttons,
     * so only scanning paths remain.
     */
    private int checkQRCode;
    private int fen;
    private int fenType;
    private boolean isOpen;
    /**
     * Broadcast action the code receiver listens for; DATA names the text extra and SOURCE the raw
     * byte extra.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * False until the task is started (set true in setData for started tasks and after a
     * successful start); both receivers use it to choose start (0) or finish (1).
     */
    boolean status = false;
    /**
     * Last scanned raw code. doSweepCode sends this field, not a decrypted value.
     */
    private String code;
    private MyAlertInputDialog myAlertInputDialog;
    private MediaPlayer mediaPlayer;
    /**
     * Sample barcodes shown in the list. hasData checks it for duplicates, getCodeStatus adds to
     * it and getDelCodeStatus removes from it.
     */
    private List<String> listBeans = new ArrayList<>();
    /**
     * Category groups parsed from the cates JSON; the distribute button refuses when it is empty,
     * and it is passed to TransportSelectActivity2.
     */
    private List<TransportSortBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_worker_detail);
        // Both values are read before initView and getData because setData, which runs when the
        // detail reply arrives, uses checkQRCode to choose buttons.
        todoId = getIntent().getIntExtra("todoId", 0);
        checkQRCode = SPUtils.getInt("orgScanQrcode", -1);
        // Registered before any request is made so events posted by child screens are received;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setTitle("工单查看");
        initView();
        onClick();
        initRecycleView();
        // Asynchronous: the screen shows its hidden default state until the reply arrives and
        // setData runs.
        getData();

        mContext = getApplicationContext();
        mScanMgr = ScanManager.getInstance();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent event) {
        Log.d("MessageEvent", "event:" + event.getValue());
        if (event.getTag().equals("TransportWorkerDetailType")) {
            // After a start, both start buttons are hidden at once, and the toast and reload
            // follow 500 ms later so setData redraws for the started state.
            if ((int) event.getValue() == 100) {
                bindingView.btScanReceive.setVisibility(View.GONE);
                bindingView.btNowReceive.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogNo("您已开始任务！");
                        getData();
                    }
                }, 500);

            } else if ((int) event.getValue() == 200) {
                // Shows the completion toast and closes the screen; the RefreshBean tells list
                // screens to reload.
                dialog();
                EventBus.getDefault().post(new RefreshBean());
            }
        } else if (event.getTag().equals("TransportWorkerDetailActivityAdd")) {
            // Duplicates are rejected locally before any request; otherwise the server must accept
            // the barcode before it is added.
            if (hasData(event.getValue().toString())) {
                CommonUtils.showToast("请勿重复扫描！");
                return;
            } else {
                refreshList(event);
            }

        } else if (event.getTag().equals("CyclicTransportationDel")) {
            getDelCodeStatus((String) event.getValue());
        }
    }

    /**
     * Linear equals-scan of listBeans; returns false for an empty list. For example, listBeans
     * [A1, B2] with code "B2" returns true at index 1.
     */
    private boolean hasData(String code) {
        boolean tag = false;
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).equals(code)) {
                tag = true;
                break;
            }
        }
        return tag;
    }

    private void initRecycleView() {
        // Created once in onCreate; setData and the sample requests only change its data.
        bbCollectAdapter = new BbCollectAdapter(this);
        bindingView.transportInfo.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.transportInfo.recycleView.setAdapter(bbCollectAdapter);
    }

    /**
     * Adds nothing locally; getCodeStatus inserts the barcode only after the server accepts it.
     */
    private void refreshList(MessageEvent event) {
        String content = event.getValue().toString();
        getCodeStatus(content);
    }

    private void dialog() {
        // Uses the application context, then closes this screen so the caller sees the finished
        // state.
        Toast.makeText(mContext, "您已完成任务！", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void dialogNo(String title) {
        Toast.makeText(mContext, title, Toast.LENGTH_SHORT).show();
    }


    /**
     * Sets up the two editable photo pickers, one for the start report and one for the task
     * report. Each add button opens the image picker with picNum as its limit. The picker opens
     * directly only when both camera and record permissions are held; otherwise only the camera
     * permission is requested, and the picker opens if it is granted.
     */
    private void initView() {
        bindingView.taskExecutor.llExecutorName.setVisibility(View.GONE);
        bindingView.taskExecutor.etRemark.setEnabled(false);
        bindingView.startReport.includeMedia.text.setText("点击添加开始图片，仅支持九张");
        bindingView.startReport.includeMedia.tvTips.setText("点击可查看图片详情信息");
        bindingView.startReport.includeMedia.btnAdd.setOnClickListener(v -> {
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum);
            } else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            getMedia(picNum);
                        })
                        .onDenied(permissions -> {
                            // The hint toast appears only when the camera permission is
                            // permanently denied; an ordinary denial does nothing.
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });
        // Reused across taps and rebuilt from the picker's current data each time, so the viewer
        // always gets the images shown at that moment.
        List<String> spicList = new ArrayList<>();
        /**
         * 图片选择
         */
        bindingView.startReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int maxNum) {

            }

            @Override
            public void delOnclickListener(int position, int size) {
                // A deleted image returns one slot. For example, with two images picked picNum is
                // 7, and deleting one makes it 8. Back at 9 means the picker is empty, so the
                // detail area and divider are hidden.
                picNum++;
                bindingView.startReport.includeMedia.tvTips.setVisibility(View.GONE);
                bindingView.startReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.startReport.includeMedia.line.setVisibility(View.VISIBLE);
                if (picNum == 9) {
                    bindingView.startReport.includeMedia.llDetail.setVisibility(View.GONE);
                    bindingView.startReport.includeMedia.line.setVisibility(View.GONE);
                }
            }

            // Opens the full-screen viewer at the tapped position with every current image URL.
            public void picOnclickListener(int type, int position) {
                List<IVBean> data = bindingView.startReport.includeMedia.ivPicker.getData();
                spicList.clear();
                for (int i = 0; i < data.size(); i++) {
                    spicList.add(data.get(i).getUrl());
                }
                PhotoImageActivity.start(TransportWorkerDetailActivity.this, position, spicList);
            }
        });
        bindingView.startReport.includeMedia.ivPicker.show();
        bindingView.taskReport.includeMedia.text.setText("点击添加汇报图片，仅支持九张");
        bindingView.taskReport.includeMedia.tvTips.setText("点击可查看图片详情信息");
        bindingView.taskReport.includeMedia.btnAdd.setOnClickListener(v -> {
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum);
            } else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            getMedia(picNum);
                        })
                        .onDenied(permissions -> {
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });

        // Same arrangement as the start picker, applied to the task report picker; both share
        // picNum.
        List<String> picList = new ArrayList<>();
        /**
         * 图片选择
         */
        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int maxNum) {

            }

            @Override
            public void delOnclickListener(int position, int size) {
                // Restores a slot exactly as the start picker does; at 9 the report picker's
                // detail area is hidden.
                picNum++;
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                if (picNum == 9) {
                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                }
            }

            public void picOnclickListener(int type, int position) {
                List<IVBean> data = bindingView.taskReport.includeMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                PhotoImageActivity.start(TransportWorkerDetailActivity.this, position, picList);
            }
        });
        bindingView.taskReport.includeMedia.ivPicker.show();
    }

    /**
     * Opens the Matisse image picker with camera capture through the file provider at packageName
     * + ".provider", allowing at most num picks. The chosen paths return in onActivityResult under
     * MEDIA_REQUEST_CODE. For example, after 3 picks picNum is 6, so the next session allows 6.
     */
    private void getMedia(int num) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)  // true:选中后显示数字;false:选中后显示对号
                .capture(true) // 是否提供拍照功能
                .showSingleMediaType(true)
                .captureStrategy(
                        new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectable(num)  // 最大选择数量
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120.0f))
                .thumbnailScale(0.85f) // 缩略图的比例
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    /**
     * 初始化汇报内容的展开/收起
     */
    private void isShowInit() {
        // Called on every setData, so the report content collapses again after each reload; the
        // arrow click toggles the three views and the icon together.
        bindingView.taskReport.etReport.setVisibility(View.GONE);
        bindingView.taskReport.llImage.setVisibility(View.GONE);
        bindingView.taskReport.view.setVisibility(View.GONE);
        bindingView.taskReport.img.setOnClickListener(v -> {
            if (!isContentOpen) {
                isContentOpen = true;
                bindingView.taskReport.etReport.setVisibility(View.VISIBLE);
                bindingView.taskReport.llImage.setVisibility(View.VISIBLE);
                bindingView.taskReport.view.setVisibility(View.VISIBLE);
                bindingView.taskReport.img.setImageResource(R.mipmap.icon_down);
            } else {
                isContentOpen = false;
                bindingView.taskReport.etReport.setVisibility(View.GONE);
                bindingView.taskReport.llImage.setVisibility(View.GONE);
                bindingView.taskReport.view.setVisibility(View.GONE);
                bindingView.taskReport.img.setImageResource(R.mipmap.icon_right);
            }
        });
    }

    private void getData() {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", todoId + "");
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                // Any nonzero code is an error; the message is shown and the previous data stays.
                if (orderDetailBean.getCode() != 0) {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                    return;
                }
                setData(orderDetailBean.getData());

                list.clear();
                String cates = orderDetailBean.getData().getTodoList().get(0).getCates();
                // An empty string means no categories: list stays empty and the distribute button
                // refuses to scan.
                if (!cates.equals("")) {
                    Gson gson = new Gson();
                    // cates is a JSON object mapping a key to a list of detail items; each entry
                    // becomes one TransportSortBean in the order the parsed map yields them.
                    Map<String, List<TransportDetailBean>> map = gson.fromJson(cates, new TypeToken<Map<String, List<TransportDetailBean>>>() {}.getType());
                    for (Map.Entry<String, List<TransportDetailBean>> entry : map.entrySet()) {
                        TransportSortBean transportSortBean = new TransportSortBean();
                        transportSortBean.setKey(entry.getKey());
                        transportSortBean.setTransportDetailBeanList(entry.getValue());
                        list.add(transportSortBean);
                    }
                }
                itemList.clear();
                // The summary label changes only when goods exist; otherwise it keeps its previous
                // text.
                if (orderDetailBean.getData().getTodoList().get(0).getGoods().size() > 0) {
                    int count = 0;
                    for (int i = 0; i < orderDetailBean.getData().getTodoList().get(0).getGoods().size(); i++) {
                        TransportDetailBean transportDetailBean = new TransportDetailBean();
                        transportDetailBean.setName(orderDetailBean.getData().getTodoList().get(0).getGoods().get(i).getName());
                        transportDetailBean.setParentName(orderDetailBean.getData().getTodoList().get(0).getGoods().get(i).getParentName());
                        transportDetailBean.setParentId(orderDetailBean.getData().getTodoList().get(0).getGoods().get(i).getParentId() + "");
                        transportDetailBean.setConveyTypeId(orderDetailBean.getData().getTodoList().get(0).getGoods().get(i).getConveyTypeId());
                        transportDetailBean.setCount(orderDetailBean.getData().getTodoList().get(0).getGoods().get(i).getNums());
                        itemList.add(transportDetailBean);
                        // The count adds up item quantities. For example, goods with nums 2 and 3
                        // and typeCount 2 produce the label "您已选择：2种类别 5件物品".
                        count += orderDetailBean.getData().getTodoList().get(0).getGoods().get(i).getNums();
                    }
                    bindingView.tvAddSelect.setText("您已选择：" + orderDetailBean.getData().getTodoList().get(0).getTypeCount() + "种类别 " + count + "件物品");
                }
                Gson gson = new Gson();
                // A fresh list each time, so entries from an earlier load cannot leak into the
                // JSON.
                conveyTypeListBeanList = new ArrayList<>();
                conveyTypeListBeanList.clear();
                for (int i = 0; i < itemList.size(); i++) {
                    conveyTypeListBean = new ConveyTypeListBean();
                    conveyTypeListBean.setNums(itemList.get(i).getCount() + "");
                    conveyTypeListBean.setType(itemList.get(i).getConveyTypeId() + "");
                    conveyTypeListBean.setParentType(itemList.get(i).getParentId());
                    conveyTypeListBeanList.add(conveyTypeListBean);
                }
                // One object per itemList entry; an empty itemList serializes to an empty JSON
                // array.
                conveyTypeList = gson.toJson(conveyTypeListBeanList);
                Log.d("TAG", "getData: " + conveyTypeList);
            }

            // Runs after success or failure, so the progress indicator is closed on both paths.
            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    private void setData(OrderDetailBean.DataBean dataBean) {
        isShowInit();
        List<OrderDetailBean.DataBean.TodoListBean> todoListBeanList = dataBean.getTodoList();
        orderId = dataBean.getId();
        bindingView.btReceiveTasks.setVisibility(View.GONE);
        bindingView.btDismissTask.setVisibility(View.GONE);
        bindingView.btNowReceive.setVisibility(View.GONE);
        bindingView.btNowDeliver.setVisibility(View.GONE);
        bindingView.btSpecimen.setVisibility(View.GONE);
        bindingView.btScanReceive.setVisibility(View.GONE);
        bindingView.btNowReceiveSign.setVisibility(View.GONE);
        bindingView.btNowDeliverSign.setVisibility(View.GONE);
        bindingView.lltype.setVisibility(View.GONE);
        bindingView.llwp.setVisibility(View.GONE);
        bindingView.llwpFf.setVisibility(View.GONE);
        bindingView.btGoodsDis.setVisibility(View.GONE);

        //设置样本信息
        String sample = dataBean.getOc().getSample();
        // An empty sample string hides the sample block; the started-state branch below can show
        // it again for category 3.
        if (sample.equals("")) {

            bindingView.transportInfo.llSp.setVisibility(View.GONE);
        } else {
            bindingView.transportInfo.llSp.setVisibility(View.VISIBLE);
            bbCollectAdapter.clear();
            if (!TextUtils.isEmpty(dataBean.getOc().getSample())) {
                // The comma-separated sample string is split and each value appended to listBeans.
                // For example, with listBeans empty, "A1,B2" gives two rows and "合计：2".
                String[] split = dataBean.getOc().getSample().split(",");
                List<String> strings = Arrays.asList(split);
                for (int i = 0; i < strings.size(); i++) {
                    CyclicTransportationListBean cyclicTransportationListBean = new CyclicTransportationListBean();
                    listBeans.add(strings.get(i));
                    bbCollectAdapter.setList(listBeans);
                }
                bbCollectAdapter.setShowDel(true);
                bbCollectAdapter.notifyDataSetChanged();
                bindingView.transportInfo.number.setText("合计：" + bbCollectAdapter.getData().size());
            }
        }
        if (todoListBeanList.get(0).getTodoMode() == 1) {
            bindingView.btReceiveTasks.setVisibility(View.VISIBLE);
            bindingView.btDismissTask.setVisibility(View.VISIBLE);

        } else if (todoListBeanList.get(0).getTodoMode() == 2) {
            //任务开启状态:0=待开始
            if (todoListBeanList.get(0).getStartStatus() == 0) {
                bindingView.btScanReceive.setVisibility(View.VISIBLE);
                bindingView.startReport.llReport.setVisibility(View.VISIBLE);
                bindingView.startReport.llContent.setVisibility(View.GONE);
                mBaseBinding.tvRight.setVisibility(View.GONE);
                // The start signature button appears only while no start signature image has been
                // stored; a successful signature reloads and hides it.
                if (todoListBeanList.get(0).getStartImg().equals("")) {
                    bindingView.btNowReceiveSign.setVisibility(View.VISIBLE);
                } else {
                    bindingView.btNowReceiveSign.setVisibility(View.GONE);
                }
                // With the scan-QR setting on (1), the direct start button stays hidden and
                // starting must go through scanning.
                if (checkQRCode == 1) {
                    bindingView.btNowReceive.setVisibility(View.GONE);
                    bindingView.lltype.setVisibility(View.VISIBLE);
                } else if (checkQRCode != 1) {
                    bindingView.btNowReceive.setVisibility(View.VISIBLE);
                    bindingView.lltype.setVisibility(View.VISIBLE);
                }
            } else {
                // Category 3 shows the scan title and sample list because sample barcodes are
                // recorded while the task is under way.
                if(dataBean.getOc().getConveyTypeCate() == 3){
                    setRightTitle("扫码");
                    bindingView.transportInfo.llSp.setVisibility(View.VISIBLE);
                }
                if (todoListBeanList.get(0).getEndImg().equals("")) {
                    bindingView.btNowDeliverSign.setVisibility(View.VISIBLE);
                } else {
                    bindingView.btNowDeliverSign.setVisibility(View.GONE);
                }
                // The report text is prefilled so the non-empty report check on finish passes
                // unless the worker clears it.
                bindingView.taskReport.etReport.setText("任务已完成");
                bindingView.btScanDeliver.setVisibility(View.VISIBLE);
                bindingView.startReport.llReport.setVisibility(View.GONE);
                bindingView.taskReport.llReport.setVisibility(View.VISIBLE);
                bindingView.transportInfo.llType.setVisibility(View.VISIBLE);
                // As for starting, setting 1 leaves only the scanning route to finish; the
                // distribute button is shown either way.
                if (checkQRCode == 1) {
                    bindingView.btNowDeliver.setVisibility(View.GONE);
                    bindingView.btGoodsDis.setVisibility(View.VISIBLE);
                } else {
                    bindingView.btNowDeliver.setVisibility(View.VISIBLE);
                    bindingView.btGoodsDis.setVisibility(View.VISIBLE);
                }
                // Marks the task as started so later scans are treated as finish requests.
                status = true;
            }
        }
        // Chooses the title from workTypeMode 1, 2 or 3; any other value falls to the last title.
        if (dataBean.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (dataBean.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (dataBean.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        bindingView.taskInfo.tvExecutor.setText(dataBean.getRealName());
        bindingView.taskInfo.tvDepartment.setText(dataBean.getDep());
        bindingView.taskInfo.tvMobile.setText(dataBean.getMobile());
        bindingView.taskInfo.tvTime.setText(dataBean.getCreateTime());
        bindingView.taskContent.tvContent.setText(dataBean.getContent());
        bindingView.taskInfo.tvStatus.setText(todoListBeanList.get(0).getTodoModeOutText());

        // The time row is hidden when the requested time is empty; otherwise both times are
        // filled.
        if (TextUtils.isEmpty(dataBean.getOc().getXqTime())) {
            bindingView.transportInfo.llTime.setVisibility(View.GONE);
        } else {
            bindingView.transportInfo.tvTime1.setText(dataBean.getOc().getXqTime());
            bindingView.transportInfo.tvTime2.setText(dataBean.getOc().getYwcTime());
        }
        bindingView.transportInfo.tvTransportType.setText(dataBean.getOc().getTypeName());
        bindingView.taskTransportNew.tvTransportType.setText(dataBean.getOc().getPriority());
        bindingView.taskTransportNew.tvTransportTime.setText(dataBean.getOc().getDeviceName());

        // Contact details are shown only when both name and phone are present.
        if (TextUtils.isEmpty(dataBean.getOc().getName()) || TextUtils.isEmpty(dataBean.getOc().getPhone())) {
            bindingView.taskTransportNew.lxrxx.setVisibility(View.GONE);
        } else {
            bindingView.taskTransportNew.etName.setText(dataBean.getOc().getName());
            bindingView.taskTransportNew.etPhone.setText(dataBean.getOc().getPhone());
        }
        // Category 1 shows the patient block: gender 1 or 2 maps to a label and any other value to
        // the unknown label, and back == 1 ticks the checkbox.
        if(dataBean.getOc().getConveyTypeCate() == 1){
            bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            bindingView.taskTransportNew.etCh.setText(dataBean.getOc().getOcp().getBedNumber());
            bindingView.taskTransportNew.etBrName.setText(dataBean.getOc().getOcp().getName());
            bindingView.taskTransportNew.etBah.setText(dataBean.getOc().getOcp().getBaNumber());
            if(dataBean.getOc().getOcp().getGender()==1){
                bindingView.taskTransportNew.tvXb.setText("男");
            }else if(dataBean.getOc().getOcp().getGender()==2){
                bindingView.taskTransportNew.tvXb.setText("女");
            }else{
                bindingView.taskTransportNew.tvXb.setText("未知");
            }
            if(dataBean.getOc().getOcp().getBack()==1){
                bindingView.taskTransportNew.ckWf.setChecked(true);
            }else{
                bindingView.taskTransportNew.ckWf.setChecked(false);
            }
        }else{
            bindingView.taskTransportNew.brxx.setVisibility(View.GONE);
        }

        // The route row is hidden only when both ends are empty; otherwise each missing end is
        // hidden on its own.
        if (TextUtils.isEmpty(dataBean.getOc().getStartName()) && TextUtils.isEmpty(dataBean.getOc().getEndName())) {
            bindingView.transportInfo.llRoute.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(dataBean.getOc().getStartName())) {
                bindingView.transportInfo.tvTransportPath1.setVisibility(View.GONE);
            } else {
                bindingView.transportInfo.tvTransportPath1.setText(dataBean.getOc().getStartName());
            }
            if (TextUtils.isEmpty(dataBean.getOc().getEndName())) {
                bindingView.transportInfo.tvTransportPath2.setVisibility(View.GONE);
            } else {
                bindingView.transportInfo.tvTransportPath2.setText(dataBean.getOc().getEndName());
            }
        }
        // The destination text is overwritten with endAddr, a single space when no end name
        // exists.
        endAddr = TextUtils.isEmpty(dataBean.getOc().getEndName()) ? " " : dataBean.getOc().getEndName();
        bindingView.transportInfo.tvTransportPath2.setText(endAddr);
        if (TextUtils.isEmpty(todoListBeanList.get(0).getTodoContent())) {
            bindingView.taskExecutor.llRemark.setVisibility(View.GONE);
        } else {
            // Shown as read-only text because initView disabled this field.
            bindingView.taskExecutor.etRemark.setText(!TextUtils.isEmpty(todoListBeanList.get(0).getTodoContent()) ? todoListBeanList.get(0).getTodoContent() : "");
            bindingView.taskExecutor.etRemark.setTextColor(getResources().getColor(R.color.color_text_input));
        }
        // Tapping the phone number asks for the call permission and then a confirmation; an empty
        // number does nothing.
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                } else {
                    getPermission(phone);
                }

            }
        });

        // voices must be non-null here, since it is trimmed before initAudio checks it.
        initAudio(dataBean.getVoices().trim());

        // The content block is hidden only when videos, images and text are all empty; inside it
        // each part is shown or hidden on its own.
        if (TextUtils.isEmpty(dataBean.getVideos()) && TextUtils.isEmpty(dataBean.getImages()) && TextUtils.isEmpty(dataBean.getContent())) {
            bindingView.taskContent.ll.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(dataBean.getContent())) {
                bindingView.taskContent.tvContent.setVisibility(View.GONE);
            } else {
                bindingView.taskContent.tvContent.setText(dataBean.getContent());
            }
            if (TextUtils.isEmpty(dataBean.getVideos().trim()) && TextUtils.isEmpty(dataBean.getImages().trim())) {
                bindingView.taskContent.llMedia.setVisibility(View.GONE);
            } else {
                initVideo(dataBean.getVideos().trim());
                initPictures(dataBean.getImages().trim());
            }
        }

        if (todoListBeanList.get(0).getGoodsJson().size() > 0) {
            bindingView.llwp.setVisibility(View.VISIBLE);
        } else {
            bindingView.llwp.setVisibility(View.GONE);
        }

        if (todoListBeanList.get(0).getAddrs().size() > 0) {
            bindingView.llwpFf.setVisibility(View.VISIBLE);
        } else {
            bindingView.llwpFf.setVisibility(View.GONE);
        }


        // The distribution-address list is rebuilt on every reload; tapping an entry opens
        // DisDetailActivity with that address and its sign image URL.
        adapter2 = new TransportTypeDetailAdapter4(this);
        bindingView.transportRecyclerFf.setLayoutManager(new LinearLayoutManager(this));
        bindingView.transportRecyclerFf.setAdapter(adapter2);
        adapter2.clear();
        adapter2.addAll(todoListBeanList.get(0).getAddrs());
        adapter2.notifyDataSetChanged();

        adapter2.setOnItemClickListener(new OnItemClickListener<OrderDetailBean.DataBean.TodoListBean.AddrsBean>() {
            @Override
            public void onClick(OrderDetailBean.DataBean.TodoListBean.AddrsBean paramBean, int position) {
                Intent intent = new Intent(TransportWorkerDetailActivity.this, DisDetailActivity.class);
                intent.putExtra("selectedItem", paramBean);
                intent.putExtra("imgUrl", paramBean.getSign());
                startActivity(intent);
            }
        });

        adapter = new TransportTypeDetailAdapter3(this);
        new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        bindingView.transportRecycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.transportRecycler.setAdapter(adapter);
        // Each inner goodsJson list becomes one group titled by its first item's parent name. For
        // example, [[a, b], [c]] yields two groups of 2 and 1 items. An empty inner list would
        // make get(0) throw.
        List<NewTaskBean> newTaskBeanList = new ArrayList<>();
        for (int i = 0; i < todoListBeanList.get(0).getGoodsJson().size(); i++) {
            NewTaskBean newTaskBean = new NewTaskBean();
            newTaskBean.title = todoListBeanList.get(0).getGoodsJson().get(i).get(0).getParentName();
            for (int j = 0; j < todoListBeanList.get(0).getGoodsJson().get(i).size(); j++) {
                newTaskBean.dataBeanList.add(todoListBeanList.get(0).getGoodsJson().get(i).get(j));
            }
            newTaskBeanList.add(newTaskBean);
        }
        adapter.clear();
        adapter.addAll(newTaskBeanList);
        adapter.notifyDataSetChanged();

        // Start pictures are shown in their own read-only picker, separate from the editable start
        // report picker.
        initPictures2(todoListBeanList.get(0).getStartPicture().trim());
    }

    /**
     * 初始化开始图片
     */
    private void initPictures2(String imgStr) {
        // An empty string hides the block. Otherwise the comma-separated URLs fill a read-only
        // picker capped at their count, and taps open the viewer on a copy of the list.
        if (TextUtils.isEmpty(imgStr)) {
            bindingView.llMedia.setVisibility(View.GONE);
        } else {
            bindingView.llMedia.setVisibility(View.VISIBLE);
            bindingView.ivPicker.cleanData();
            String[] images = imgStr.split(",");
            List<String> picUrl = Arrays.asList(images);
            // The copy is an independent ArrayList, unlike the fixed-size Arrays.asList view it is
            // made from.
            List<String> newList = new ArrayList<>(picUrl);
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.ivPicker.setShowDel(false);
            bindingView.ivPicker.setMaxNum(picUrl.size());
            bindingView.ivPicker.setIVListener(new IVListener() {
                public void picOnclickListener(int lx, int position) {
                    PhotoImageActivity.start(TransportWorkerDetailActivity.this, position, newList);
                }

                @Override
                public void addOnclickListener(int maxNum) {
                }

                @Override
                public void delOnclickListener(int position, int size) {
                }
            });
            bindingView.ivPicker.show();
        }
    }

    /**
     * 初始化图片
     */
    private void initPictures(String imgStr) {
        // Same handling as initPictures2, applied to the images attached to the work item content;
        // the picker is cleared first so reloads do not stack images.
        if (TextUtils.isEmpty(imgStr)) {
            bindingView.taskContent.ivPicker.setVisibility(View.GONE);
        } else {
            bindingView.taskContent.ivPicker.cleanData();
            String[] images = imgStr.split(",");
            List<String> picUrl = Arrays.asList(images);
            List<String> newList = new ArrayList<>(picUrl);
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.taskContent.ivPicker.setShowDel(false);
            bindingView.taskContent.ivPicker.setMaxNum(picUrl.size());
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                public void picOnclickListener(int type, int position) {
                    PhotoImageActivity.start(TransportWorkerDetailActivity.this, position, newList);
                }

                @Override
                public void addOnclickListener(int maxNum) {
                }

                @Override
                public void delOnclickListener(int position, int size) {
                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }

    /**
     * 初始化视频
     */
    private void initVideo(String videoStr) {
        // Extracting a frame from a remote video runs on a background thread. The bitmap and click
        // handler are applied on the UI thread only when extraction returns a frame; otherwise the
        // frame stays blank and has no click action.
        if (!TextUtils.isEmpty(videoStr)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            Thread thread = new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(videoStr);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                new TransportWorkerDetailVideoClickListener(TransportWorkerDetailActivity.this, videoStr).onNoDoubleClick(v);
                            }
                        });
                    });
                }
            });
            thread.start();
        }
    }

    /**
     * 初始化音频录音
     */
    private void initAudio(String audioStr) {
        // Plays a single remote voice clip. A value with a comma returns early and leaves the
        // player row as it was. Any earlier player is released first, because setData calls this
        // on every reload.
        if (!TextUtils.isEmpty(audioStr)) {
            if (audioStr.contains(",")) {
                return;
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(audioStr);
                // Preparation is asynchronous; the row becomes visible only once the prepared
                // callback reports the duration.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                    int duration = mp.getDuration();
                    // Durations of 10 s or more show whole seconds, so 12345 ms shows "12″";
                    // shorter ones show one decimal, so 4560 ms shows "4.6″".
                    if (duration >= 10000) {
                        bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.0");
                        bindingView.taskContent.tvPlayer.setText(df.format((double) duration / 1000) + "″");
                    }
                });
            } catch (IOException e) {
                // If the data source cannot be set, the error is only logged and the row stays
                // hidden, because the prepared callback never fires.
                e.printStackTrace();
            }
            // When playback ends, the icon returns to the play image so the next tap can start
            // again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A tap starts playback only when the row is visible, which means it is
                    // prepared, and nothing is playing; the icon switches to stop.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                        bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            });
        } else {
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * 获取拨打电话的权限
     */
    private void getPermission(String phone) {
        // Requests the runtime call permission; the confirmation dialog opens only when it is
        // granted, and a denial shows a failure toast.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                })
                .start();
    }

    /**
     * 拨打联系人电话
     */
    private void showDialogPhone(String phone) {
        new MyAlertDialog(this)
                .builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which is why the permission and confirmation come first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            int type = Matisse.obtainResultType(data);
            // Types 0 and 2 are handled as image results. Slots are taken before compression, so
            // picNum reflects the pick immediately.
            if (type == 0 || type == 2) {
                picNum -= paths.size();
                for (String pickedPath : paths) {
                    Luban.with(this)
                            .load(pickedPath)
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(pickedPath).length());
                                    Log.i("Compressor", "开始压缩");
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // Which picker receives the compressed image depends on
                                    // whether the task has started, so the start and report
                                    // sessions stay separate.
                                    if (orderDetailBean.getData().getTodoList().get(0).getStartStatus() == 0) {
                                        bindingView.startReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                        Log.d("ivPicker1", "ivPicker:" + bindingView.startReport.includeMedia.ivPicker.getData());
                                    } else {
                                        bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                        Log.d("ivPicker1", "ivPicker:" + bindingView.taskReport.includeMedia.ivPicker.getData());
                                    }
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // A failed compression gives its slot back and re-shows the
                                    // add area.
                                    picNum += 1;
                                    if (orderDetailBean.getData().getTodoList().get(0).getStartStatus() == 0) {
                                        bindingView.startReport.includeMedia.tvTips.setVisibility(View.GONE);
                                        bindingView.startReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                    } else {
                                        bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                                        bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                    }
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            }
            // Runs right after the compressions are launched, before they finish. At picNum 0 the
            // add area is hidden and the tips shown; for example, picking 9 into an empty picker
            // reaches 0.
            if (orderDetailBean.getData().getTodoList().get(0).getStartStatus() == 0) {
                if (picNum == 0) {
                    bindingView.startReport.includeMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.startReport.includeMedia.llTop.setVisibility(View.GONE);
                    bindingView.startReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
                } else {
                    bindingView.startReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                    bindingView.startReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
                }
            } else {
                if (picNum == 0) {
                    bindingView.taskReport.includeMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
                } else {
                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
                }
            }
            Log.d("ivPicker2", "ivPicker:" + bindingView.taskReport.includeMedia.ivPicker.getData());
        } else if (resultCode == 3000) {
            bindingView.tvAddSelect.setText(data.getStringExtra("words"));
            itemList.clear();
            itemList.addAll((List<TransportDetailBean>) data.getSerializableExtra("selectedItem"));
            conveyTypeList = data.getStringExtra("conveyTypeList");
            Log.d("TAG", "resultCode == 3000: " + conveyTypeList);
        } else if (resultCode == 600) {
            endAddress = data.getIntExtra("endAddress", 0);
            data.getStringExtra("checked");
        } else if (requestCode == 10086 && resultCode == RESULT_OK) {
            String h5pre = SPUtils.getString("h5pre", "");
            String content = data.getStringExtra("codedContent").replace(h5pre, "");
            Intent intent = new Intent(this, TransportSelectActivity2.class);
            intent.putExtra("todoId", todoId);
            intent.putExtra("content", content);
            intent.putExtra("selectedItem", (Serializable) list);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent event) {
        if (event.getTag().equals("refreshActivity")) {
            getData();
        }
    }

    /**
     * Attaches click handlers to every action button. PerfectClickListener's onNoDoubleClick
     * handles the repeated taps. At the end the code receiver is registered on the one device
     * brand and model matched below.
     */
    private void onClick() {
        // Opens the goods selection with the current label and items; the edited choice returns as
        // result code 3000.
        bindingView.tvAddSelect.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent = new Intent(TransportWorkerDetailActivity.this, TransportSelectActivity.class);
                intent.putExtra("module", "运送类型");
                intent.putExtra("content", bindingView.tvAddSelect.getText());
                intent.putExtra("selectedItem", (Serializable) itemList);
                startActivityForResult(intent, 3000);
            }
        });

        bindingView.btGoodsDis.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Distribution needs at least one category group from the detail reply; with
                // camera access the barcode scanner opens.
                if (list.size() > 0) {
                    if (AndPermission.hasPermissions(TransportWorkerDetailActivity.this, new String[]{Manifest.permission.CAMERA})) {
                        startScanning();
                    } else {
                        AndPermission.with(TransportWorkerDetailActivity.this)
                                .runtime()
                                .permission(Manifest.permission.CAMERA)
                                .onGranted(permissions -> {
                                    startScanning();
                                })
                                .onDenied(permissions -> {
                                    CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                    if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.CAMERA)) {
                                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                    }
                                })
                                .start();
                    }
                } else {
                    Toast.makeText(mContext, "没有能够分发的物品！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        bindingView.btReceiveTasks.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Claiming needs a network connection; receiveTasks("2") sends the state change.
                if (!ValidUtil.isNetworkReady(TransportWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                receiveTasks("2");
            }
        });

        bindingView.btDismissTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reject is handled by DismissTaskActivity, and this screen closes at once.
                Intent intent = new Intent(TransportWorkerDetailActivity.this, DismissTaskActivity.class);
                intent.putExtra("todoId", todoId);
                startActivity(intent);
                finish();
            }
        });

        /**
         * 立即开始任务
         */
        bindingView.btNowReceive.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransportWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                picUrls.clear();
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.startReport.includeMedia.ivPicker.getData());
                if (ivBeanList.size() == 0) {
                    getTransport("0");
                    return;
                }
                for (int i = 0; i < ivBeanList.size(); i++) {
                    String filePath = ivBeanList.get(i).getUrl();
                    Log.d("filePath", filePath);
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upimg")
                                .tag(this)
                                .isMultipart(true)
                                .params("uploadFile", file)
                                .params("userId", SPUtils.getInt("user_id", 0))
                                .params("address", bindingView.transportInfo.tvTransportPath2.getText().toString().trim())
                                .params("mode", "运送任务");
                        request.execute(new StrCallback(TransportWorkerDetailActivity.this) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                super.onSuccess(response);
                                UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                                if (bean.getCode() != 0) {
                                    CommonUtils.showToast(bean.getMessage());
                                    return;
                                }
                                picUrls.add(bean.getData().getPath());
                                Log.i("updatePicBean", bean.getData().getPath() + "/picUris:" + ivBeanList.size() + "/picUrls:" + picUrls.size());
                                if (ivBeanList.size() == picUrls.size()) {
                                    StringBuilder imgs = new StringBuilder("");
                                    for (int i = 0; i < picUrls.size(); i++) {
                                        imgs.append(picUrls.get(i)).append(",");
                                    }
                                    // The trailing comma is dropped. For example, paths p1 and p2
                                    // give "p1,p2".
                                    imagePaths = imgs.substring(0, imgs.length() - 1);
                                    getTransport("0");
                                }
                            }
                        });
                    }
                }
            }
        });
        /**
         * 立即开始电子画押
         */
        bindingView.btNowReceiveSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                TransportSignaturePopup popup = new TransportSignaturePopup(
                        TransportWorkerDetailActivity.this,
                        1,
                        todoId
                );

                popup.setOnSignatureListener(new TransportSignaturePopup.OnSignatureListener() {
                    @Override
                    public void onSignatureSuccess() {
                        ToastUtils.showShort("签名成功");
                        getData(); // 刷新数据
                    }

                    @Override
                    public void onSignatureCancel() {
                        // 取消签名，不需要处理
                    }
                });

                popup.show(bindingView.getRoot());
            }
        });
        /**
         * 立即开始电子画押送达
         */
        bindingView.btNowDeliverSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Mode 2 is the delivery signature; the reload hides the button once an end image
                // exists.
                TransportSignaturePopup popup = new TransportSignaturePopup(
                        TransportWorkerDetailActivity.this,
                        2,
                        todoId
                );

                popup.setOnSignatureListener(new TransportSignaturePopup.OnSignatureListener() {
                    @Override
                    public void onSignatureSuccess() {
                        ToastUtils.showShort("签名成功");
                        getData(); // 刷新数据
                    }

                    @Override
                    public void onSignatureCancel() {
                        // 取消签名，不需要处理
                    }
                });

                popup.show(bindingView.getRoot());
            }
        });

        /**
         * 立即结束任务
         */
        bindingView.btNowDeliver.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransportWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                String report = bindingView.taskReport.etReport.getText().toString().trim();
                if (TextUtils.isEmpty(report)) {
                    CommonUtils.showToast("请填写汇报内容");
                    return;
                }
                picUrls.clear();
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                if (ivBeanList.size() == 0) {
                    getTransport("1");
                    return;
                }
                for (int i = 0; i < ivBeanList.size(); i++) {
                    String filePath = ivBeanList.get(i).getUrl();
                    Log.d("filePath", filePath);
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upimg")
                                .tag(this)
                                .isMultipart(true)
                                .params("uploadFile", file)
                                .params("userId", SPUtils.getInt("user_id", 0))
                                .params("address", bindingView.transportInfo.tvTransportPath2.getText().toString().trim())
                                .params("mode", "运送任务");
                        request.execute(new StrCallback(TransportWorkerDetailActivity.this) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                super.onSuccess(response);
                                UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                                if (bean.getCode() != 0) {
                                    CommonUtils.showToast(bean.getMessage());
                                    return;
                                }
                                picUrls.add(bean.getData().getPath());
                                Log.i("updatePicBean", bean.getData().getPath() + "/picUris:" + ivBeanList.size() + "/picUrls:" + picUrls.size());
                                if (ivBeanList.size() == picUrls.size()) {
                                    StringBuilder imgs = new StringBuilder("");
                                    for (int i = 0; i < picUrls.size(); i++) {
                                        imgs.append(picUrls.get(i)).append(",");
                                    }
                                    imagePaths = imgs.substring(0, imgs.length() - 1);
                                    getTransport("1");
                                }
                            }
                        });
                    }
                }
            }
        });

        /**
         * 扫码
         */
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ScanActivity with type 400; this button is shown only when setData or
                // receiveTasks set the right-hand title.
                Intent intent = new Intent(TransportWorkerDetailActivity.this, ScanActivity.class);
                intent.putExtra("type", 400);
                startActivity(intent);
            }
        });

        bindingView.btScanReceive.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransportWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                Intent intent = new Intent(TransportWorkerDetailActivity.this, ScanActivity.class);
                intent.putExtra("type", 100);
                intent.putExtra("todoId", todoId + "");
                intent.putExtra("isStart", 0);
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.startReport.includeMedia.ivPicker.getData());
                Log.d("ivPicker3", "ivPicker:" + bindingView.startReport.includeMedia.ivPicker.getData());
                if (ivBeanList.size() != 0) {
                    List<String> picUris = new ArrayList<>();
                    for (int i = 0; i < ivBeanList.size(); i++) {
                        picUris.add(ivBeanList.get(i).getUrl());
                    }
                    intent.putExtra("img", (Serializable) picUris);
                }
                intent.putExtra("orderId", orderId);
                intent.putExtra("conveyTypeList", conveyTypeList);
                startActivity(intent);
            }
        });

        bindingView.btScanDeliver.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(TransportWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Finish by scanning. It needs report text and passes the report photos' local
                // paths, the report text, the work type and the end-address choice to ScanActivity
                // with type 200 and isStart 1.
                String report = bindingView.taskReport.etReport.getText().toString().trim();
                if (TextUtils.isEmpty(report)) {
                    CommonUtils.showToast("请填写汇报内容");
                    return;
                }
                type = "3";
                Intent intent = new Intent(TransportWorkerDetailActivity.this, ScanActivity.class);
                intent.putExtra("type", 200);
                intent.putExtra("todoId", todoId + "");
                intent.putExtra("isStart", 1);
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                Log.d("ivPicker3", "ivPicker:" + bindingView.taskReport.includeMedia.ivPicker.getData());

                if (ivBeanList.size() != 0) {
                    List<String> picUris = new ArrayList<>();
                    for (int i = 0; i < ivBeanList.size(); i++) {
                        picUris.add(ivBeanList.get(i).getUrl());
                    }
                    intent.putExtra("img", (Serializable) picUris);
                }
                intent.putExtra("todoMode", type);
                intent.putExtra("content", bindingView.taskReport.etReport.getText().toString().trim());
                intent.putExtra("ttype", orderDetailBean.getData().getWorkTypeMode());
                intent.putExtra("showEndAddr", showEndAddr);
                intent.putExtra("endAddressId", endAddress);
                intent.putExtra("orderId", orderId);
                intent.putExtra("conveyTypeList", conveyTypeList);
                startActivity(intent);
            }
        });

        adapter = new TransportTypeDetailAdapter3(this);
        new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // 检查设备品牌和型号，决定是否注册广播接收器
        if (Build.BRAND.equals("SUNMI") && Build.MODEL.equals("L2")) {
            registerReceiver();
        }
    }

    private void startScanning() {
        // Opens the ZXing scanner with barcode decoding enabled; the text comes back in
        // onActivityResult under request code 10086.
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);
        config.setDecodeBarCode(true);
        config.setReactColor(R.color.colorPrimary);
        config.setFrameLineColor(R.color.white);
        config.setScanLineColor(R.color.white);
        config.setFullScreenScan(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent,10086);
    }

    /**
     * Registers the code receiver and the ScanManager result receiver. onResume calls it on each
     * return to the foreground, and onPause unregisters both.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);

        IntentFilter filter2 = new IntentFilter(ScanManager.ACTION_SEND_SCAN_RESULT);
        registerReceiver(mResultReceiver, filter2);

    }

    /**
     * Sends a start ("0") or finish ("1") to the sweepCode endpoint with an empty code, the joined
     * image paths, the goods JSON and the report text. On success it posts RefreshBean. A finish
     * closes the screen; a start sets status and reloads after 500 ms. A nonzero code shows the
     * server message and changes nothing.
     */
    private void getTransport(String isStart) {

        if (isStart.equals("1")) {
            Log.d("TAG", "getTransport: " + conveyTypeList);
            showProgressCancelable("正在加载...");
            PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/TodoConvey/sweepCode")
                    .tag(this)
                    .params("code", "")
                    .params("isStart", isStart)
                    .params("todoId", todoId)
                    .params("img", imagePaths)
                    .params("goodsJson", conveyTypeList)
                    .params("content", bindingView.taskReport.etReport.getText().toString().trim());
            request.execute(new StrCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    closeProgress();
                    BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                    if (bean.getCode() != 0) {
                        CommonUtils.showToast(bean.getMessage());
                        return;
                    }
                    CommonUtils.showToastLong("操作成功!");
                    EventBus.getDefault().post(new RefreshBean());
                    if (isStart.equals("1")) {
                        finish();
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Setting status before the reload makes any later scan count as a
                                // finish.
                                status = true;
                                getData();
                                dialogNo("您已开始任务！");
                            }
                        }, 500);

                    }
                }

                // On network failure only the progress indicator closes; the worker can press the
                // button again.
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    closeProgress();
                }
            });
        } else {
            Log.d("TAG", "getTransport: " + conveyTypeList);
            showProgressCancelable("正在加载...");
            PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/TodoConvey/sweepCode")
                    .tag(this)
                    .params("code", "")
                    .params("isStart", isStart)
                    .params("todoId", todoId)
                    .params("img", imagePaths)
                    .params("goodsJson", conveyTypeList)
                    .params("content", bindingView.taskReport.etReport.getText().toString().trim());
            request.execute(new StrCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    closeProgress();
                    BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                    if (bean.getCode() != 0) {
                        CommonUtils.showToast(bean.getMessage());
                        return;
                    }
                    CommonUtils.showToastLong("操作成功!");
                    EventBus.getDefault().post(new RefreshBean());
                    if (isStart.equals("1")) {
                        finish();
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                status = true;
                                getData();
                                dialogNo("您已开始任务！");
                            }
                        }, 500);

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

    /**
     * Builds the reject dialog. Confirm needs a network connection and a non-empty reason, and it
     * calls receiveTasks("4") before dismissing, because that call reads the reason from the
     * dialog's text field.
     */
    private void rejectTask() {
        myAlertInputDialog = new MyAlertInputDialog(this)
                .builder()
                .setTitle("驳回原因");
        myAlertInputDialog.setEditText("驳回原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!ValidUtil.isNetworkReady(TransportWorkerDetailActivity.this)) {
                            CommonUtils.showToast(getString(R.string.not_work));
                            return;
                        }
                        String nodoReason = myAlertInputDialog.getContentEditText().getText().toString().trim();
                        if (TextUtils.isEmpty(nodoReason)) {
                            CommonUtils.showToast("请填写驳回原因");
                            return;
                        }
                        receiveTasks("4");
                        myAlertInputDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                    }
                });
        myAlertInputDialog.show();
    }

    /**
     * 领取或驳回任务
     * todoMode(2=领取,4=驳回)
     */
    private void receiveTasks(String todoMode) {
        if (todoMode.equals("4")) {
            showProgressCancelable("正在驳回任务...");
        } else {
            showProgressCancelable("正在领取任务...");
        }
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId", todoId)
                .params("todoMode", todoMode)
                .params("nodoReason", todoMode.equals("2") ? "" : myAlertInputDialog.getContentEditText().getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                // A nonzero code shows the server message and returns before any reload.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());

                    Log.d("getMessage4", orderDetailBean.getMessage());
                    return;
                } else {
                    EventBus.getDefault().post(new RefreshBean());
                    CommonUtils.showToast("操作成功");
                }
                // A claimed category 3 task shows the scan title and sample list at once, before
                // the delayed reload redraws the screen.
                if (todoMode.equals("2") && orderDetailBean.getData().getOc().getConveyTypeCate()==3) {
                    bindingView.btReceiveTasks.setVisibility(View.GONE);
                    setRightTitle("扫码");
                    bindingView.transportInfo.llSp.setVisibility(View.VISIBLE);
                    bindingView.btDismissTask.setVisibility(View.GONE);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                        dialogNo("您已领取任务！");
                    }
                }, 500);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeProgress();
            }
        });
    }

    /**
     * Each receiver is unregistered in its own try block so that one that was never registered,
     * which throws, does not stop the other from being removed.
     */
    private void unRegisterReceiver() {
        try {
            unregisterReceiver(mResultReceiver);
        } catch (Exception e) {
        }
        try {
            unregisterReceiver(receiver);
            receiverTag = false;
        } catch (Exception e) {
        }
    }

    /**
     * 扫码开始/结束任务
     *
     * @param map
     * @param isStart 0-开始任务 1-结束任务
     */
    private void doSweepCode(Map map, int isStart) {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/TodoConvey/sweepCode")
                .tag(this)
                .params("code", code)
                .params("isStart", isStart)
                .params("todoId", todoId)
                .params("img", imagePaths)
                .params("goodsJson", conveyTypeList)
                .params("content", bindingView.taskReport.etReport.getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                CommonUtils.showToastLong("操作成功!");
                EventBus.getDefault().post(new RefreshBean());
                if (isStart == 0) {
                    new Handler().postDelayed(() -> {
                        setRightTitle("");
                        status = true;
                        getData();
                        dialogNo("您已开始任务！");
                    }, 500);
                } else {
                    dialog();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Registers the scanner receivers every time the screen returns to the foreground, pairing
        // with the unregistering in onPause.
        super.onResume();
        registerReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery first, then frees the audio player so its native resources are
        // released.
        EventBus.getDefault().unregister(this);

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        if (receiverTag) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio is paused rather than stopped, and the scanner receivers are removed while the
        // screen is in the background.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        unRegisterReceiver();
    }

    // 扫码器广播接收器
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ValidUtil.isNetworkReady(TransportWorkerDetailActivity.this)) {
                CommonUtils.showToast(getString(R.string.not_work));
                return;
            }

            if (orderDetailBean.getData().getTodoList().get(0).getTodoMode() == 1) {
                return;
            }

            // The raw code is kept in a field so that doSweepCode sends the encrypted value as
            // scanned.
            code = intent.getStringExtra(DATA);
            String source = String.valueOf(intent.getByteArrayExtra(SOURCE));
            receiverTag = true;
            if (code != null && !code.isEmpty()) {
                Log.i("SUNMI", DATA + ":" + code);
                Log.i("SUNMI", SOURCE + ":" + source);

                String replace = code;
                String decrypt = AESUtils.decrypt(replace, "YOUR_AES_KEY");
                // The bean is parsed only when the decrypted text is valid JSON; the checks below
                // stop before it is dereferenced otherwise.
                ScanQRCodeBean scanQRCodeBean = decrypt != null && ValidUtil.isJSONValid(decrypt) ? new Gson().fromJson(decrypt, ScanQRCodeBean.class) : null;

                if (decrypt == null) {
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                if (decrypt != null) {
                    if (!ValidUtil.isJSONValid(decrypt)) {
                        CommonUtils.showToast("二维码无效");
                        return;
                    } else {
                        if (!scanQRCodeBean.getUcode().equals("gyndjt")) {
                            CommonUtils.showToast("二维码无效");
                        } else {
                            if (!status) {
                                isStarts = 0;
                                doSweepCode(map, 0);
                            } else {
                                String trim = bindingView.taskReport.etReport.getText().toString().trim();
                                if (TextUtils.isEmpty(trim)) {
                                    CommonUtils.showToast("请填写汇报内容");
                                    return;
                                }
                                isStarts = 1;
                                ivBeanList.clear();
                                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                                picUrls.clear();
                                // Without report photos the finish goes out at once; otherwise it
                                // waits until every upload has returned a path.
                                if (ivBeanList.size() == 0) {
                                    doSweepCode(map, 1);
                                    return;
                                }

                                // 上传图片
                                for (int i = 0; i < ivBeanList.size(); i++) {
                                    String filePath = ivBeanList.get(i).getUrl();
                                    Log.d("filePath", filePath);
                                    if (!TextUtils.isEmpty(filePath)) {
                                        File file = new File(filePath);
                                        HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upfile")
                                                .tag(this)
                                                .isMultipart(true)
                                                .params("uploadFile", file)
                                                .execute(new StrCallback(TransportWorkerDetailActivity.this) {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        super.onSuccess(response);
                                                        UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                                                        if (bean.getCode() != 0) {
                                                            CommonUtils.showToast(bean.getMessage());
                                                            return;
                                                        }
                                                        picUrls.add(bean.getData().getPath());
                                                        Log.i("updatePicBean", bean.getData().getPath() + "/picUris:" + ivBeanList.size() + "/picUrls:" + picUrls.size());
                                                        if (ivBeanList.size() == picUrls.size()) {
                                                            StringBuilder imgs = new StringBuilder("");
                                                            for (int i = 0; i < picUrls.size(); i++) {
                                                                imgs.append(picUrls.get(i)).append(",");
                                                            }
                                                            // Joins the returned paths with commas and drops the
                                                            // trailing one before the finish request.
                                                            imagePaths = imgs.substring(0, imgs.length() - 1);
                                                            doSweepCode(map, 1);
                                                        }
                                                    }
                                                });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Handles results from the ScanManager side key. The first byte array is decoded as GBK text,
     * and null becomes an empty string. A barcode already in the sample list is rejected. A code
     * that decrypts to JSON with the matching ucode starts or finishes the task directly, without
     * a report check or photo upload. Any other barcode on a started category 3 task is treated as
     * a sample.
     */
    private final BroadcastReceiver mResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ScanManager.ACTION_SEND_SCAN_RESULT.equals(action)) {
                byte[] barcode = intent.getByteArrayExtra(ScanManager.EXTRA_SCAN_RESULT_ONE_BYTES);
                byte[] barcode2 = intent.getByteArrayExtra(ScanManager.EXTRA_SCAN_RESULT_TWO_BYTES);

                try {
                    String barcodeStr = null;
                    if (barcode != null) {
                        barcodeStr = new String(barcode, "GBK");
                    }

                    if (barcode2 != null) {
                        String barcode2str = new String(barcode2, "GBK");
                    }
                    if (barcodeStr == null) {
                        barcodeStr = "";
                    }
                    Log.i("侧边键扫描结果", "onReceive: " + barcodeStr);
                    // Only a bare newline counts as a failed scan; an empty result continues into
                    // the checks below.
                    if (barcodeStr != null && !barcodeStr.equals("\n")) {

                        if (hasData(barcodeStr)) {
                            CommonUtils.showToast("请勿重复扫描！");
                            return;
                        }
                        if (orderDetailBean.getData().getTodoList().get(0).getTodoMode() == 1) {
                            return;
                        }
                        String s = "";
                        // The text passes through AESUtils.replace before decryption, unlike the
                        // other receiver, which decrypts the code as received.
                        s = AESUtils.replace(barcodeStr);
                        String decrypt = AESUtils.decrypt(s, "YOUR_AES_KEY");

                        if (barcodeStr != null) {
                            if (decrypt != null && ValidUtil.isJSONValid(decrypt)) {
                                ScanQRCodeBean scanQRCodeBean = new Gson().fromJson(decrypt, ScanQRCodeBean.class);
                                if (scanQRCodeBean.getUcode().equals("gyndjt")) {
                                    // The undecrypted barcode becomes the code that doSweepCode
                                    // sends.
                                    code = barcodeStr;
                                    map.clear();
                                    map.put("code", barcodeStr);
                                    map.put("todoId", todoId + "");
                                    map.put("orderId", orderId + "");
                                    if (!status) {
                                        map.put("isStart", "0");
                                        doSweepCode(map, 0);
                                    } else {
                                        map.put("isStart", "1");
                                        doSweepCode(map, 1);
                                    }
                                    return;
                                }
                            }
                            // 非任务二维码时按样本条码处理
                            if (status) {
                                if (orderDetailBean.getData().getOc().getConveyTypeCate() == 3) {
                                    getCodeStatus(barcodeStr);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(context, "扫描失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "data encode failed.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Asks the server to attach the barcode to this order. On acceptance the barcode is inserted
     * at the front of listBeans and the list and total are refreshed. For example, [A] plus B
     * gives [B, A] and "合计：2". On rejection the server message is shown and the barcode is not
     * added.
     */
    private void getCodeStatus(String barcode) {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/scanSample")
                .tag(this)
                .params("orderId", orderDetailBean.getData().getId())
                .params("barcode", barcode);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                if (bean.getCode() != 0) {
                    hasData(barcode);
                    if (bbCollectAdapter.getData().equals(barcode)) {
                        bbCollectAdapter.getData().remove(barcode);
                    }
                    bbCollectAdapter.notifyDataSetChanged();
                    bindingView.transportInfo.number.setText("合计：" + bbCollectAdapter.getData().size());
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                listBeans.add(0, barcode);
                bbCollectAdapter.setList(listBeans);
                bbCollectAdapter.notifyDataSetChanged();
                bindingView.transportInfo.number.setText("合计：" + bbCollectAdapter.getData().size());
            }
        });
    }

    /**
     * Asks the server to detach the barcode. Only after success is the first matching entry
     * removed from listBeans and the total refreshed; a nonzero code leaves the list unchanged.
     */
    private void getDelCodeStatus(String barcode) {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/delSample")
                .tag(this)
                .params("orderId", orderDetailBean.getData().getId())
                .params("barcode", barcode);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                listBeans.remove(barcode);
                bbCollectAdapter.setList(listBeans);
                bbCollectAdapter.notifyDataSetChanged();
                bindingView.transportInfo.number.setText("合计：" + bbCollectAdapter.getData().size());
            }
        });
    }

}

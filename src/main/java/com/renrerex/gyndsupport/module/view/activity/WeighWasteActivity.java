/*
 * Drives a waste-weighing screen: it shows live weight from a Bluetooth scale, lets the user pick
 * a department and a waste type, and posts a weight record to the server before opening the
 * printing screen with the record that comes back. The type extra chooses the scale path: 0 reads
 * a classic RFCOMM socket on a background thread, and any other value uses BleControl and a
 * broadcast receiver fed with GATT actions and data. Both paths write the weight text into
 * tvWeight, which save and saveNum later parse, and both switch the same connected and
 * disconnected indicators. The department id arrives from the popup listener or from either
 * EventBus subscriber, and each change reloads the day summary. The socket and its streams are
 * kept on the App object, so the reader thread and connectScale share one connection.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.print.sdk.bluetooth.BluetoothPort;
import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.minew.beacon.BluetoothState;
import com.minew.beacon.MinewBeaconManager;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WeighCateAdapter;
import com.renrerex.gyndsupport.adapter.WeighCateAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityWeighWasteBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastePadSaveBean;
import com.renrerex.gyndsupport.module.model.bean.WasteByDayListBean;
import com.renrerex.gyndsupport.module.model.bean.WasteTypeBean;
import com.renrerex.gyndsupport.utils.BleControl;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MessageDetailEvent;
import com.renrerex.gyndsupport.utils.NewMedicalWastePop;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 称废物
 */
public class WeighWasteActivity extends BaseActivity<ActivityWeighWasteBinding> {
    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult closes the screen for
     * any other code.
     */
    private static final int REQUEST_ENABLE_BT = 2;
    private BluetoothAdapter bluetoothAdapter;
    private MinewBeaconManager mMinewBeaconManager;
    /**
     * Records whether the beacon scan was last started, so checkBluetooth can toggle it and
     * onDestroy knows whether to stop it.
     */
    private boolean isScanning;
    private OutputStream outputStream;
    private InputStream inputStream;
    private NewMedicalWastePop medicalWastPop;
    private String title;
    /**
     * Copied from the selected waste type; when it is 1 the submit button asks for a count first
     * and saveNum is used instead of save.
     */
    private int isNum;
    /**
     * Set to 1 once the enable prompt has returned, so a second powered-off result in
     * checkBluetooth closes the screen instead of asking again.
     */
    private int isFinish = 0;
    private WeighCateAdapter adapter;
    private WeighCateAdapter2 adapter2;
    private int cateId = 1;
    /**
     * Raw text of tvWeight at submit time, passed unchanged to the printing screen; the server
     * receives the parsed thousandth value instead.
     */
    private String weight;
    /**
     * Id of the chosen waste type, sent as cateId; it starts as the first type from the server and
     * then follows taps in either list.
     */
    private int wasteId;
    /**
     * Department id sent with every record and day-summary request; it stays empty until the popup
     * or an EventBus event supplies one.
     */
    private String wasteDeviceId = "";
    private Handler mHandler;
    /**
     * Addresses of the scale and printer from the starting intent, used to connect each device and
     * to match ACL disconnects.
     */
    private String scaleAddress;
    private String printerAddress;
    private BluetoothSocket bluetoothSocket;
    /**
     * Keeps the classic reader loop running; it is cleared on connect failure, on a BLE disconnect
     * and in onDestroy, and set again after a successful connect.
     */
    private boolean connectionScale = true;
    /**
     * 0 selects the classic socket path; any other value selects the BleControl path, both here
     * and in the scale button and onDestroy.
     */
    private int type;
    /**
     * Service UUID used to create the RFCOMM socket to the scale.
     */
    private static final UUID commonUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private MyAlertInputDialog myAlertInputDialog;
    private static final String TAG = "WeighWasteActivity";
    /**
     * Static, so each new instance overwrites these values in getScreenPixels and every reader
     * sees the latest screen size.
     */
    public static int screenW;
    public static int screenH;

    /**
     * Order matters: initManager must run before checkBluetooth, which uses the beacon manager,
     * and initRecycleView must run before getDate, whose callback fills both adapters. The popup
     * and the handler are created after onClick, which works because the click lambdas read those
     * fields only when tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weigh_waste);
        //注册Eventbus;
        EventBus.getDefault().register(this);
        setStatusBar(Color.WHITE, true, true);
        scaleAddress = getIntent().getStringExtra("scaleAddress");
        printerAddress = getIntent().getStringExtra("printerAddress");
        type = getIntent().getIntExtra("type", 0);
        hideToolBar();
        getScreenPixels();
        onClick();
        initManager();
        checkBluetooth();
        initRecycleView();
        getDate();
        // Type 0 listens for ACL disconnects of the classic scale and printer; any other type
        // registers the GATT receiver as not exported and sets up BleControl, which the scale
        // button later uses to connect.
        if (type == 0) {
            initReceiver();
        } else {
            ContextCompat.registerReceiver(this, mGattUpdateReceiver, makeGattUpdateIntentFilter(),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            bleControl = BleControl.getInstance();
            bleControl.setContext(this);
            bleControl.initBleControl(this);
        }
        if (!wasteDeviceId.equals("")) {
            getByDepDayList(wasteDeviceId);
        }
        medicalWastPop = new NewMedicalWastePop(this, mMinewBeaconManager);
        // Choosing a department in the popup sets the toolbar title, which submit later checks
        // against the placeholder, and reloads the day summary for that id.
        medicalWastPop.setClickListener((text, id) -> {
            bindingView.includeToobar.title.setText(text);
            wasteDeviceId = id;
            getByDepDayList(id);
        });

        // Receives the printer connection result posted by BluetoothPort: 101 shows the printer as
        // connected and disables its button, and 102 shows it as failed and enables the button
        // again for a retry. Returning false lets the Handler's own handleMessage run as well.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case 101:
                    //连接打印机
                    bindingView.llPrinter.setEnabled(false);
                    bindingView.tvPrinter.setText("连接正常");
                    bindingView.ivPrinter.setImageResource(R.mipmap.pad_dayinji_2_icon);
                    break;
                case 102:
                    //连接打印机失败
                    bindingView.llPrinter.setEnabled(true);
                    bindingView.tvPrinter.setText("连接异常");
                    bindingView.ivPrinter.setImageResource(R.mipmap.pad_dayinji_1_icon);
                    break;
                default:
                    break;
            }
            return false;
        });
        // On the classic path the reading loop starts at once on its own thread; it returns
        // straight away and shows the scale as disconnected if App holds no connected socket yet.
        if (type == 0) {
            new Thread(this::startWeighting).start();
        }
    }

    //eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckLinear(MessageDetailEvent event) {
        // Tag CardCheck_2 carries the department name in value and its id in type; the popup is
        // closed because this event replaces a choice made in it.
        if (event.getTag().equals("CardCheck_2")) {
            bindingView.includeToobar.title.setText(event.getValue());
            wasteDeviceId = event.getType();
            medicalWastPop.dismiss();
            getByDepDayList(wasteDeviceId);
        }
    }

    /**
     * 初始化视图
     */
    private void initRecycleView() {
        // The grid shows the waste types other than ids 1 and 2, which go to the fixed two-row
        // list below; see getDate.
        adapter = new WeighCateAdapter(this);
        bindingView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.recyclerView.setHasFixedSize(true);
        bindingView.recyclerView.setItemViewCacheSize(10);
        bindingView.recyclerView.setAdapter(adapter);
        // Both lists write the same wasteId, isNum and title fields, so whichever list was tapped
        // last decides what a submit sends. A tap here passes 15 to the other list's setDefSelect,
        // gives this list the tapped position, and vibrates for 200 ms.
        adapter.setOnItemClickListener(new OnItemClickListener<WasteTypeBean.DataBean>() {
            @Override
            public void onClick(WasteTypeBean.DataBean wasteTypeBean, int pos) {
                adapter.setDefSelect(pos);
                adapter2.setDefSelect(15);
                wasteId = wasteTypeBean.getWasteId();
                isNum = wasteTypeBean.getIsNum();
                title = wasteTypeBean.getTitle();
                bindingView.tvTitle.setText(title);
                Vibrator vibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(200);
            }
        });
        adapter2 = new WeighCateAdapter2(this);
        // Vertical scrolling is turned off, so the second list shows its rows in place.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bindingView.recyclerView2.setLayoutManager(linearLayoutManager);
        bindingView.recyclerView2.setHasFixedSize(true);
        bindingView.recyclerView2.setItemViewCacheSize(10);
        bindingView.recyclerView2.setAdapter(adapter2);
        // Position 0 starts selected in the second list, matching getDate, which also defaults to
        // the first server entry.
        adapter2.setDefSelect(0);
        adapter2.setOnItemClickListener(new OnItemClickListener<WasteTypeBean.DataBean>() {
            @Override
            public void onClick(WasteTypeBean.DataBean wasteTypeBean, int pos) {
                adapter.setDefSelect(15);
                adapter2.setDefSelect(pos);
                wasteId = wasteTypeBean.getWasteId();
                isNum = wasteTypeBean.getIsNum();
                title = wasteTypeBean.getTitle();
                bindingView.tvTitle.setText(title);
                Vibrator vibrator = (Vibrator) getApplication().getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(200);
            }
        });

    }

    /**
     * 废物类型列表
     */
    private void getDate() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteType/lists")
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A non-zero code shows the server message and leaves both lists and the
                        // default selection unchanged.
                        WasteTypeBean bean = new Gson().fromJson(response.body(), WasteTypeBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // The first server entry is the default type until the user taps one, and
                        // tvTitle is filled from it before any tap.
                        wasteId = bean.getData().get(0).getWasteId();
                        isNum = bean.getData().get(0).getIsNum();
                        title = bean.getData().get(0).getTitle();
                        bindingView.tvTitle.setText(title);
                        ArrayList<WasteTypeBean.DataBean> data = new ArrayList<>();

                        // The grid gets a copy, so removing ids 1 and 2 here leaves bean.getData
                        // intact for the second list. Each loop stops at its first match, so only
                        // one entry per id is removed.
                        data.addAll(bean.getData());
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getWasteId() == 1) {
                                data.remove(data.get(i));
                                break;
                            }
                        }
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getWasteId() == 2) {
                                data.remove(data.get(i));
                                break;
                            }
                        }

                        adapter.clear();//添加前需要先清空已有数据
                        adapter.addAll(data);
                        adapter.notifyDataSetChanged();
                        ArrayList<WasteTypeBean.DataBean> data2 = new ArrayList<>();
                        // Takes the first two entries of the unfiltered list: with ids 1, 2, 3, 4
                        // the grid shows 3 and 4 and this list shows 1 and 2. Index 1 is read, so
                        // the response must hold at least two types.
                        data2.add(bean.getData().get(0));
                        data2.add(bean.getData().get(1));
                        adapter2.clear();//添加前需要先清空已有数据
                        adapter2.addAll(data2);
                        adapter2.notifyDataSetChanged();

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The progress dialog is dismissed when the request finishes, whether or
                        // not it succeeded.
                        ProgressUtils.dismiss();
                    }
                });
    }

    /**
     * 回显
     */
    private void getByDepDayList(String id) {
        // Fetches the day summary text for one department and shows it in weightText, hiding that
        // view when the server returns an empty string.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/getByDepDayList")
                .tag(this)
                .params("wasteDeviceId", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WasteByDayListBean bean = new Gson().fromJson(response.body(), WasteByDayListBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        if (bean.getData().getStr().equals("")) {
                            bindingView.weightText.setVisibility(View.GONE);
                        } else {
                            bindingView.weightText.setVisibility(View.VISIBLE);
                            bindingView.weightText.setText(bean.getData().getStr());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ProgressUtils.dismiss();
                    }
                });
    }

    /**
     * 获取屏幕宽高
     */
    public void getScreenPixels() {
        // Fills screenW and screenH in pixels from the default display's metrics.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = getWindowManager();
        wm.getDefaultDisplay().getMetrics(dm);

        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }

    private void onClick() {
        // Tapping the title opens the department popup anchored under the line view.
        bindingView.includeToobar.title.setOnClickListener(v -> medicalWastPop.showAsDropDown(bindingView.line));
        bindingView.includeToobar.back.setOnClickListener(v -> finish());
        bindingView.includeToobar.tvRight.setText("医废列表");
        bindingView.includeToobar.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(WeighWasteActivity.this, NewMedicalWasteListAppActivity.class));
            }
        });
        bindingView.tvSubmission.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The toolbar title keeps its placeholder prompt until a department is chosen, so
                // comparing against that text blocks submits that have no department.
                if (bindingView.includeToobar.title.getText().equals("选择科室")) {
                    CommonUtils.showToast("请选择科室");
                    return;
                }
                // Types with isNum 1 need a count: the dialog collects it and saveNum sends it
                // with the weight. Other types go straight to save.
                if (isNum == 1) {
                    myAlertInputDialog = new MyAlertInputDialog(WeighWasteActivity.this).builder()
                            .setTitle("输入数量");
                    myAlertInputDialog.setEditText("请输入数量");
                    myAlertInputDialog.setMsg(" ");
                    myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // The count is only checked for being non-empty after trimming;
                            // whatever text remains is sent as num.
                            if (!ValidUtil.isNetworkReady(WeighWasteActivity.this)) {
                                CommonUtils.showToast(getString(R.string.not_work));
                                return;
                            }
                            if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                                CommonUtils.showToast("请输入数量");
                                return;
                            }
                            saveNum();
                        }
                    }).setNegativeButton("取消", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                        }
                    });
                    myAlertInputDialog.show();
                } else {
                    save();
                }

            }
        });
        // Type 0 reconnects the classic socket; other types ask BleControl to connect to
        // scaleAddress with the two GATT UUIDs. The button is disabled while the scale shows as
        // connected, so a tap only arrives here after a disconnect or a failed attempt.
        bindingView.llScale.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (type == 0) {
                    connectScale();
                } else {
                    bleControl.connect(scaleAddress, uuids);
                }
            }
        });
        bindingView.llPrinter.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A new BluetoothPort is built on each tap, and the result arrives later through
                // mHandler as message 101 or 102.
                BluetoothPort bluetoothPort = new BluetoothPort();
                bluetoothPort.btConnnect(WeighWasteActivity.this, printerAddress, bluetoothAdapter, mHandler);
            }
        });
    }

    /**
     * 提交
     */
    private void save() {
        // The weight comes from the text the scale last wrote, so the value sent is whatever the
        // display showed at tap time.
        weight = bindingView.tvWeight.getText().toString();
        float w;
        try {
            w = Float.parseFloat(weight);
        } catch (NumberFormatException e) {
            w = 0;
        }
        // The displayed weight is sent as an integer thousandth, truncated toward zero. For
        // example, "2.5" gives 2500, and "0.0004" or no number gives 0, which the next check rejects.
        Integer i = Double.valueOf(w * 1000).intValue();
        Log.d("-=-=-=-=", "i:" + i);
        if (i < 0 || i == 0) {
            Toast.makeText(WeighWasteActivity.this, "称重必须大于0", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only with a positive weight. orgId and userId come from SPUtils with 0 as the
        // fallback, cateId carries wasteId, and weight carries the integer thousandth.
        showProgress("正在提交...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/saveRecord")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("wasteDeviceId", wasteDeviceId)
                .params("cateId", wasteId)
                .params("status", 0)
                .params("weight", i)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A non-zero code shows the server message and stays on this screen; only
                        // success opens the printing screen.
                        MedicalWastePadSaveBean bean = new Gson().fromJson(response.body(), MedicalWastePadSaveBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // The printing screen gets the server's record id, serial number, count,
                        // time and print flag, plus the department name, the waste type title
                        // under the key cateId, and the raw weight text.
                        Intent intent = new Intent(WeighWasteActivity.this, NewPrintingActivity.class);
                        intent.putExtra("serialNumber", bean.getData().getSerialNumber());
                        intent.putExtra("wasteDeviceName", bindingView.includeToobar.title.getText());
                        intent.putExtra("wasteRecordId", bean.getData().getId());
                        intent.putExtra("cateId", title);
                        intent.putExtra("num", bean.getData().getNum());
                        intent.putExtra("weight", weight + "");
                        intent.putExtra("time", bean.getData().getCreateTime());
                        intent.putExtra("isPrint", bean.getData().getIsPrint());
                        intent.putExtra("type", "1");
                        intent.putExtra("types", 1);
                        intent.putExtra("printerAddress", printerAddress);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // closeProgress runs on error and again on finish, so the dialog closes
                        // whichever callback ends the request.
                        closeProgress();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * Works like save, but also sends the trimmed count from the dialog as num. The dialog closes
     * only after the server accepts the record, so a rejected submit leaves it open for another
     * try.
     */
    private void saveNum() {
        weight = bindingView.tvWeight.getText().toString();
        float w;
        try {
            w = Float.parseFloat(weight);
        } catch (NumberFormatException e) {
            w = 0;
        }
        // Same thousandth conversion as save: "0.75" gives 750, and text that does not parse gives
        // 0, which is rejected.
        Integer i = Double.valueOf(w * 1000).intValue();
        Log.d("-=-=-=-=", "i:" + i);
        if (i < 0 || i == 0) {
            Toast.makeText(WeighWasteActivity.this, "称重必须大于0", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress("正在提交...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/saveRecord")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("wasteDeviceId", wasteDeviceId)
                .params("num", myAlertInputDialog.getContentEditText().getText().toString().trim())
                .params("cateId", wasteId)
                .params("status", 0)
                .params("weight", i)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MedicalWastePadSaveBean bean = new Gson().fromJson(response.body(), MedicalWastePadSaveBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        myAlertInputDialog.dismiss();
                        Intent intent = new Intent(WeighWasteActivity.this, NewPrintingActivity.class);
                        intent.putExtra("serialNumber", bean.getData().getSerialNumber());
                        intent.putExtra("wasteDeviceName", bindingView.includeToobar.title.getText());
                        intent.putExtra("wasteRecordId", bean.getData().getId());
                        intent.putExtra("cateId", title);
                        intent.putExtra("num", bean.getData().getNum());
                        intent.putExtra("weight", weight + "");
                        intent.putExtra("time", bean.getData().getCreateTime());
                        intent.putExtra("isPrint", bean.getData().getIsPrint());
                        intent.putExtra("type", "1");
                        intent.putExtra("types", 1);
                        intent.putExtra("printerAddress", printerAddress);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void initManager() {
        // Fetches the beacon manager through getInstance; onActivityResult calls this again before
        // rechecking Bluetooth.
        mMinewBeaconManager = MinewBeaconManager.getInstance(this);
    }

    /**
     * 检查蓝牙是否支持及打开
     */
    private void checkBluetooth() {
        // Not supported only logs, and the screen stays open. Powered off asks the user to enable
        // Bluetooth the first time and closes the screen if it is still off after that prompt.
        // Powered on needs nothing here.
        BluetoothState bluetoothState = mMinewBeaconManager.checkBluetoothState();
        switch (bluetoothState) {
            //不支持蓝牙
            case BluetoothStateNotSupported:
                Log.d("TopMiddlePopup", "不支持蓝牙");
                break;
            //蓝牙未开启
            case BluetoothStatePowerOff:
                Log.d("TopMiddlePopup", "BluetoothStatePowerOff");
                if (isFinish == 1) {
                    finish();
                } else {
                    showBLEDialog();
                }
                break;
            //已打开
            case BluetoothStatePowerOn:
                Log.d("qqqqqqqq", "BluetoothStatePowerOff");
                break;
            default:
                break;
        }
        // Each call flips scanning on or off. The first call in onCreate starts the scan; the
        // flag is cleared before the call after the enable request, so that call starts it again.
        if (isScanning) {
            isScanning = false;
            if (mMinewBeaconManager != null) {
                mMinewBeaconManager.stopScan();
            }
        } else {
            isScanning = true;
            try {
                if (mMinewBeaconManager != null) {
                    mMinewBeaconManager.startScan();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the user answered, the check runs once more with isFinish set, so a refusal
        // ends the screen instead of repeating the prompt. Any other request code also closes the
        // screen.
        if (requestCode == REQUEST_ENABLE_BT) {
            isFinish = 1;
            initManager();
            isScanning = false;
            checkBluetooth();
        } else {
            finish();
        }

    }

    private void showBLEDialog() {
        // Starts the system enable prompt; the answer comes back through onActivityResult with
        // REQUEST_ENABLE_BT.
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(intent, REQUEST_ENABLE_BT);
    }

    /**
     * 开始称重得到数据
     */
    private void startWeighting() {
        // Runs on a background thread, started either from onCreate or after connectScale's
        // connect succeeds. It takes the adapter and socket from App and returns at once if there
        // is no connected socket.
        bluetoothAdapter = ((App) getApplication()).getGlobalBlueAdapter();
        bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
        if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
            scaleDisconnected();
            return;
        }
        scaleRestored();
        try {
            // The streams are taken from App, where connectScale stored them, and the loop reads
            // from inputStream.
            inputStream = ((App) getApplication()).getInputStream();
            outputStream = ((App) getApplication()).getOutputStream();
            if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                inputStream = bluetoothSocket.getInputStream();
                ((App) getApplication()).setInputStream(inputStream);
                outputStream = bluetoothSocket.getOutputStream();
                ((App) getApplication()).setOutputStream(outputStream);
            }
            // Each read fills the front of this 56-byte buffer, and only the first len bytes are
            // copied out.
            byte[] buffer = new byte[56];
            // The loop runs while connectionScale is true and the socket stays connected.
            // onDestroy clears the flag, but a read blocked waiting for bytes keeps the thread
            // there until that read returns.
            while (connectionScale) {
                if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                    scaleDisconnected();
                    return;
                }
                // Posts the connected state on each pass, which also hides the error bar.
                scaleRestored();
                // A single read may return only part of a frame, and any length up to 56 is used
                // as is. The weight is read from bytes 5 to 9, so a read shorter than 10 bytes
                // is skipped.
                int len = inputStream.read(buffer);
                // A return of -1 or a short read goes back to the top of the loop, where the socket
                // state is checked again before the next read.
                if (len < 10) {//连接断开时是-1
                    continue;
                }
                byte[] data = new byte[len];
                System.arraycopy(buffer, 0, data, 0, len);
                // Bytes 5 to 9 are cast to chars one at a time, which reads ASCII text correctly.
                // For example, a frame whose bytes 5 to 9 are " 2.50" puts "2.50" in tvWeight
                // after trimming.
                char num1 = (char) data[5];
                char num2 = (char) data[6];
                char num3 = (char) data[7];
                char num4 = (char) data[8];
                char num5 = (char) data[9];
                char[] chars = {num1, num2, num3, num4, num5};
                // This local weight shadows the field, so the field keeps the text from the last
                // submit.
                String weight = new String(chars).trim();

                // The view update is posted to the main thread because this loop runs on a worker
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindingView.tvWeight.setText(weight);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置广播接收的事件
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        // The five status actions and the two UUID strings all go into one filter. The UUIDs pass
        // through UUID.fromString on both sides, so the action strings match the ones
        // mGattUpdateReceiver compares against.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.will.blue.ACTION_DEVICE_DISCOVERING");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_CONNECTING");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED");    //后面的if中也会用到对应的属性
        intentFilter.addAction(UUID.fromString(strUUid1).toString());
        intentFilter.addAction(UUID.fromString(strUUid2).toString());

        return intentFilter;
    }

    //蓝牙秤连接用的UUID，也作为数据广播的action
    private String strUUid1 = "0000ffe0-0000-1000-8000-00805f9b34fb";
    /**
     * Instance fields initialize in textual order, so strUUid1 and strUUid2 are set before uuids
     * reads them and before onCreate calls makeGattUpdateIntentFilter.
     */
    private String strUUid2 = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private UUID[] uuids = new UUID[]{
            UUID.fromString(strUUid1),
            UUID.fromString(strUUid2),
    };
    /**
     * Set in onCreate only when type is non-zero; with type 0 it stays null and the classic path
     * is used instead.
     */
    private BleControl bleControl = null;
    /**
     * Handles the broadcasts for the BLE path. Connection actions drive connectionScale and the
     * indicators, services discovered calls getSupportedGattServices, and data for the second UUID
     * carries the weight.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.will.blue.ACTION_DEVICE_DISCOVERING".equals(action)) {//搜索中
                Log.v(TAG, "扫描中");

            } else if ("com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {

                Log.v(TAG, "已经发现服务");
                bleControl.getSupportedGattServices();

            } else if ("com.example.will.blue.ACTION_GATT_CONNECTING".equals(action)) {

                Log.v(TAG, "连接中");

            } else if ("com.example.will.blue.ACTION_GATT_CONNECTED".equals(action)) {
                Log.v(TAG, "已连接");
                connectionScale = true;
                scaleRestored();

            } else if ("com.example.will.blue.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.v(TAG, "取消连接");
                connectionScale = false;
                scaleDisconnected();

            } else if ((UUID.fromString(strUUid1).toString()).equals(action)) {

                // Data under the first UUID is only logged, as the decimal value of each signed
                // byte joined with no separator; bytes 1 and -2 give "1-2".
                byte[] data = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");
                if (data == null) {
                    return;
                }
                String value = "";
                for (int i = 0, len = data.length; i < len; i++) {
                    value += String.valueOf(data[i]);
                }
                Log.v(TAG, value);
            } else if ((UUID.fromString(strUUid2).toString()).equals(action)) {

                final byte[] data = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");
                // Frames shorter than 14 bytes are dropped, because the state sits in bytes 0 and
                // 1 and the weight text in bytes 9 to 13.
                if (data == null || data.length < 14) {
                    return;
                }
                // The state is bytes 0 and 1 read as chars and trimmed.
                char num1 = (char) data[0];
                char num2 = (char) data[1];
                char[] chars1 = {num1, num2};
                String state = new String(chars1).trim();


                char num9 = (char) data[9];
                char num10 = (char) data[10];
                char num11 = (char) data[11];
                char num12 = (char) data[12];
                char num13 = (char) data[13];
                char[] chars2 = {num9, num10, num11, num12, num13};
                String weight = new String(chars2).trim();
                // States ST and UN both show the weight, OL leaves the display as it was, and any
                // other state is ignored.
                if (state.equals("ST")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bindingView.tvWeight.setText(weight);
                        }
                    });
                } else {
                    if (state.equals("OL")) {
                    } else {
                        if (state.equals("UN")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    bindingView.tvWeight.setText(weight);
                                }
                            });
                        }
                    }
                }
            }
        }
    };

    /**
     * 蓝牙秤失去连接
     */
    private void scaleDisconnected() {
        // Posts to the main thread, so it can be called from the reader thread, the connect thread
        // or a receiver. It enables the scale button again for a reconnect and shows the error
        // bar.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindingView.tvScale.setText("连接异常");
                bindingView.ivScale.setImageResource(R.mipmap.cheng_1_icon);
                bindingView.llScale.setEnabled(true);
                bindingView.llError.setVisibility(View.VISIBLE);
                bindingView.tvError.setText("医废秤连接异常，请重新连接蓝牙");
            }
        });
    }

    /**
     * 打印机失去连接
     */
    private void printerDisconnected() {
        // Called only from the ACL disconnect receiver; the printer button is enabled again so a
        // tap can reconnect through BluetoothPort.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindingView.tvPrinter.setText("连接异常");
                bindingView.ivPrinter.setImageResource(R.mipmap.pad_dayinji_1_icon);
                bindingView.llPrinter.setEnabled(true);
                bindingView.llError.setVisibility(View.VISIBLE);
                bindingView.tvError.setText("打印机连接异常，请重新连接蓝牙");
            }
        });
    }

    /**
     * 蓝牙秤和打印机恢复链接
     */
    private void scaleRestored() {
        // Disables the scale button and hides the shared error bar, so a printer error message is
        // cleared too when the scale reports as connected.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindingView.tvScale.setText("连接正常");
                bindingView.ivScale.setImageResource(R.mipmap.cheng_2_icon);
                bindingView.llScale.setEnabled(false);
                bindingView.llError.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 连接电子秤
     */
    private void connectScale() {
        // Runs on the main thread from the scale button. The button is disabled first so repeated
        // taps wait for the result, and each failure path below calls scaleDisconnected, which
        // enables it again.
        bindingView.llScale.setEnabled(false);
        bindingView.tvScale.setText("医废秤连接中...");
        try {
            // Old streams are closed before a new connection; if closing fails, connectionScale is
            // cleared but the attempt still continues.
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            connectionScale = false;
        }
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            BluetoothDevice scaleDevice = null;
            try {
                // getRemoteDevice throws IllegalArgumentException for a malformed address; that
                // leaves the device null and leads to the not-found message.
                scaleDevice = bluetoothAdapter.getRemoteDevice(scaleAddress);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (scaleDevice == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.showToastLong("没有查找到医废秤");
                        scaleDisconnected();
                    }
                });
                connectionScale = false;
                return;
            }
            try {
                // The socket in App is reused while it is connected; otherwise a new insecure
                // RFCOMM socket to commonUUID replaces it in App, so startWeighting picks it up.
                bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
                if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                    bluetoothSocket = scaleDevice.createInsecureRfcommSocketToServiceRecord(commonUUID);
                    ((App) getApplication()).setGlobalBlueSocket(bluetoothSocket);
                }
                if (inputStream == null || inputStream.available() != 1) {
                    inputStream = bluetoothSocket.getInputStream();
                    ((App) getApplication()).setInputStream(inputStream);
                }
                if (outputStream == null) {
                    outputStream = bluetoothSocket.getOutputStream();
                    ((App) getApplication()).setOutputStream(outputStream);
                }
            } catch (Exception e) {
                connectionScale = false;
                Log.d("electric_scale", "创建socket失败");
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.showToastLong("医废秤连接失败");
                        scaleDisconnected();
                    }
                });
                return;
            }
            // connect blocks until it succeeds or fails, so it runs on a new thread, and that same
            // thread then becomes the reader by calling startWeighting.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        bluetoothSocket.connect();
                        Log.d("electric_scale", "socket连接成功");
                        // The flag is set before startWeighting is called so that its loop runs.
                        connectionScale = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToastLong("医废秤连接成功");
                                scaleRestored();
                            }
                        });
                        startWeighting();
                    } catch (Exception e) {
                        connectionScale = false;
                        Log.d("electric_scale", "socket连接失败");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToastLong("医废秤连接失败");
                                scaleDisconnected();
                            }
                        });
                        e.printStackTrace();
                    }
                }
            }).start();


        } else {
            // bluetoothAdapter comes from App through startWeighting; when it is missing or
            // Bluetooth is off, the scale is reported as not found.
            CommonUtils.showToastLong("没有查找到医废秤");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scaleDisconnected();
                }
            });
        }
    }

    /**
     * 注册广播
     */
    private void initReceiver() {
        // Classic path only: this listens for ACL disconnects of any device, and receiver picks
        // out the scale and the printer by address.
        IntentFilter discoveryFilter = new IntentFilter(
                BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, discoveryFilter);
    }

    /**
     * 蓝牙断开时的广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("android.bluetooth.device.action.ACL_DISCONNECTED")) {

                    // The device address is compared with the addresses from the starting intent;
                    // a disconnect of any other device changes nothing.
                    BluetoothDevice device = intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device.getAddress().equals(scaleAddress)) {
                        scaleDisconnected();
                    } else {
                        if (device.getAddress().equals(printerAddress)) {
                            printerDisconnected();
                        }
                    }
                }
            }
        }
    };

    /**
     * 查看当天记录，刷新页面
     */
    @Override
    protected void onResume() {
        // Refreshes the day summary on each resume, including the first one after onCreate and
        // each return from the printing or list screen; until a department is chosen the id sent
        // is empty.
        super.onResume();
        getByDepDayList(wasteDeviceId);
    }

    //eventbus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(com.renrerex.gyndsupport.module.model.bean.MessageDetailEvent event) {
        // Tag WeighWasteActivity carries the department name in type and its id in value, the
        // opposite field order from onCheckLinear.
        if (event.getTag().equals("WeighWasteActivity")) {
            bindingView.includeToobar.title.setText(event.getType());
            wasteDeviceId = event.getValue();
            getByDepDayList(wasteDeviceId);
        }
    }

    /**
     * 界面销毁
     */
    @Override
    protected void onDestroy() {
        // Undoes what onCreate registered for the same type: the ACL receiver for type 0,
        // otherwise the GATT receiver after BleControl is stopped, closed and disconnected.
        super.onDestroy();
        //注销Eventbus
        EventBus.getDefault().unregister(this);
        if (isScanning) {
            try {
                if (mMinewBeaconManager != null) {
                    mMinewBeaconManager.stopScan();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (type == 0) {
            // Clearing the flag lets the reader loop leave at its next check.
            connectionScale = false;
            unregisterReceiver(receiver);
        } else {
            bleControl.stopScanDevice();
            bleControl.close();
            bleControl.disconnect();
            unregisterReceiver(mGattUpdateReceiver);
        }
    }
}

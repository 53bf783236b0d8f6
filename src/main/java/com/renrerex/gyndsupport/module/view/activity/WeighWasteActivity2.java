/*
 * Runs a tablet screen for weighing medical waste for one department, sending each weighing to the
 * server and then opening the printing screen with the saved record. A department is chosen from
 * the popup or an EventBus event, and that choice sets wasteDeviceId. Taps on the two category
 * lists set wasteId, isNum and title, which save() and saveNum() read when the user submits. The
 * scale reading reaches tvWeight in one of two ways. When type is 0, a blocking read loop runs on
 * a classic socket that is shared through App. Otherwise BleControl broadcasts are handled in
 * mGattUpdateReceiver. onCreate registers a receiver for one of these two paths, and onDestroy
 * unregisters the one for the same path.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.annotation.SuppressLint;
import android.app.Service;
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
import android.view.Display;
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
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 医废秤pad
 */
public class WeighWasteActivity2 extends BaseActivity<ActivityWeighWasteBinding> {


    private static final String TAG = "WeighWasteActivity";
    private NewMedicalWastePop medicalWastPop;
    private WeighCateAdapter adapter;
    private WeighCateAdapter2 adapter2;
    private String title;
    /**
     * wasteId is the id of the selected category. save() and saveNum() send it under the "cateId"
     * parameter, while the "cateId" intent extra carries title instead.
     */
    private int wasteId, cateId = 1;
    /**
     * This stays empty until a department is picked, and onResume still posts the day-list request
     * with this empty value.
     */
    private String wasteDeviceId = "";
    private MyAlertInputDialog myAlertInputDialog;
    private MinewBeaconManager mMinewBeaconManager;
    /**
     * This request code is the only one onActivityResult treats as a Bluetooth-enable result; any
     * other code closes the screen.
     */
    private static final int REQUEST_ENABLE_BT = 2;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothSocket bluetoothSocket;
    /**
     * This flag keeps the read loop in startWeighting running. Successful connects set it to true;
     * failures, a GATT disconnect and onDestroy set it to false.
     */
    private boolean connectionScale = true;
    /**
     * Tells checkBluetooth whether the beacon scan is running, and tells onDestroy whether it has
     * to stop it.
     */
    private boolean isScanning = false;
    //经典蓝牙uuid
    private static final UUID commonUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private String scaleAddress, printerAddress;
    /**
     * type 0 selects the classic socket path; any other value selects BLE through BleControl.
     * isNum set to 1 means the category needs a count, so submission goes through the count dialog
     * and saveNum().
     */
    private int type, isNum;
    /**
     * Both streams are also stored in App, so a later startWeighting or connectScale can reuse
     * them instead of opening new ones.
     */
    private InputStream inputStream = null;
    private OutputStream outputStream = null;
    /**
     * This handler is passed to BluetoothPort.btConnnect. Messages 101 and 102 switch the printer
     * indicator between connected and failed.
     */
    private Handler mHandler;
    private String weight;
    /**
     * Set to 1 after the user returns from the enable prompt. If Bluetooth is still off at the
     * next check, the screen then finishes instead of showing the prompt again.
     */
    private int isFinish = 0;

    public static int screenW, screenH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weigh_waste);
        // Registration here is matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        setStatusBar(Color.WHITE, true, true);
        // Both addresses come from the launching intent. The ACL receiver compares each
        // disconnecting device against them.
        scaleAddress = getIntent().getStringExtra("scaleAddress");
        printerAddress = getIntent().getStringExtra("printerAddress");
        type = getIntent().getIntExtra("type", 0);

        hideToolBar();
        getScreenPixels();
        onClick();
        if (!wasteDeviceId.equals("")) {
            getByDepDayList(wasteDeviceId);
        }
        // This has to run before checkBluetooth and before the popup is built, because both of
        // them use mMinewBeaconManager.
        initManager();
        checkBluetooth();
        // The adapters must exist before getDate, because its callback fills both adapter and
        // adapter2.
        initRecycleView();
        getDate();
        // type decides which receiver is registered, and onDestroy unregisters based on the same
        // field, so type must not change while the activity is alive.
        if (type == 0) {
            initReceiver();
        } else {
            // Registered as not exported, so this receiver only gets broadcasts sent from inside
            // the app, such as those sent through BleControl.
            ContextCompat.registerReceiver(this, mGattUpdateReceiver, makeGattUpdateIntentFilter(),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            //初始化BleControl实例
            bleControl = BleControl.getInstance();
            //获取activity的上下文
            bleControl.setContext(this);
            //实例化蓝牙管理类
            bleControl.initBleControl(this);
        }
        medicalWastPop = new NewMedicalWastePop(this, mMinewBeaconManager);
        // Picking a department in the popup changes the title and wasteDeviceId together, and then
        // reloads that department's day summary.
        medicalWastPop.setClickListener((wasteName, deviceId) -> {
            bindingView.includeToobar.title.setText(wasteName);
            wasteDeviceId = deviceId;
            getByDepDayList(deviceId);
        });

        //打印机蓝牙连接状态
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case 101:
                    bindingView.llPrinter.setEnabled(false);
                    bindingView.tvPrinter.setText("连接正常");
                    bindingView.ivPrinter.setImageResource(R.mipmap.pad_dayinji_2_icon);
                    break;
                case 102:
                    bindingView.llPrinter.setEnabled(true);
                    bindingView.tvPrinter.setText("连接异常");
                    bindingView.ivPrinter.setImageResource(R.mipmap.pad_dayinji_1_icon);
                    break;
                default:
                    break;
            }
            return false;
        });

        // The read loop blocks on the socket, so it runs on its own thread. On the BLE path,
        // readings come from broadcasts instead.
        if (type == 0) {
            new Thread(() -> startWeighting()).start();
        }

    }

    /**
     * 选择科室
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckLinear(MessageDetailEvent messageEvent) {
        // With the "CardCheck_2" tag, the event's value holds the department name and its type
        // holds the id. onRefresh reads the same two fields the other way round.
        if (messageEvent.getTag().equals("CardCheck_2")) {
            bindingView.includeToobar.title.setText(messageEvent.getValue());
            wasteDeviceId = messageEvent.getType();
            medicalWastPop.dismiss();
            getByDepDayList(wasteDeviceId);
        }
    }

    /**
     * todu 获取屏幕像素
     */
    public void getScreenPixels() {
        // 拿到屏幕尺寸对象
        DisplayMetrics dm = new DisplayMetrics();
        //向WindowManager要数据
        WindowManager windowManager = getWindowManager();
        //从以下对象中获取屏幕尺寸
        Display defaultDisplay = windowManager.getDefaultDisplay();
        //把刚才拿到的数据存储到DisplayMetrics里面
        defaultDisplay.getMetrics(dm);
        // These static fields are written on every call, so they always hold the size of the most
        // recent screen that called it.
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }

    private void initRecycleView() {
        adapter = new WeighCateAdapter(this);
        // Three-column grid for the category list.
        bindingView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.recyclerView.setHasFixedSize(true);
        bindingView.recyclerView.setItemViewCacheSize(10);
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<WasteTypeBean.DataBean>() {
            @Override
            public void onClick(WasteTypeBean.DataBean model, int position) {
                // Both list listeners copy the tapped item's id, count flag and title into the
                // shared fields. Whichever list was tapped last decides what gets submitted.
                adapter.setDefSelect(position);
                adapter2.setDefSelect(15);
                wasteId = model.getWasteId();
                isNum = model.getIsNum();
                title = model.getTitle();
                bindingView.tvTitle.setText(title);
                // Vibrates for 200 ms to confirm the tap.
                Vibrator vib = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(200);
            }
        });
        adapter2 = new WeighCateAdapter2(this);
        // Scrolling is turned off so the short second list stays fixed in place.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bindingView.recyclerView2.setLayoutManager(layoutManager);
        bindingView.recyclerView2.setHasFixedSize(true);
        bindingView.recyclerView2.setItemViewCacheSize(10);
        bindingView.recyclerView2.setAdapter(adapter2);
        // Row 0 starts selected, which matches the defaults getDate takes from element 0 of the
        // response.
        adapter2.setDefSelect(0);
        adapter2.setOnItemClickListener(new OnItemClickListener<WasteTypeBean.DataBean>() {
            @Override
            public void onClick(WasteTypeBean.DataBean model, int position) {
                adapter.setDefSelect(15);
                adapter2.setDefSelect(position);
                wasteId = model.getWasteId();
                isNum = model.getIsNum();
                title = model.getTitle();
                bindingView.tvTitle.setText(title);
                Vibrator vib = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
                vib.vibrate(200);
            }
        });
    }


    /**
     * todu 获取物品分类
     */
    private void getDate() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteType/lists").tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WasteTypeBean bean = new Gson().fromJson(response.body(), WasteTypeBean.class);
                        if (bean.getCode() == 0) {
                            // The defaults come from the first element, and list2 below reads
                            // element 1, so a response with fewer than two items throws
                            // IndexOutOfBoundsException here.
                            wasteId = bean.getData().get(0).getWasteId();
                            title = bean.getData().get(0).getTitle();
                            isNum = bean.getData().get(0).getIsNum();
                            bindingView.tvTitle.setText(bean.getData().get(0).getTitle());

                            List<WasteTypeBean.DataBean> list = new ArrayList<>();
                            list.addAll(bean.getData());

                            // Removes the first item whose wasteId is 1. The break stops after
                            // that single removal, so no index shift is seen after the remove.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getWasteId() == 1) {
                                    list.remove(list.get(i));
                                    break;
                                }
                            }

                            // Does the same for wasteId 2. For example, response ids [1,2,3,4]
                            // leave [3,4] in the grid.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getWasteId() == 2) {
                                    list.remove(list.get(i));
                                    break;
                                }
                            }

                            adapter.clear();
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();


                            // The second list always gets the first two response items in response
                            // order, whatever their ids. For the ids [1,2,3,4], it shows [1,2].
                            List<WasteTypeBean.DataBean> list2 = new ArrayList<>();
                            list2.add(bean.getData().get(0));
                            list2.add(bean.getData().get(1));

                            adapter2.clear();
                            adapter2.addAll(list2);
                            adapter2.notifyDataSetChanged();

                        } else {
                            CommonUtils.showToast(bean.getMessage());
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
     * todu 获取当前科室收集记录
     */
    private void getByDepDayList(String wasteDeviceId) {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/getByDepDayList").tag(this)
                .params("wasteDeviceId", wasteDeviceId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WasteByDayListBean bean = new Gson().fromJson(response.body(), WasteByDayListBean.class);
                        if (bean.getCode() == 0) {
                            // An empty summary string hides the label; any other string is shown
                            // as it is.
                            if (bean.getData().getStr().equals("")) {
                                bindingView.weightText.setVisibility(View.GONE);
                            } else {
                                bindingView.weightText.setVisibility(View.VISIBLE);
                                bindingView.weightText.setText(bean.getData().getStr());
                            }
                        } else {
                            CommonUtils.showToast(bean.getMessage());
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
     * todu 点击事件合集
     */
    private void onClick() {
        // Tapping the toolbar title opens the department popup just below the line view.
        bindingView.includeToobar.title.setOnClickListener(v -> {
            medicalWastPop.showAsDropDown(bindingView.line);
        });
        bindingView.includeToobar.back.setOnClickListener(v -> finish());
        bindingView.includeToobar.tvRight.setText("医废列表");
        bindingView.includeToobar.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(WeighWasteActivity2.this, NewMedicalWasteListAppActivity2.class));
            }
        });


        bindingView.tvSubmission.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // While the title still shows the placeholder text, no department has been chosen,
                // so submission is blocked.
                if (bindingView.includeToobar.title.getText().equals("选择科室")) {
                    CommonUtils.showToast("请选择科室");
                } else {
                    // Categories with isNum set to 1 need a count, so the count dialog opens
                    // first. All other categories submit the weight straight away.
                    if (isNum == 1) {
                        myAlertInputDialog = new MyAlertInputDialog(WeighWasteActivity2.this).builder()
                                .setTitle("输入数量");

                        myAlertInputDialog.setEditText("请输入数量");
                        myAlertInputDialog.setMsg(" ");
                        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {

                                        // The network check and the empty-count check both run
                                        // before saveNum, and each one leaves the dialog open when
                                        // it fails.
                                        if (!ValidUtil.isNetworkReady(WeighWasteActivity2.this)) { // 网络检测
                                            CommonUtils.showToast(getString(R.string.not_work));
                                            return;
                                        }

                                        if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) { // 数量为空
                                            CommonUtils.showToast("请输入数量");
                                            return;
                                        }
                                        saveNum();
                                    }
                                })
                                .setNegativeButton("取消",
                                        new PerfectClickListener() {
                                            @Override
                                            protected void onNoDoubleClick(View v) {

                                            }
                                        });
                        myAlertInputDialog.show();


                    } else {
                        save();
                    }

                }

            }
        });

        // Reconnects the scale. Type 0 reopens the classic socket; any other type connects over
        // BLE with the scale's service and characteristic UUIDs.
        bindingView.llScale.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (type == 0) {
                    connectScale();
                } else {
                    bleControl.connect(scaleAddress, uuids);
                }

            }
        });

        bindingView.llPrinter.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A new BluetoothPort is created for each tap, and its connection result comes
                // back to mHandler as message 101 or 102.
                BluetoothPort bluetoothPort = new BluetoothPort();
                bluetoothPort.btConnnect(WeighWasteActivity2.this, printerAddress, bluetoothAdapter, mHandler);
            }
        });


    }

    /**
     * todu 提交
     */
    private void save() {
        weight = bindingView.tvWeight.getText().toString();
        // The shown reading is multiplied by 1000 and truncated toward zero before upload: "1.25"
        // becomes 1250, and "0.0004" becomes 0. Text that is not a number gets a toast and no
        // request is sent.
        double v;
        try {
            v = Float.parseFloat(weight) * 1000;
        } catch (NumberFormatException e) {
            CommonUtils.showToast("称重必须大于0");
            return;
        }
        // The progress dialog only appears after the reading has parsed, so a failed parse leaves
        // no spinner on screen.
        showProgress("正在提交...");
        int i = Double.valueOf(v).intValue();
        Log.d("-=-=-=-=", "i:" + i);
        // orgId and userId come from SharedPreferences and default to 0 when missing. status is
        // always sent as 0.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/saveRecord").tag(this)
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
                        MedicalWastePadSaveBean bean = new Gson().fromJson(response.body(), MedicalWastePadSaveBean.class);
                        // On success, the printing screen gets the server's serial number, id,
                        // count and time. It also gets the weight as the shown text, not the
                        // integer sent to the server.
                        if (bean.getCode() == 0) {
                            Intent intent = new Intent(WeighWasteActivity2.this, NewPrintingActivity2.class);
                            intent.putExtra("serialNumber", bean.getData().getSerialNumber());
                            intent.putExtra("wasteDeviceName", bindingView.includeToobar.title.getText());
                            intent.putExtra("wasteRecordId", bean.getData().getId());
                            intent.putExtra("cateId", title);
                            intent.putExtra("num", bean.getData().getNum());
                            intent.putExtra("weight", weight);
                            intent.putExtra("time", bean.getData().getCreateTime());
                            intent.putExtra("isPrint", bean.getData().getIsPrint());
                            intent.putExtra("type", "1");
                            intent.putExtra("types", 1);
                            intent.putExtra("printerAddress", printerAddress);
                            startActivity(intent);

                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // closeProgress is called from both onError and onFinish, so the spinner
                        // is cleared whether the request fails or succeeds.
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


    /**
     * todu 提交
     */
    private void saveNum() {
        weight = bindingView.tvWeight.getText().toString();
        double v;
        try {
            v = Float.parseFloat(weight) * 1000;
        } catch (NumberFormatException e) {
            // Text that will not parse becomes 0 and then hits the same rejection as a zero
            // reading, where save() just returns. For example, "0.0004" gives 0.4, truncated to 0,
            // so it is rejected.
            v = 0;
        }
        int i = Double.valueOf(v).intValue();
        Log.d("-=-=-=-=", "i:" + i);

        // Only a positive whole number after the ×1000 scaling is uploaded. For example, "0.25"
        // gives 250 and is accepted.
        if (i < 0 || i == 0) {
            Toast.makeText(this, "称重必须大于0", Toast.LENGTH_SHORT).show();
        } else {
            showProgress("正在提交...");
            HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/saveRecord").tag(this)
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
                            if (bean.getCode() == 0) {
                                // The dialog is closed only when the save succeeds, so a failed
                                // save leaves the entered count there for a retry.
                                myAlertInputDialog.dismiss();
                                Intent intent = new Intent(WeighWasteActivity2.this, NewPrintingActivity2.class);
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

                            } else {
                                CommonUtils.showToast(bean.getMessage());
                            }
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
    }


    /**
     * 初始化 蓝牙配置
     */
    private void initManager() {
        // Gets the shared beacon manager instance for this context. checkBluetooth and the
        // department popup both use it.
        mMinewBeaconManager = MinewBeaconManager.getInstance(WeighWasteActivity2.this);
    }


    /**
     * todu 校验蓝牙状态
     */
    private void checkBluetooth() {
        BluetoothState bluetoothState = mMinewBeaconManager.checkBluetoothState();
        // When Bluetooth is off, the first check opens the system enable prompt. After
        // onActivityResult sets isFinish to 1, a second check that still finds it off closes the
        // screen.
        switch (bluetoothState) {
            case BluetoothStateNotSupported:
                // 不支持蓝牙
                Log.d("TopMiddlePopup", "不支持蓝牙");
                break;
            case BluetoothStatePowerOff:
                // 蓝牙未开启
                Log.d("TopMiddlePopup", "BluetoothStatePowerOff");
                if (isFinish == 1) {
                    finish();
                } else {
                    showBLEDialog();
                }
                break;
            case BluetoothStatePowerOn:
                // 蓝牙已开启
                Log.d("qqqqqqqq", "BluetoothStatePowerOff");
                break;
        }
        // 开始扫描
        if (isScanning && bluetoothState != BluetoothState.BluetoothStatePowerOn) {
            isScanning = false;
            if (null != mMinewBeaconManager) {
                mMinewBeaconManager.stopScan();
            }
        } else {
            isScanning = true;
            // Exceptions from startScan are printed and ignored, and isScanning stays true, so
            // onDestroy still tries to stop the scan.
            try {
                if (null != mMinewBeaconManager) {
                    mMinewBeaconManager.startScan();

                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    }


    //电子秤的服务与特征UUID
    private String strUUid1 = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private String strUUid2 = "0000ffe1-0000-1000-8000-00805f9b34fb";

    //蓝牙接口
    private BleControl bleControl = null;
    /**
     * These are the service and characteristic UUIDs that the scale button passes to
     * bleControl.connect.
     */
    private UUID[] uuids = new UUID[]{UUID.fromString(strUUid1), UUID.fromString(strUUid2)};

    /**
     * Besides the connection-state actions, the filter also takes the two UUID strings as actions.
     * mGattUpdateReceiver treats a broadcast with one of those actions as data for that UUID.
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.will.blue.ACTION_DEVICE_DISCOVERING");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_CONNECTING");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED");
        //获取intent的uuid
        intentFilter.addAction(UUID.fromString(strUUid1).toString());
        intentFilter.addAction(UUID.fromString(strUUid2).toString());
        return intentFilter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the enable request sets isFinish and checks again. A result for any other request
        // code closes the activity.
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                isFinish = 1;
                initManager();
                checkBluetooth();
                break;
            default:
                finish();
                break;
        }
    }


    /**
     * 打开开启选择界面
     */
    private void showBLEDialog() {
        // Opens the system prompt to turn Bluetooth on. The result comes back to onActivityResult
        // under REQUEST_ENABLE_BT whichever choice the user makes.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }


    //重量信息是一直返回的，所以一直读数据
    private void startWeighting() {
        // Runs off the main thread, either from the thread started in onCreate or from the connect
        // thread. It only reads if App already holds a connected socket.
        bluetoothAdapter = ((App) getApplication()).getGlobalBlueAdapter();
        bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
        if (bluetoothSocket != null && bluetoothSocket.isConnected()) {
            //蓝牙已经被连接情况下，直接输出连接正常
            scaleRestored();

            try {
                // Reuses the streams stored in App by an earlier connectScale.
                inputStream = ((App) getApplication()).getInputStream();
                outputStream = ((App) getApplication()).getOutputStream();


                if (null == bluetoothSocket || !bluetoothSocket.isConnected()) {
                    inputStream = bluetoothSocket.getInputStream();
                    ((App) getApplication()).setInputStream(inputStream);
                    outputStream = bluetoothSocket.getOutputStream();
                    ((App) getApplication()).setOutputStream(outputStream);
                }

                //读数据
                byte[] bytes = new byte[56];
                // The flag is only checked between reads. Clearing it stops the loop after the
                // blocking read returns or throws.
                while (connectionScale) {

                    if (null == bluetoothSocket || !bluetoothSocket.isConnected()) {
                        //先连接蓝牙，连接成功后进入方法读数据
                        scaleDisconnected();
                        break;
                    }
                    //读数据
                    scaleRestored();
                    int realSize = inputStream.read(bytes);
                    // Frames under 10 bytes are dropped. Bytes 5 to 9 are each cast to a char and
                    // trimmed, so a frame with ASCII " 1.25" in those positions shows "1.25".
                    if (realSize >= 10) {
                        byte[] okBytes = new byte[realSize];
                        System.arraycopy(bytes, 0, okBytes, 0, realSize);
                        final String[] str = new String[]{new String(new char[]{
                                (char) okBytes[5], (char) okBytes[6], (char) okBytes[7],
                                (char) okBytes[8], (char) okBytes[9]
                        }).trim()};
                        // The socket read happens off the UI thread, so the text update is posted
                        // to the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bindingView.tvWeight.setText(str[0]);
                            }
                        });
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //先连接蓝牙，连接成功后进入方法读数据
            scaleDisconnected();
        }
    }


    /**
     * todu 电子秤蓝牙连接异常
     */
    private void scaleDisconnected() {
        // Posts to the main thread, so any thread can call it. It enables llScale again so the
        // user can tap to reconnect; scaleRestored disables it.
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
     * todu 打印机蓝牙连接异常
     */
    private void printerDisconnected() {
        // Called from the ACL disconnect receiver when the printer drops. It enables llPrinter
        // again so a new tap can retry.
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
     * todu 正常
     */
    private void scaleRestored() {
        // Hides the error bar and disables the scale button while the scale counts as connected.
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

    //连接电子秤
    private void connectScale() {
        // Runs on the main thread from the click listener. The button stays disabled until one of
        // the outcomes below resets the indicator.
        bindingView.llScale.setEnabled(false);
        bindingView.tvScale.setText("医废秤连接中...");
        try {
            // The old streams are closed and set to null, so new ones are taken from the socket
            // below. If closing fails, the read flag is cleared.
            if (null != outputStream) {
                outputStream.close();
                outputStream = null;
            }
            if (null != inputStream) {
                inputStream.close();
                inputStream = null;
            }
        } catch (Exception e) {
            connectionScale = false;
            e.printStackTrace();
        }

        // The enabled check is skipped when bluetoothAdapter is null. That field is set only in
        // startWeighting, from App.
        if (null != bluetoothAdapter && !bluetoothAdapter.isEnabled()) {
            CommonUtils.showToastLong("没有查找到医废秤");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scaleDisconnected();
                }
            });
            return;
        }
        BluetoothDevice bluetoothDevice = null;
        try {
            // getRemoteDevice throws IllegalArgumentException when the address is not a valid
            // Bluetooth address. That leaves bluetoothDevice null, which the next check handles.
            bluetoothDevice = bluetoothAdapter.getRemoteDevice(scaleAddress);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (bluetoothDevice == null) {
            connectionScale = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.showToastLong("没有查找到医废秤");
                    scaleDisconnected();
                }
            });
            return;
        }
        try {
            // The global socket is reused if it is already connected. Otherwise a new insecure
            // RFCOMM socket is created for commonUUID and stored in App for later screens.
            bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
            if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                bluetoothSocket = bluetoothDevice
                        .createInsecureRfcommSocketToServiceRecord(commonUUID);
                ((App) getApplication()).setGlobalBlueSocket(bluetoothSocket);
            }

            // The input stream is fetched again unless available() returns exactly 1. After the
            // close above it is usually null, so it is fetched here.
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
        // connect() blocks, so it runs on a new thread. When it succeeds, that thread goes
        // straight into startWeighting and stays in its read loop.
        new Thread(new Runnable() {
            @SuppressLint("WrongThread")
            @Override
            public void run() {
                try {
                    bluetoothSocket.connect();
                    Log.d("electric_scale", "socket连接成功");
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
    }

    /**
     * todu 注册广播
     */
    private void initReceiver() {
        // Only ACL disconnects are watched. The receiver sorts them into scale or printer by
        // comparing addresses.
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the day summary on every resume, for example after coming back from the printing
        // screen, so a new record shows up.
        getByDepDayList(wasteDeviceId);
    }

    /**
     * 选择科室
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(com.renrerex.gyndsupport.module.model.bean.MessageDetailEvent messageEvent) {
        // With this tag, the event's type holds the department name and its value holds the id,
        // which is the reverse of onCheckLinear. The popup is not closed here.
        if (messageEvent.getTag().equals("WeighWasteActivity")) {
            bindingView.includeToobar.title.setText(messageEvent.getType());
            wasteDeviceId = messageEvent.getValue();
            getByDepDayList(wasteDeviceId);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the beacon scan only if checkBluetooth marked it as started.
        if (isScanning) {
            try {
                if (null != mMinewBeaconManager) {
                    mMinewBeaconManager.stopScan();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }

        }
        // Mirrors the type branch in onCreate. Clearing connectionScale lets the classic read loop
        // exit when it next checks the flag.
        if (type == 0) {
            connectionScale = false;
            unregisterReceiver(receiver);
        } else {
            bleControl.stopScanDevice();
            bleControl.close();
            bleControl.disconnect();
            unregisterReceiver(mGattUpdateReceiver);
        }
    }


    //蓝牙广播
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            // The actions are tested in turn, and at most one branch runs for each broadcast.
            if ("com.example.will.blue.ACTION_DEVICE_DISCOVERING".equals(action)) {
                Log.v(TAG, "扫描中");
            }
            //判断是否发现服务
            else if ("com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                Log.v(TAG, "已经发现服务");
                //获取所有的服务
                bleControl.getSupportedGattServices();


            }
            //判断是否建立连接
            else if ("com.example.will.blue.ACTION_GATT_CONNECTING".equals(action)) {
                Log.v(TAG, "连接中");
            } else if ("com.example.will.blue.ACTION_GATT_CONNECTED".equals(action)) {
                Log.v(TAG, "已连接");
                // On a GATT connect or disconnect, both the read flag and the scale indicator are
                // updated.
                connectionScale = true;
                scaleRestored();
            } else if ("com.example.will.blue.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.v(TAG, "取消连接");
                connectionScale = false;
                scaleDisconnected();

            }
            //开始接受数据了
            else if (UUID.fromString(strUUid1).toString().equals(action)) {
                // Data for the first UUID is only logged, as the decimal byte values joined
                // together. For example, bytes {1,-2} log as "1-2".
                byte byteArray[] = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");
                if (byteArray == null) {
                    return;
                }
                String bytesText = "";
                for (byte b : byteArray) {
                    bytesText = bytesText + String.valueOf(b);
                }

                Log.v(TAG, bytesText);
            } else if (UUID.fromString(strUUid2).toString().equals(action)) {
                byte byteArray[] = intent.getByteArrayExtra("com.example.will.blue" +
                        ".EXTRA_DATA");
                // Frames under 14 bytes are dropped. Bytes 0 to 1 hold a two-letter status and
                // bytes 9 to 13 hold the weight text, each byte cast to a char and trimmed.
                if (byteArray == null || byteArray.length < 14) {
                    return;
                }

               String status = new String(new char[]{
                        (char) byteArray[0], (char) byteArray[1]
                }).trim();


               String weight =new String(new char[]{
                        (char) byteArray[9], (char) byteArray[10], (char) byteArray[11],
                        (char) byteArray[12], (char) byteArray[13]
                }).trim();

                // The weight is shown only for status "ST" or "UN". "OL" and any other status
                // leave the last reading on screen.
                if (status.equals("ST")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bindingView.tvWeight.setText(weight);
                        }
                    });

                } else if (status.equals("OL")) {
                } else if (status.equals("UN")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bindingView.tvWeight.setText(weight);
                        }
                    });
                }
            }
        }
    };


    /**
     * 监听蓝牙连接是否断开的广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                    // The disconnected device is matched by address, so the scale and the printer
                    // each get their own error message.
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device.getAddress().equals(scaleAddress)) {
                        WeighWasteActivity2.this.scaleDisconnected();
                    } else if (device.getAddress().equals(printerAddress)) {
                        WeighWasteActivity2.this.printerDisconnected();
                    }
                }
            }
        }
    };
}

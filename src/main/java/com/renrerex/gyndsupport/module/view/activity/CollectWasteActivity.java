/*
 * Runs the waste-collection home screen, which links a weighing scale and a label printer over
 * Bluetooth and opens the weighing, packing, printing and list screens. The launching intent
 * supplies the scale address, the printer address and a type. Type 0 connects the scale through a
 * classic RFCOMM socket shared through the App object. Type 1 connects it through the BleControl
 * singleton, whose GATT broadcasts arrive in mGattUpdateReceiver. The printer port is opened only
 * in openOk(2) through AutoReplyPrint, and its open, open-failed and closed callbacks feed the
 * same printerConnected/printerDisconnected redraw methods that the scale paths use for
 * scaleConnected/scaleDisconnected.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCollectWasteBinding;
import com.renrerex.gyndsupport.module.model.bean.MessageEventPointer;
import com.renrerex.gyndsupport.utils.BleControl;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.sun.jna.Pointer;
import com.yanzhenjie.permission.AndPermission;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class CollectWasteActivity extends BaseActivity<ActivityCollectWasteBinding>{

    private static final String TAG = "CollectWasteActivity";
    private final static UUID commonUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");//共用UUID
    /**
     * Both flags are written from the port callbacks, the receivers, the handler and the scale
     * connect thread. The four status methods read both to decide whether the weighing entry turns
     * blue and the animation runs.
     */
    boolean connectionScale = false;
    boolean connectionPrinter = false;
    private BluetoothAdapter bluetoothAdapter;
    private Handler mHandler;
    /**
     * Read once from the intent, with a default of 0. onCreate sets up BLE only for 1, while the
     * click handler, enableBluetooth() and onDestroy test only for 0 and treat every other value
     * as BLE.
     */
    private int type;//0，代表蓝牙  1.代表低功耗蓝牙
    //电子秤蓝牙客户端
    private BluetoothSocket bluetoothSocket;
    /**
     * The scale socket streams are also handed to the App object. connectScale() closes and nulls
     * them before building new ones, and onDestroy closes them for type 0.
     */
    private OutputStream outputStream;
    private InputStream inputStream;

    private String scaleAddress;//医废秤的地址
    private String printerAddress;//打印机的地址

    /**
     * Holds the printer port handle returned by CP_Port_OpenBtSpp; Pointer.NULL means no port is
     * held. The handle is posted as a sticky EventBus event tagged CollectWastePointer when the
     * port reports open.
     */
    private Pointer hPointer = Pointer.NULL;
    /**
     * Set only for type 1 in onCreate and null otherwise.
     */
    private BleControl bleControl = null;//低功耗蓝牙
    /**
     * The first UUID's text is a broadcast action whose data is only logged. The second is the
     * action that carries scale readings. Both go to bleControl.connect through the uuids array.
     */
    private String strUUid1 = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private String strUUid2 = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private UUID[] uuids = {
            UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"),
            UUID.fromString(strUUid2)
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_waste);
        setTitle("医废管理");
        setRightTitle("医废列表");
        scaleAddress = getIntent().getStringExtra("scaleAddress");
        printerAddress = getIntent().getStringExtra("printerAddress");
        type = getIntent().getIntExtra("type", 0);

        tryUpdate();//版本更新
        initOnClick();
        requestPermissions();//申请权限

        // The GATT receiver is registered before enableBluetooth() calls bleControl.connect, so
        // the broadcasts from that connect reach it.
        if (type == 1) {
            //只用来初始化，获得一个BleControl的单例
            IntentFilter filter = makeGattUpdateIntentFilter();
            registerReceiver(mGattUpdateReceiver, filter);
            bleControl = BleControl.getInstance();
            bleControl.setContext(this);
            bleControl.initBleControl(this);
            // The 100 ms post lets onCreate finish first, so enableBluetooth() has set
            // bluetoothAdapter before openOk(2) checks it. For type 0, the printer is instead
            // opened after the scale attempt ends, through a simulated button click.
            new Handler().postDelayed(() ->
                openOk(2), 100);//模拟点击打印机按钮
        }

        // initData() runs before enableBluetooth() because it sets the starting state of the
        // status views and registers the ACL receiver, and enableBluetooth() may start a connect
        // that reports into both.
        initData();
        enableBluetooth();

        //设置串口的相关事件处理代码
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortOpenedEvent(opened_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortOpenFailedEvent(openfailed_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortClosedEvent(closed_callback, Pointer.NULL);
    }

    /**
     * Runs the update check 1.5 s after storage access is confirmed or granted. If the user
     * refuses storage access, the whole screen closes.
     */
    private void tryUpdate() {
        if (AndPermission.hasPermissions(CollectWasteActivity.this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            new Handler().postDelayed(() -> updateApp(), 1500);
        } else {
            AndPermission.with(CollectWasteActivity.this).runtime()
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> new Handler().postDelayed(() -> updateApp(), 1500))
                    .onDenied(permissions -> {
                        CommonUtils.showToast("获取权限失败");
                        finish();
                    }).start();
        }
    }


    private void initOnClick() {
        bindingView.llOpen.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The button is disabled until a connect result re-enables it through
                // scaleDisconnected(), or connectScale() finds it cannot start.
                bindingView.llOpen.setEnabled(false);
                bindingView.progress.setVisibility(View.VISIBLE);
                // Type 0 goes through openOk(1), which enables the status texts before
                // connectScale(). For BLE, connect is called directly, and its result comes back
                // as GATT broadcasts.
                if (type == 0) {
                    new Handler().postDelayed(() ->
                            openOk(1), 100);
                } else {
                    bleControl.connect(scaleAddress, uuids);
                }
            }
        });

        // connectScale() also triggers this button through performClick(). printerConnected()
        // keeps it disabled, and printerDisconnected() or an early return in openOk(2) enables it
        // again.
        bindingView.lllOpen.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.progress2.setVisibility(View.VISIBLE);
                bindingView.lllOpen.setEnabled(false);
                new Handler().postDelayed(() -> openOk(2), 100);
            }
        });
        // Passes the same addresses and type on to the weighing screen. Every path that touches
        // this entry sets it enabled, so only its background shows whether both devices are
        // connected.
        bindingView.tvMedicalWaste.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CollectWasteActivity.this, WeighWasteActivity.class);
                intent.putExtra("scaleAddress", scaleAddress);
                intent.putExtra("printerAddress", printerAddress);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        bindingView.tvHandoverTransfer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The handover screen needs the camera. Refusing that permission closes this
                // screen as well, not just the request.
                if (AndPermission.hasPermissions(CollectWasteActivity.this, new String[]{Manifest.permission.CAMERA})) {
                    startActivity(new Intent(CollectWasteActivity.this, MedicalWastDetailActivity.class));
                } else {
                    AndPermission.with(CollectWasteActivity.this).runtime()
                            .permission(Manifest.permission.CAMERA)
                            .onGranted(permissions -> startActivity(new Intent(CollectWasteActivity.this, MedicalWastDetailActivity.class)))
                            .onDenied(permissions -> {
                                CommonUtils.showToast("无法获取相机权限，请手动开启");
                                finish();
                            }).start();
                }
            }
        });

        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CollectWasteActivity.this, MedicalWastePackActivity.class);
                startActivity(intent);
            }
        });

        bindingView.BagList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CollectWasteActivity.this, BagListActivity.class);
                // Opens the bag list with a type extra of 1.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        bindingView.printBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CollectWasteActivity.this, PrintPackActivity.class);
                startActivity(intent);
            }
        });
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CollectWasteActivity.this, NewMedicalWasteListAppActivity.class));
            }
        });
    }

    /**
     * Closes the printer port and clears the handle. A second call finds Pointer.NULL and does
     * nothing.
     */
    private void ClosePort() {
        if (hPointer != Pointer.NULL) {//关闭串口
            AutoReplyPrint.INSTANCE.CP_Port_Close(hPointer);
            hPointer = Pointer.NULL;
        }
    }

    /**
     * Each port callback posts its work with runOnUiThread because that work touches views and the
     * connection flags.
     */
    final AutoReplyPrint.CP_OnPortOpenedEvent_Callback opened_callback = new AutoReplyPrint.CP_OnPortOpenedEvent_Callback() {
        @Override
        public void CP_OnPortOpenedEvent(Pointer hPort, String sPortName, Pointer context) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectionPrinter = true;
                    printerConnected();
                    // A sticky post stays in EventBus, so a subscriber that registers after this
                    // still receives the latest handle.
                    EventBus.getDefault().postSticky(new MessageEventPointer("CollectWastePointer", hPointer));
                }
            });
        }
    };

    final AutoReplyPrint.CP_OnPortOpenFailedEvent_Callback openfailed_callback = new AutoReplyPrint.CP_OnPortOpenFailedEvent_Callback() {
        @Override
        public void CP_OnPortOpenFailedEvent(Pointer hPort, String sPortName, Pointer context) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Failure leaves hPointer set. The next openOk(2) clears it through
                    // ClosePort() before opening again.
                    connectionPrinter = false;
                    printerDisconnected();
                }
            });
        }
    };

    final AutoReplyPrint.CP_OnPortClosedEvent_Callback closed_callback = new AutoReplyPrint.CP_OnPortClosedEvent_Callback() {
        @Override
        public void CP_OnPortClosedEvent(Pointer hPort, Pointer context) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // ClosePort() resets hPointer to Pointer.NULL. Because of this, onDestroy does
                    // not close a port the library has already reported as closed. A port closed
                    // before a reopen reports here late; the new port is kept.
                    if (hPointer != Pointer.NULL && !hPointer.equals(hPort)) return;
                    ClosePort();
                    connectionPrinter = false;
                    printerDisconnected();
                }
            });
        }
    };

    /**
     * Receives BleControl broadcasts for type 1 only. The action strings must match those in
     * makeGattUpdateIntentFilter(), or these events never arrive.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.will.blue.ACTION_DEVICE_DISCOVERING".equals(action)) {
                Log.v(TAG, "扫描中");
            } else if ("com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                Log.v(TAG, "已经发现服务");
                bleControl.getSupportedGattServices();
            } else if ("com.example.will.blue.ACTION_GATT_CONNECTING".equals(action)) {
                Log.v(TAG, "连接中");
            } else if ("com.example.will.blue.ACTION_GATT_CONNECTED".equals(action)) {
                Log.v(TAG, "已连接");
                // The flag is set before scaleConnected() because that method reads it to decide
                // whether the animation starts. The same order holds in the disconnected branch.
                connectionScale = true;
                scaleConnected();
            } else if ("com.example.will.blue.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.v(TAG, "取消连接");
                connectionScale = false;
                scaleDisconnected();
            } else if (UUID.fromString(strUUid1).toString().equals(action)) {
                // Each byte is appended as its signed decimal value with no separator. For
                // example, bytes 0x31 and 0x2E give the text "4946".
                byte[] value = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");
                String strValue = "";
                for (byte b : value) {
                    strValue += String.valueOf(b);
                }
                Log.v(TAG, strValue);
            } else if (UUID.fromString(strUUid2).toString().equals(action)) {
                byte[] value = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");
                // The reading frame is read at fixed positions, with each byte cast straight to a
                // char: bytes 0 and 1 give the status text, and bytes 9 through 15 give seven
                // weight characters. The frame must therefore hold at least 16 bytes.
                char c1 = (char) value[0];
                char c2 = (char) value[1];
                char[] cs = {c1, c2};
                String strSt = new String(cs).trim();                //ST=稳定, UN=不稳定, OL=超载

                char c3= (char) value[9];
                char c4= (char) value[10];
                char c5= (char) value[11];
                char c6= (char) value[12];
                char c7= (char) value[13];
                char c8= (char) value[14];
                char c9= (char) value[15];
                char[] cs2 = {c3, c4, c5, c6, c7, c8, c9};
                // For example, weight bytes ' ', ' ', '1', '.', '2', '5', '0' trim to "1.250".
                String strWeight = new String(cs2).trim();        //重量

                if (strSt.equals("ST")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                } else if (strSt.equals("OL")) {

                } else if (strSt.equals("UN")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        }
    };

    /**
     * Matches ACL events to a device by comparing MAC addresses with the scale and printer
     * addresses. The scale is checked first, so if both addresses are equal, only the scale state
     * changes. An address matching neither is ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                // An ACL broadcast carries the remote device in EXTRA_DEVICE.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getAddress().equals(scaleAddress)) {
                    connectionScale = false;
                    scaleDisconnected();
                } else if (device.getAddress().equals(printerAddress)) {
                    connectionPrinter = false;
                    printerDisconnected();
                }
            } else if (action != null && action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getAddress().equals(scaleAddress)) {
                    connectionScale = true;
                    scaleConnected();
                } else if (device.getAddress().equals(printerAddress)) {
                    connectionPrinter = true;
                    printerConnected();
                }
            }
        }
    };


    /*蓝牙相关*/
    private static IntentFilter makeGattUpdateIntentFilter() {
        // Passing the UUID text through UUID.fromString gives the lowercase canonical form. That
        // is the same string the receiver builds when it compares actions.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.will.blue.ACTION_DEVICE_DISCOVERING");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_CONNECTING");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb").toString());
        intentFilter.addAction(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb").toString());
        return intentFilter;
    }

    //请求权限
    private void requestPermissions() {
        // With location access held, GPS is checked first. Fine location is then checked again
        // through the platform API, which may ask once more and include phone state. Refusing
        // location access closes the screen.
        if (AndPermission.hasPermissions(CollectWasteActivity.this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            checkGPSEnabled();
            checkLocationPermission();
        } else {
            AndPermission.with(CollectWasteActivity.this).runtime()
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .onGranted(permissions -> {
                        checkGPSEnabled();
                        checkLocationPermission();
                    }).onDenied(permissions -> {
                CommonUtils.showToastLong("无法获取定位权限，请手动开启");
                finish();
            }).start();
        }
    }

    private void initData() {

        // The status texts start disabled until openOk() enables them, while the weighing entry
        // starts enabled.
        bindingView.tvMediac.setEnabled(false);
        bindingView.tvPrinter.setEnabled(false);
        bindingView.tvMedicalWaste.setEnabled(true);

        // Message 101 marks the printer connected, and 102 marks it disconnected. The toast shows
        // only when the flag actually changes, but the status views are redrawn on every message.
        // Returning false lets the Handler's own handleMessage run as well.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case 101: {
                    if (!connectionPrinter) {
                        connectionPrinter = true;
                        CommonUtils.showToastLong("打印机连接成功");
                    }
                    printerConnected();

                    break;
                }
                case 102: {
                    if (connectionPrinter) {
                        connectionPrinter = false;
                        CommonUtils.showToastLong("打印机连接失败");
                    }
                    printerDisconnected();
                    break;
                }
            }
            return false;
        });

        // 注册蓝牙广播接收器
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, filter);
    }

    /**
     * An argument of 1 starts the classic scale connect, and 2 opens the printer port. Any other
     * value only enables the status texts and shows both buttons.
     */
    private void openOk(int i) {
        bindingView.tvMediac.setEnabled(true);
        bindingView.tvPrinter.setEnabled(true);

        bindingView.llOpen.setVisibility(View.VISIBLE);
        bindingView.lllOpen.setVisibility(View.VISIBLE);
        if (i == 1) {
            connectScale();
        } else if (i == 2) {
            // With Bluetooth off or no adapter, the printer attempt ends at once and its button
            // comes back. No failed state or toast is shown.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                bindingView.progress2.setVisibility(View.GONE);
                bindingView.lllOpen.setEnabled(true);
                return;
            }
            // A missing or empty printer address stops here, hides the spinner and enables the
            // button again.
            if (printerAddress == null || printerAddress.equals("")) {
                bindingView.progress2.setVisibility(View.GONE);
                bindingView.lllOpen.setEnabled(true);
                return;
            }
            bindingView.lllOpen.setEnabled(false);
            bindingView.tvPrinter.setText("打印机连接中");
            bindingView.progress2.setVisibility(View.VISIBLE);
            bindingView.imgOK2.setVisibility(View.GONE);
            // The return value is the port handle; success or failure is reported later through
            // the port callbacks. The handle stays set until ClosePort() or onDestroy clears it; a
            // port still open from before is closed first.
            ClosePort();
            hPointer = AutoReplyPrint.INSTANCE.CP_Port_OpenBtSpp(printerAddress, 1);
        }
    }

    /**
     * Builds or reuses the classic socket on the UI thread, then connects on a new thread because
     * BluetoothSocket.connect() blocks. After the two early checks, every outcome ends on the UI
     * thread in scaleConnected() or scaleDisconnected(). Each outcome is then followed by a
     * printer button click if the printer is not connected.
     */
    private void connectScale() {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            bindingView.progress.setVisibility(View.GONE);
            bindingView.llOpen.setEnabled(true);
            return;
        }
        if (scaleAddress == null || scaleAddress.equals("")) {
            bindingView.progress.setVisibility(View.GONE);
            bindingView.llOpen.setEnabled(true);
            return;
        }
        bindingView.llOpen.setEnabled(false);
        bindingView.tvMediac.setText("医废秤连接中");
        bindingView.progress.setVisibility(View.VISIBLE);
        bindingView.imgOK.setVisibility(View.GONE);

        //清除之前的连接
        try {
            // When both closes succeed, both streams are null below, so fresh ones are taken from
            // the socket.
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

        // 连接到指定的蓝牙设备
        BluetoothDevice device = null;
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address. That
            // exception is caught here and leaves device null.
            device = bluetoothAdapter.getRemoteDevice(scaleAddress);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (device == null) {
            connectionScale = false;
            // connectScale() is already running on the UI thread here, so runOnUiThread runs this
            // block at once.
            runOnUiThread(() -> {
                CommonUtils.showToastLong("没有查找到医废秤");
                scaleDisconnected();
                if (!connectionPrinter) {
                    bindingView.lllOpen.performClick();
                }
            });
            return;
        }
        try {
            // The socket lives in the App object, so a connection can outlive this screen. A
            // socket that is still connected is reused, and only a missing or unconnected one is
            // replaced and stored again.
            bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
            // 已连接则沿用全局socket
            if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                bluetoothSocket = device.createInsecureRfcommSocketToServiceRecord(commonUUID);
                ((App) getApplication()).setGlobalBlueSocket(bluetoothSocket);
            }
            // A new input stream is taken unless the current one reports exactly one byte
            // available. For example, available() of 1 keeps the stream, while 0 or 5 replaces it.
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
            runOnUiThread(() -> {
                CommonUtils.showToastLong("创建医废秤连接失败");
                scaleDisconnected();
                if (!connectionPrinter) {
                    bindingView.lllOpen.performClick();
                }
            });
            return;
        }
        // 开始连接设备
        new Thread(() -> {
            try {
                // Discovery started in enableBluetooth() is cancelled because it slows an RFCOMM
                // connect. A reused socket that is already connected skips connect() and reports
                // success at once.
                bluetoothAdapter.cancelDiscovery();
                if (!bluetoothSocket.isConnected()) {
                    bluetoothSocket.connect();
                }
                Log.d("electric_scale", "socket连接成功");
                // The flag is written on the worker thread before posting, so the posted block
                // sees it set when scaleConnected() reads it.
                connectionScale = true;
                runOnUiThread(() -> {
                    CommonUtils.showToastLong("医废秤连接成功");
                    scaleConnected();
                    if (!connectionPrinter) {
                        bindingView.lllOpen.performClick();
                    }
                });
            } catch (Exception e) {
                connectionScale = false;
                Log.d("electric_scale", "socket连接失败");
                runOnUiThread(() -> {
                    CommonUtils.showToastLong("医废秤连接失败");
                    scaleDisconnected();
                    if (!connectionPrinter) {
                        bindingView.lllOpen.performClick();
                    }
                });
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * The default adapter is stored even when Bluetooth is off, so later connect attempts see it
     * and stop at their isEnabled() check. Only with Bluetooth on is the adapter shared through
     * App, discovery started and the scale connect begun for the current type.
     */
    private void enableBluetooth() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                CommonUtils.showToastLong("蓝牙未打开或被占用！");
            } else {
                ((App) getApplication()).setGlobalBlueAdapter(bluetoothAdapter);
                // 开始搜索设备
                bluetoothAdapter.startDiscovery();
                if (type == 0) {
                    connectScale();
                } else {
                    bleControl.connect(scaleAddress, uuids);
                }
            }
        } else {
            CommonUtils.showToastLong("设备不支持蓝牙！");
        }
    }

    /**
     * Returns whether the GPS provider is on. When it is off, this opens the location settings
     * with request code 2 and returns false.
     */
    private boolean checkGPSEnabled() {
        boolean result = false;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            result = true;
        } else {
            CommonUtils.showToastLong("请打开GPS服务，再次点击连接");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 2);
        }
        return result;
    }

    /**
     * Returns false and asks for coarse location, fine location and phone state with request code
     * 1 when fine location is missing on API 23 or later. Below API 23 it returns true.
     */
    public boolean checkLocationPermission() {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            result = false;
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE
                    },
                    1);
        }
        return result;
    }

    /**
     * Draws the connected scale state and keeps the scale button disabled. The weighing entry
     * turns blue and the animation starts only when the printer flag is also true, so callers set
     * connectionScale first.
     */
    private void scaleConnected() {
        bindingView.progress.setVisibility(View.GONE);
        bindingView.imgOK.setVisibility(View.VISIBLE);
        bindingView.imgOK.setImageResource(R.mipmap.duigou_icon);
        bindingView.ivMediac.setImageResource(R.mipmap.scale_1_icon);
        bindingView.tvMediac.setText("医废秤已连接");
        bindingView.tvMediac.setBackgroundResource(R.drawable.bg_lan_2_20);
        bindingView.llOpen.setEnabled(false);
        if (connectionScale && connectionPrinter) {
            bindingView.tvMedicalWaste.setEnabled(true);
            bindingView.tvMedicalWaste.setBackgroundResource(R.drawable.bg_lan_2_20);
            startAnimation();
        }
    }

    /**
     * Draws the failed state and enables the scale button for a retry. It greys the weighing entry
     * and stops the animation whatever the printer state is.
     */
    private void scaleDisconnected() {
        bindingView.progress.setVisibility(View.GONE);
        bindingView.imgOK.setVisibility(View.VISIBLE);
        bindingView.imgOK.setImageResource(R.mipmap.connection_failed);
        bindingView.ivMediac.setImageResource(R.mipmap.scale_2_icon);
        bindingView.tvMediac.setBackgroundResource(R.drawable.bg_btn_hui_3);
        bindingView.tvMediac.setText("连接电子秤");
        bindingView.llOpen.setEnabled(true);
        bindingView.tvMedicalWaste.setEnabled(true);
        bindingView.tvMedicalWaste.setBackgroundResource(R.drawable.bg_btn_hui_2);
        stopAnimation();
    }

    /**
     * Mirrors scaleConnected() for the printer, using the same both-flags test before the weighing
     * entry turns blue and the animation starts.
     */
    private void printerConnected() {
        bindingView.progress2.setVisibility(View.GONE);
        bindingView.tvPrinter.setText("打印机已连接");
        bindingView.tvPrinter.setBackgroundResource(R.drawable.bg_lan_2_20);
        bindingView.imgOK2.setVisibility(View.VISIBLE);
        bindingView.ivPrinter.setImageResource(R.mipmap.printer_2_icon);
        bindingView.imgOK2.setImageResource(R.mipmap.duigou_icon);
        bindingView.lllOpen.setEnabled(false);
        if (connectionScale && connectionPrinter) {
            bindingView.tvMedicalWaste.setEnabled(true);
            bindingView.tvMedicalWaste.setBackgroundResource(R.drawable.bg_lan_2_20);
            startAnimation();
        }

    }


    /**
     * Mirrors scaleDisconnected() for the printer. One failed device is enough to grey the
     * weighing entry and stop the animation.
     */
    private void printerDisconnected() {
        bindingView.progress2.setVisibility(View.GONE);
        bindingView.imgOK2.setVisibility(View.VISIBLE);
        bindingView.imgOK2.setImageResource(R.mipmap.connection_failed);
        bindingView.ivPrinter.setImageResource(R.mipmap.printer_icon);
        bindingView.tvPrinter.setBackgroundResource(R.drawable.bg_btn_hui_3);
        bindingView.tvPrinter.setText("连接打印机");
        bindingView.lllOpen.setEnabled(true);
        bindingView.tvMedicalWaste.setEnabled(true);
        bindingView.tvMedicalWaste.setBackgroundResource(R.drawable.bg_btn_hui_2);
        stopAnimation();
    }

    private void startAnimation() {
        // The view's background must be an AnimationDrawable, or the cast throws
        // ClassCastException. start() is called a second time only if the first call left the
        // animation not running.
        AnimationDrawable animationDrawable = (AnimationDrawable) bindingView.iv.getBackground();
        animationDrawable.start();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    private void stopAnimation() {
        // Uses the same cast as startAnimation(). stop() is repeated only if the animation still
        // reports running.
        AnimationDrawable animationDrawable = (AnimationDrawable) bindingView.iv.getBackground();
        animationDrawable.stop();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Pairs with onStop(): while the screen is stopped, open, fail and close events from the
        // port do not reach these callbacks.
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortOpenedEvent(opened_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortOpenFailedEvent(openfailed_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortClosedEvent(closed_callback, Pointer.NULL);
    }

    @Override
    protected void onStop() {
        // The port callbacks are removed when the screen stops. They are added back in
        // onRestart.
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortOpenedEvent(opened_callback);
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortOpenFailedEvent(openfailed_callback);
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortClosedEvent(closed_callback);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Type 0 owns the classic socket and its streams. Type 1 owns the BLE control and the
        // GATT receiver. Both types release the ACL receiver.
        if (type == 0) {
            try {
                if (outputStream != null) {
                    outputStream.close();
                    outputStream = null;
                }
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }
                if (bluetoothSocket != null) {
                    bluetoothSocket.close();
                    bluetoothSocket = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                connectionScale = false;
            }
            // This receiver is registered in initData() for both types and unregistered in both
            // branches.
            unregisterReceiver(receiver);
            if (bluetoothAdapter != null) {
                bluetoothAdapter.cancelDiscovery(); // 停止蓝牙设备扫描
            }
        } else {
            // Stops scanning, then closes and disconnects the BLE link before the GATT receiver is
            // released.
            bleControl.stopScanDevice();
            bleControl.close();
            bleControl.disconnect();
            unregisterReceiver(mGattUpdateReceiver);
            unregisterReceiver(receiver);
        }
        // The callbacks are removed before the port is closed, so closing the port here does not
        // run closed_callback while this screen is being destroyed.
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortOpenedEvent(opened_callback);
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortOpenFailedEvent(openfailed_callback);
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortClosedEvent(closed_callback);
        if (hPointer != Pointer.NULL) {
            AutoReplyPrint.INSTANCE.CP_Port_Close(hPointer);
            hPointer = Pointer.NULL;
        }
        super.onDestroy();
    }


}

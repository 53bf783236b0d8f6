/*
 * Connects a medical waste scale and a Bluetooth printer, then opens the waste screens. The launch
 * extra type picks the scale path: 0 uses a classic RFCOMM socket shared through App and an ACL
 * broadcast receiver; any other value uses BleControl and GATT broadcasts. In both paths
 * enableBluetooth starts the scale connection. For type 0, each scale outcome clicks the printer
 * button while the printer is not connected. That runs openOk(2) on a worker thread, whose result
 * code returns through handler. The flags connectionScale and connectionPrinter are shared by
 * every callback, and the weigh entry is styled as ready only when both are true.
 */
package com.renrerex.gyndsupport.module.view.activity;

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
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCollectWaste3Binding;
import com.renrerex.gyndsupport.utils.BleControl;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.sun.jna.Pointer;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import cpcl.PrinterHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class CollectWasteActivity3 extends BaseActivity<ActivityCollectWaste3Binding> {
    private static final String TAG = "CollectWasteActivity";
    /**
     * Well-known Serial Port Profile UUID, used to open the insecure RFCOMM socket to the scale
     * when type is 0.
     */
    private static final UUID commonUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothSocket bluetoothSocket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private String printerAddress;
    private String scaleAddress;
    /**
     * Read from the launch intent with default 0. Zero selects the classic socket path and any
     * other value the BleControl path; onCreate and onDestroy both branch on it, so registration
     * and teardown stay paired.
     */
    private int type;
    /**
     * Written by worker threads, handlers and receivers. scaleConnected and printerConnected read
     * both flags, so each caller sets its own flag before calling them.
     */
    boolean connectionScale = false;
    boolean connectionPrinter = false;
    private BleControl bleControl = null;
    private String strUUid1 = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private String strUUid2 = "0000ffe1-0000-1000-8000-00805f9b34fb";
    /**
     * Passed to bleControl.connect; the same two strings also serve as broadcast action names in
     * makeGattUpdateIntentFilter.
     */
    private UUID[] uuids = {
            UUID.fromString(strUUid1),
            UUID.fromString(strUUid2),
    };
    /**
     * Native port handle; onDestroy closes it through AutoReplyPrint only when it differs from
     * Pointer.NULL.
     */
    private Pointer hPointer = Pointer.NULL;


    /**
     * Gets the printer port result from the openOk worker on the main thread: -1 is failure and 0
     * is success. The toast shows only when the flag actually changes, so repeated results of one
     * kind just refresh the views. Any other code matches no case, which leaves progress2 showing
     * and lllOpen disabled.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    if (connectionPrinter) {
                        connectionPrinter = false;
                        CommonUtils.showToastLong("打印机连接失败");
                    }
                    printerDisconnected();
                    break;
                case 0:
                    if (!connectionPrinter) {
                        connectionPrinter = true;
                        CommonUtils.showToastLong("打印机连接成功");
                    }
                    printerConnected();
                    break;
            }
        }
    };
    private Message message;
    private Handler mHandler;
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_waste3);
        setTitle("医废管理");
        setRightTitle("医废列表");
        // Both addresses may be null or empty; connectScale and openOk check for that and reset
        // their button instead of connecting.
        scaleAddress = getIntent().getStringExtra("scaleAddress");
        printerAddress = getIntent().getStringExtra("printerAddress");
        type = getIntent().getIntExtra("type", 0);
        tryUpdate();
        initOnClick();
        requestPermissions();
        // Type 0 only sets up the ACL receiver here. Its scale connect starts in enableBluetooth,
        // and its printer connect follows from connectScale's outcome.
        if (type == 0) {
            initData();
        } else {
            // Registered only on the BLE path; onDestroy unregisters it under the same type check.
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
            bleControl = BleControl.getInstance();
            bleControl.setContext(this);
            bleControl.initBleControl(this);
            // Posted rather than run directly, so it runs after onCreate returns and
            // enableBluetooth has assigned bluetoothAdapter. Called at once, openOk(2) would see a
            // null adapter and just reset the printer button.
            new Handler().postDelayed(() -> {
                try {
                    openOk(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 100);
        }
        // Runs last so the adapter is stored in App before any connect, and it starts the scale
        // connection for either type.
        enableBluetooth();
    }

    /**
     * Calls updateApp 1.5 seconds after storage read and write permissions are held, asking for
     * them first when needed; a refusal closes the activity.
     */
    private void tryUpdate() {
        if (AndPermission.hasPermissions(this, new String[]{Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE})) {
            new Handler().postDelayed(() -> {
                updateApp();
            }, 1500);
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                        new Handler().postDelayed(() -> {
                            updateApp();
                        }, 1500);
                    })
                    .onDenied(permissions -> {
                        CommonUtils.showToast("获取权限失败");
                        finish();
                    }).start();
        }
    }

    /**
     * Collects the five GATT status actions plus the two UUID strings, which mGattUpdateReceiver
     * treats as data actions carrying EXTRA_DATA bytes.
     */
    private IntentFilter makeGattUpdateIntentFilter() {

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.will.blue.ACTION_DEVICE_DISCOVERING");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_CONNECTING");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction(UUID.fromString(strUUid1).toString());
        intentFilter.addAction(UUID.fromString(strUUid2).toString());
        return intentFilter;
    }


    /**
     * Each connect button disables itself before connecting and is re-enabled by the matching
     * disconnected handler, or at once when the connect cannot start.
     */
    private void initOnClick() {
        bindingView.llOpen.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.llOpen.setEnabled(false);
                bindingView.progress.setVisibility(View.VISIBLE);
                if (type == 0) {
                    // Deferred by 100 ms on the main looper. connectScale itself still runs on the
                    // main thread; only the blocking socket connect moves to a worker.
                    new Handler().postDelayed(() -> {
                        try {
                            openOk(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 100);
                } else {
                    // For the BLE path the state comes back through mGattUpdateReceiver, which
                    // calls scaleConnected or scaleDisconnected.
                    bleControl.connect(scaleAddress, uuids);
                }
            }
        });
        // For type 0, connectScale also fires this through performClick, so a printer connect
        // follows each scale attempt while the printer is not connected.
        bindingView.lllOpen.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.progress2.setVisibility(View.VISIBLE);
                bindingView.lllOpen.setEnabled(false);
                new Handler().postDelayed(() -> {
                    try {
                        openOk(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 100);
            }
        });
        bindingView.tvMedicalWaste.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Passes both device addresses on and always sends type 0, whatever type this
                // screen was started with.
                Intent intent = new Intent(CollectWasteActivity3.this, WeighWasteActivity3.class);
                //医废秤地址
                intent.putExtra("scaleAddress", scaleAddress);
                //打印机地址
                intent.putExtra("printerAddress", printerAddress);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        bindingView.tvHandoverTransfer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Camera permission must be held before the detail screen opens; denying it
                // finishes this whole activity, not just the request.
                if (AndPermission.hasPermissions(CollectWasteActivity3.this, new String[]{Permission.CAMERA})) {
                    startActivity(new Intent(CollectWasteActivity3.this, MedicalWastDetailActivity.class));
                } else {
                    AndPermission.with(CollectWasteActivity3.this)
                            .runtime()
                            .permission(Permission.CAMERA)
                            .onGranted(permissions -> {
                                startActivity(new Intent(CollectWasteActivity3.this, MedicalWastDetailActivity.class));
                            })
                            .onDenied(permissions -> {
                                CommonUtils.showToast("无法获取相机权限，请手动开启");
                                finish();
                            })
                            .start();
                }
            }
        });
        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CollectWasteActivity3.this, MedicalWastePackActivity.class);
                startActivity(intent);
            }
        });
        bindingView.BagList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已有包列表
                Intent intent = new Intent(CollectWasteActivity3.this, BagListActivity3.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        bindingView.printBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CollectWasteActivity3.this, PrintPackActivity3.class);
                startActivity(intent);
            }
        });

        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CollectWasteActivity3.this, NewMedicalWasteListAppActivity3.class));
            }
        });
    }

    /**
     * GPS and permission checks run only once coarse and fine location are held; a refusal
     * finishes the activity.
     */
    private void requestPermissions() {
        if (AndPermission.hasPermissions(this,
                new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION})) {
            checkGPSEnabled();
            checkLocationPermission();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .onGranted(permissions -> {
                        checkGPSEnabled();
                        checkLocationPermission();
                    })
                    .onDenied(permissions -> {
                        CommonUtils.showToastLong("无法获取定位权限，请手动开启");
                        finish();
                    })
                    .start();
        }
    }

    /**
     * Type 0 setup. It disables both status labels until openOk re-enables them and marks the
     * weigh entry enabled. It also registers receiver for ACL disconnects, so a dropped scale or
     * printer resets its views.
     */
    private void initData() {
        bindingView.tvMediac.setEnabled(false);
        bindingView.tvPrinter.setEnabled(false);
        bindingView.tvMedicalWaste.setEnabled(true);
        // Same -1 and 0 handling as the handler field, built on the main thread's looper;
        // returning false reports the message as not consumed.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case -1:
                    if (connectionPrinter) {
                        connectionPrinter = false;
                        CommonUtils.showToastLong("打印机连接失败");
                    }
                    printerDisconnected();
                    break;
                case 0:
                    if (!connectionPrinter) {
                        connectionPrinter = true;
                        CommonUtils.showToastLong("打印机连接成功");
                    }
                    printerConnected();
                    break;
            }
            return false;
        });
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, filter);
    }

    /**
     * isScale 1 connects the scale and 2 the printer. Both first enable the status labels and show
     * both connect buttons; any other value does only that.
     */
    private void openOk(int isScale) throws Exception {
        bindingView.tvMediac.setEnabled(true);
        bindingView.tvPrinter.setEnabled(true);
        bindingView.llOpen.setVisibility(View.VISIBLE);
        bindingView.lllOpen.setVisibility(View.VISIBLE);
        if (isScale == 1) {
            connectScale();
        } else if (isScale == 2) {
            // Both guards hide the printer spinner and re-enable lllOpen, so the button can be
            // tapped again.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                bindingView.progress2.setVisibility(View.GONE);
                bindingView.lllOpen.setEnabled(true);
                return;
            }
            if (printerAddress == null || printerAddress.equals("")) {
                bindingView.progress2.setVisibility(View.GONE);
                bindingView.lllOpen.setEnabled(true);
                return;
            }
            bindingView.lllOpen.setEnabled(false);
            bindingView.tvPrinter.setText("打印机连接中");
            bindingView.progress2.setVisibility(View.VISIBLE);
            bindingView.imgOK2.setVisibility(View.GONE);

            // portOpenBT runs on a new thread, and its return code reaches the main thread as the
            // what of a Message sent to handler: 0 means connected and -1 failed.
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int portOpen = PrinterHelper.portOpenBT(CollectWasteActivity3.this, printerAddress);//连接打印机
                        PrinterHelper.logcat("portOpen:" + portOpen);

                        // Copied into a final local that is carried by the message below.
                        final int portOpens = portOpen;

                        // The result is sent only when printerAddress contains a colon; otherwise
                        // the thread ends without touching the views.
                        if (!printerAddress.contains(":")) {
                            return;
                        }
                        //返回码为0表示连接成功
                        message = new Message();
                        message.what = portOpens;
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Runs on the main thread. It checks the adapter and address, closes old streams, gets or
     * creates the RFCOMM socket, then connects on a worker and reports back through runOnUiThread.
     * Every outcome except the two early guards ends by clicking lllOpen when the printer is not
     * connected.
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
        try {
            // Closed first so the streams fetched below come from the current socket; a failing
            // close clears connectionScale and the method carries on.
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
        BluetoothDevice bluetoothDevice = null;
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address, which
            // leaves bluetoothDevice null and takes the not-found branch.
            bluetoothDevice = bluetoothAdapter.getRemoteDevice(scaleAddress);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (bluetoothDevice == null) {
            connectionScale = false;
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
            // The socket is kept in App: a connected one is reused. Otherwise a new insecure
            // socket on the SPP UUID is created and stored there.
            bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
            if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                bluetoothSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(commonUUID);
                ((App) getApplication()).setGlobalBlueSocket(bluetoothSocket);
            }
            // Both streams were nulled above unless a close threw, so normally both are fetched
            // afresh from the socket and published to App.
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
            // Socket or stream creation failed: the scale views reset for a retry and the printer
            // connect is still chained.
            runOnUiThread(() -> {
                CommonUtils.showToastLong("创建医废秤连接失败");
                scaleDisconnected();
                if (!connectionPrinter) {
                    bindingView.lllOpen.performClick();
                }
            });
            return;
        }
        new Thread(() -> {
            try {
                // Discovery, started in enableBluetooth, is cancelled first because an ongoing
                // scan slows an RFCOMM connect, which blocks this worker until it succeeds or
                // throws.
                bluetoothAdapter.cancelDiscovery();
                // A socket reused from App that is already connected skips connect and goes
                // straight to the success path.
                if (!bluetoothSocket.isConnected()) {
                    bluetoothSocket.connect();
                }
                Log.d("electric_scale", "socket连接成功");
                // Set before posting so scaleConnected sees it when it checks both flags.
                connectionScale = true;
                runOnUiThread(() -> {
                    CommonUtils.showToastLong("医废秤连接成功");
                    scaleConnected();
                    if (!connectionPrinter) {
                        bindingView.lllOpen.performClick();
                    }
                });
            } catch (Exception e1) {
                connectionScale = false;
                Log.d("electric_scale", "socket连接失败");
                runOnUiThread(() -> {
                    CommonUtils.showToastLong("医废秤连接失败");
                    scaleDisconnected();
                    if (!connectionPrinter) {
                        bindingView.lllOpen.performClick();
                    }
                });
                e1.printStackTrace();
            }
        }).start();
    }

    /**
     * Handles broadcasts on the BLE path. Most status actions only log; connected and disconnected
     * update connectionScale and the scale views, and services discovered asks bleControl for its
     * supported services.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.will.blue.ACTION_DEVICE_DISCOVERING".equals(action)) {
                Log.v(TAG, "扫描中");
            } else if ("com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                Log.v(TAG, "已经发现服务");
                //获取相关特征
                bleControl.getSupportedGattServices();
            } else if ("com.example.will.blue.ACTION_GATT_CONNECTING".equals(action)) {
                Log.v(TAG, "连接中");
            } else if ("com.example.will.blue.ACTION_GATT_CONNECTED".equals(action)) {
                Log.v(TAG, "已连接");
                connectionScale = true;
                scaleConnected();
            } else if ("com.example.will.blue.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.v(TAG, "取消连接");
                connectionScale = false;
                scaleDisconnected();
            } else if (UUID.fromString(strUUid1).toString().equals(action)) {
                // Data on the first UUID is only logged, as the signed decimal values of the bytes
                // joined with no separator; bytes 1, -2, 30 give "1-230".
                byte[] datas = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");
                if (datas == null) {
                    return;
                }
                String text = "";
                for (byte data : datas) {
                    text += String.valueOf(data);
                }
                Log.v(TAG, text);
            } else if (UUID.fromString(strUUid2).toString().equals(action)) {
                byte[] datas = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");
                // Frames on the second UUID need at least 16 bytes, since index 15 is read. Bytes
                // 0 and 1 form the status text and bytes 9 to 15 the weight text, each trimmed of
                // spaces.
                if (datas == null || datas.length < 16) {
                    return;
                }
                char[] statusChars = { (char)datas[0] , (char)datas[1]};
                String status = new String(statusChars).trim();
                char[] weightChars = { (char)datas[9] , (char)datas[10] , (char)datas[11], (char)datas[12], (char)datas[13]
                        , (char)datas[14], (char)datas[15]};
                String weightText = new String(weightChars).trim();
                if (status.equals("ST")){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                }else if (status.equals("OL")) {

                }else if (status.equals("UN")) {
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
     * With no adapter, or one that is switched off, it only shows a toast and starts no connect;
     * the openOk guards then reset any spinner. An enabled adapter is stored in App, discovery
     * starts, and the scale connect for the current type begins.
     */
    private void enableBluetooth() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                CommonUtils.showToastLong("蓝牙未打开或被占用！");
                return;
            }
            ((App) getApplication()).setGlobalBlueAdapter(bluetoothAdapter);
            bluetoothAdapter.startDiscovery();
            if (type == 0) {
                connectScale();
            } else {
                bleControl.connect(scaleAddress, uuids);
            }
        } else {
            CommonUtils.showToastLong("设备不支持蓝牙！");
        }
    }

    /**
     * When the GPS provider is off, opens the location settings screen with request code 2 and
     * returns false; true means GPS is on.
     */
    private boolean checkGPSEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则开启
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            CommonUtils.showToastLong("请打开GPS服务，再次点击连接");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 2);
            return false;
        }
        return true;
    }

    /**
     * On Android 6 and later, when fine location is not granted, it requests coarse and fine
     * location plus phone state with request code 1 and returns false. Otherwise it returns true.
     */
    public boolean checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.READ_PHONE_STATE,
                }, 1);
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps llOpen disabled so a connected scale is not reconnected. The weigh entry gets the
     * connected background and the animation starts only when connectionPrinter is also true.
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
     * Resets the scale views and re-enables llOpen for a retry. Whatever the printer state,
     * tvMedicalWaste stays enabled but gets the bg_btn_hui_2 background and the animation stops.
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
     * Printer counterpart of scaleConnected: lllOpen stays disabled, and the weigh entry is styled
     * as ready only when connectionScale is also true.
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
     * Printer counterpart of scaleDisconnected: re-enables lllOpen for a retry and stops the
     * animation regardless of the scale state.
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

    /**
     * The background of iv must be an AnimationDrawable or the cast throws; start is called a
     * second time only when the drawable does not report running.
     */
    private void startAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) bindingView.iv.getBackground();
        animationDrawable.start();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    private void stopAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) bindingView.iv.getBackground();
        animationDrawable.stop();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Compares the address of an ACL event with scaleAddress first, then printerAddress, and
     * updates that device's flag and views; events for other devices change nothing.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                BluetoothDevice remoteDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (remoteDevice.getAddress().equals(scaleAddress)) {
                    connectionScale = false;
                    scaleDisconnected();
                } else if (remoteDevice.getAddress().equals(printerAddress)) {
                    connectionPrinter = false;
                    printerDisconnected();
                }
            } else if (action != null && action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                BluetoothDevice remoteDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (remoteDevice.getAddress().equals(scaleAddress)) {
                    connectionScale = true;
                    scaleConnected();
                } else if (remoteDevice.getAddress().equals(printerAddress)) {
                    connectionPrinter = true;
                    printerConnected();
                }
            }
        }
    };
    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the field before interrupting the printer thread, so a later onStop does not
        // interrupt the same thread again.
        Thread thread = this.thread;
        if (thread != null) {
            this.thread = null;
            thread.interrupt();
        }
    }

    /**
     * Closes the printer port first, then tears down only the path type selected, matching what
     * onCreate registered; unregistering a receiver that was never registered would throw.
     */
    @Override
    protected void onDestroy() {
        try {
            PrinterHelper.portClose();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (type == 0) {
            try {
                // Streams are closed before the socket; if any close throws, the remaining closes
                // are skipped and connectionScale is cleared.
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
            unregisterReceiver(receiver);
            if (bluetoothAdapter != null) {
                bluetoothAdapter.cancelDiscovery();
            }
        } else {
            // The BLE teardown stops scanning, closes and disconnects through bleControl, then
            // unregisters the GATT receiver.
            bleControl.stopScanDevice();
            bleControl.close();
            bleControl.disconnect();
            unregisterReceiver(mGattUpdateReceiver);
        }
        // Resetting to Pointer.NULL after closing keeps the handle from being closed twice.
        if (hPointer != Pointer.NULL) {
            AutoReplyPrint.INSTANCE.CP_Port_Close(hPointer);
            hPointer = Pointer.NULL;
        }
        super.onDestroy();
    }

}

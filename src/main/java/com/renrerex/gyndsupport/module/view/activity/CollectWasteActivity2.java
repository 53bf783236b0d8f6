/*
 * Manages the waste-collection screen, which links a weighing scale and a Bluetooth printer before
 * the weighing screen can be opened. The intent extra "type" selects the scale path: 0 opens a
 * classic RFCOMM socket directly, and any other value uses BleControl and listens for its GATT
 * broadcasts. Connection results arrive in three ways: broadcast receivers, a Handler fed by the
 * printer, and a background socket thread. Each of them writes the shared connectionScale and
 * connectionPrinter flags and then calls the matching connected or disconnected method to redraw
 * the UI. The weighing entry is enabled only while both flags are true. A scale attempt on the
 * socket path ends by clicking the printer button when no printer is linked, so the printer
 * connection follows the scale connection.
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
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.android_print_sdk.bluetooth.BluetoothPrinter;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCollectWasteBinding;
import com.renrerex.gyndsupport.module.model.bean.MessageEventBluetoothPrinter;
import com.renrerex.gyndsupport.utils.BleControl;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.sun.jna.Pointer;
import com.yanzhenjie.permission.AndPermission;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that connects the scale and printer. Its Bluetooth resources are released in onDestroy
 * according to the connection type.
 */
public class CollectWasteActivity2 extends BaseActivity<ActivityCollectWasteBinding> {

    private static final String TAG = "CollectWasteActivity";

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothPrinter bluetoothPrinter;
    /**
     * Scale link state, written on the main thread by the receivers and by the background connect
     * thread. scaleConnected and printerConnected read it together with connectionPrinter.
     */
    boolean connectionScale = false;
    /**
     * Printer link state. It is compared in the mHandler cases so the toast and sticky event fire
     * only when the state actually changes.
     */
    boolean connectionPrinter = false;
    /**
     * Copy of the "type" extra. 0 selects the RFCOMM socket path for the scale, and any other
     * value selects the BleControl path. onDestroy also uses it to decide what to release.
     */
    private int types;

    /**
     * Created in initData and handed to each new BluetoothPrinter. It receives what 101 and 102
     * report about the printer link.
     */
    private Handler mHandler;
    private Pointer hPointer = Pointer.NULL;

    //手机链接电子秤
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * The same socket is also stored in the App object, so it can be reused when it is still
     * connected. It is closed in onDestroy on the socket path.
     */
    private BluetoothSocket bluetoothSocket;
    /**
     * Taken from the intent extras. A null or empty value makes connectScale return early without
     * connecting.
     */
    private String scaleAddress;
    private String printerAddress;
    private final static UUID commonUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");//基于串口的通用uuid格式

    //蓝牙控制
    private BleControl bleControl = null;
    private String strUUid1 = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private String strUUid2 = "0000ffe1-0000-1000-8000-00805f9b34fb";
    /**
     * These UUIDs are passed to bleControl.connect for the scale. Their string forms also serve as
     * broadcast action names for incoming data, as matched in mGattUpdateReceiver and
     * makeGattUpdateIntentFilter.
     */
    private UUID[] uuids = new UUID[]{UUID.fromString(strUUid1), UUID.fromString(strUUid2),};

    /**
     * Registered only when types is 1. It turns BleControl broadcasts into flag and UI updates,
     * and the two UUID-named actions carry raw bytes in the EXTRA_DATA extra.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.example.will.blue.ACTION_DEVICE_DISCOVERING".equals(action)) {
                // 被扫描的设备
                Log.v(TAG, "扫描中");
            } else if ("com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                Log.v(TAG, "已经发现服务");
                // 提供服务请求的立即数据输出。
                bleControl.getSupportedGattServices();

            } else if ("com.example.will.blue.ACTION_GATT_CONNECTING".equals(action)) {
                // 连接中
                Log.v(TAG, "连接中");
            } else if ("com.example.will.blue.ACTION_GATT_CONNECTED".equals(action)) {
                // 连接成功
                Log.v(TAG, "已连接");
                // The flag must be set before scaleConnected runs, because that method enables the
                // weighing entry only when both flags are already true.
                connectionScale = true;
                scaleConnected();
            } else if ("com.example.will.blue.ACTION_GATT_DISCONNECTED".equals(action)) {
                // 断开连接
                Log.v(TAG, "取消连接");
                // Clearing the flag first keeps the weighing entry disabled, even if the printer
                // flag is still true.
                connectionScale = false;
                scaleDisconnected();
            } else if (UUID.fromString(strUUid1).toString().equals(action))//获取数据
            {
                String str = "";
                byte[] data = new byte[10];

                data = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");
                // Each byte is appended as its signed decimal value with no separator, so bytes
                // {12, -3} give the log text "12-3".
                for (byte temp : data) {
                    str += String.valueOf(temp);
                }
                Log.v(TAG, str);
            } else if (UUID.fromString(strUUid2).toString().equals(action)) {
                char statusChars[] = new char[2];
                byte data[] = new byte[18];
                // The payload must hold at least 16 bytes. Bytes 0 and 1 become the status text,
                // and bytes 9 to 15 become the weight text, each byte cast directly to a char.
                data = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");

                statusChars[0] = (char) data[0];
                statusChars[1] = (char) data[1];
                String status = new String(statusChars);
                // trim drops padding spaces, so a status sent as "ST" followed by spaces still
                // matches the comparisons below.
                status = status.trim();
                char weight[] = new char[7];
                weight[0] = (char) data[9];
                weight[1] = (char) data[10];
                weight[2] = (char) data[11];
                weight[3] = (char) data[12];
                weight[4] = (char) data[13];
                weight[5] = (char) data[14];
                weight[6] = (char) data[15];
                String weightText = new String(weight);
                // For example, bytes 9 to 15 holding " 12.345" would give the trimmed weight text
                // "12.345".
                weightText = weightText.trim();

                if (status.equals("ST")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } else if (status.equals("UN")) {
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
     * Matches classic ACL link events by device address. An event for a device that is neither the
     * scale nor the printer is ignored. It is registered in initData for ACL_DISCONNECTED.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // scaleAddress is checked first. If both addresses were equal, only the scale
                // branch would run.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_waste);
        setTitle("医废管理");

        setRightTitle("医废列表");

        // A missing extra falls back to 0, which selects the socket path.
        types = getIntent().getIntExtra("type", 0);
        scaleAddress = getIntent().getStringExtra("scaleAddress");
        printerAddress = getIntent().getStringExtra("printerAddress");
        //检查版本更新
        tryUpdate();
        initOnClick();
        requestPermissions();

        // BleControl must be set up here, before enableBluetooth runs, because that method calls
        // bleControl.connect whenever types is not 0.
        if (types == 1) {
            registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
            bleControl = BleControl.getInstance();
            bleControl.setContext(this);
            bleControl.initBleControl(this);
            // The posted openOk(2) runs after onCreate returns. By then initData has created
            // mHandler and enableBluetooth has set bluetoothAdapter, and the printer path in
            // openOk needs both.
            new Handler().postDelayed(() -> {
                openOk(2);
            }, 100);
        }
        // This must run before any printer connection starts, because it creates the mHandler that
        // openOk attaches to the printer.
        initData();

        enableBluetooth();
    }

    /**
     * Builds the filter for mGattUpdateReceiver: five BleControl status actions plus the two UUID
     * strings used as data actions. The UUID strings must match strUUid1 and strUUid2 exactly, or
     * the data branches never fire.
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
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

    /**
     * 检查权限并更新App
     */
    private void tryUpdate() {
        // The update runs at once if both storage permissions are already held. Otherwise it runs
        // after they are granted at runtime.
        if (AndPermission.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            updateApp();
        } else {
            //没有权限
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(permissions -> updateApp())
                    .onDenied(permissions -> {
                        CommonUtils.showToast("获取权限失败");
                        // A denied storage permission closes the whole screen, not just the
                        // update.
                        finish();
                    })
                    .start();
        }
    }

    /**
     * Wires the scale and printer connect buttons, the navigation buttons, and the title-bar
     * action. Each connect button disables itself and shows its spinner before the attempt starts.
     * The connected and disconnected methods re-enable the button later.
     */
    private void initOnClick() {
        bindingView.llOpen.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.llOpen.setEnabled(false);
                bindingView.progress.setVisibility(View.VISIBLE);
                // On the socket path, the scale connect is posted with a 100 ms delay so the
                // disabled state and spinner are drawn first. The BLE path calls connect directly
                // and waits for broadcasts.
                if (types == 0) {
                    new Handler().postDelayed(() -> {
                        openOk(1);
                    }, 100);
                } else {
                    bleControl.connect(scaleAddress, uuids);
                }
            }
        });
        bindingView.lllOpen.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Unlike the scale button, the spinner is shown before the button is disabled.
                // openOk(2) hides the spinner again if the adapter or printerAddress is not
                // usable.
                bindingView.progress2.setVisibility(View.VISIBLE);
                bindingView.lllOpen.setEnabled(false);
                new Handler().postDelayed(() -> {
                    openOk(2);
                }, 100);
            }
        });

        // This button starts disabled in initData. scaleConnected and printerConnected enable it
        // only when both links are up.
        bindingView.tvMedicalWaste.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                Intent intent = new Intent(CollectWasteActivity2.this, WeighWasteActivity2.class);
                intent.putExtra("scaleAddress", scaleAddress);
                intent.putExtra("printerAddress", printerAddress);
                // Passes the same addresses and type on, so the weighing screen can use the same
                // devices through the same scale path.
                intent.putExtra("type", types);

                startActivity(intent);
            }
        });

        bindingView.tvHandoverTransfer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the detail screen right away if the camera permission is held. Otherwise
                // it asks first, and a denial closes this screen.
                if (AndPermission.hasPermissions(CollectWasteActivity2.this, "android.permission.CAMERA")) {
                    startActivity(new Intent(CollectWasteActivity2.this, MedicalWastDetailActivity.class));
                } else {
                    //没有权限
                    AndPermission.with(CollectWasteActivity2.this)
                            .runtime()
                            .permission("android.permission.CAMERA")
                            .onGranted(permissions -> startActivity(new Intent(CollectWasteActivity2.this, MedicalWastDetailActivity.class)))
                            .onDenied(permissions -> {
                                CommonUtils.showToast(
                                        "无法获取相机权限，请手动开启");
                                finish();
                            })
                            .start();
                }
            }
        });

        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CollectWasteActivity2.this, MedicalWastePackActivity.class);
                startActivity(intent);
            }
        });

        bindingView.BagList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CollectWasteActivity2.this, BagListActivity2.class);
                // The list screen is always opened with type 1, whatever the current scale type
                // is.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        bindingView.printBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CollectWasteActivity2.this, PrintPackActivity2.class);
                startActivity(intent);
            }
        });

        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CollectWasteActivity2.this,NewMedicalWasteListAppActivity2.class));
            }
        });
    }

    /**
     * 检查权限
     */
    private void requestPermissions() {
        // The GPS and location checks run only after the permission check succeeds or the
        // permissions are granted. A denial closes the screen.
        if (AndPermission.hasPermissions(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE")) {
            checkGPSEnabled();
            checkLocationPermission();
        } else {
            //没有权限
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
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

    private void initData() {
        // The device labels and the weighing entry start disabled. openOk enables the two labels,
        // and the connected methods enable the weighing entry.
        bindingView.tvMediac.setEnabled(false);
        bindingView.tvPrinter.setEnabled(false);
        bindingView.tvMedicalWaste.setEnabled(false);
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The printer reports 101 for a successful connection and 102 for a failed one, as
                // the case comments below state.
                switch (msg.what) {
                    // 打印机连接成功
                    case 101:
                        // The toast and sticky event fire only on a change of state.
                        // printerConnected still runs every time, so repeated 101 messages simply
                        // redraw the connected UI.
                        if (!connectionPrinter) {
                            connectionPrinter = true;
                            CommonUtils.showToastLong("打印机连接成功");
                            EventBus.getDefault().postSticky(new MessageEventBluetoothPrinter("CollectWastePointer", bluetoothPrinter));
                        }
                        printerConnected();
                        break;
                    // 打印机连接失败
                    case 102:
                        if (connectionPrinter) {
                            connectionPrinter = false;
                            CommonUtils.showToastLong("打印机连接失败");
                            EventBus.getDefault().postSticky(new MessageEventBluetoothPrinter("CollectWastePointer", bluetoothPrinter));
                        }
                        printerDisconnected();
                        break;
                    default:
                        break;
                }
                // Returning false lets the Handler also pass the message to its own handleMessage,
                // which does nothing by default here.
                return false;
            }
        });
        // Only ACL_DISCONNECTED is in this filter. The receiver is unregistered in both branches
        // of onDestroy.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, filter);
    }

    /**
     * Called with 1 to connect the scale over the socket, or with 2 to connect the printer. Either
     * way it first enables both device labels and shows both connect buttons.
     */
    private void openOk(int type) {
        bindingView.tvMediac.setEnabled(true);
        bindingView.tvPrinter.setEnabled(true);
        bindingView.llOpen.setVisibility(View.VISIBLE);
        bindingView.lllOpen.setVisibility(View.VISIBLE);

        if (type == 1) {
            connectScale();
        } else if (type == 2) {
            // When Bluetooth is missing or off, the printer button is reset so the user can tap it
            // again, and no printer object is created.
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
            // Any earlier printer connection is closed before it is replaced, so only one
            // BluetoothPrinter instance holds the link.
            if (bluetoothPrinter != null) bluetoothPrinter.closeConnection();
            bluetoothPrinter = new BluetoothPrinter(printerAddress, 1);
            bluetoothPrinter.setHandler(mHandler);
            bluetoothPrinter.openConnection();
            // The event is sticky, so subscribers that register later still receive the newest
            // printer instance. It is posted again from mHandler whenever the link state changes.
            EventBus.getDefault().postSticky(new MessageEventBluetoothPrinter("CollectWastePointer", bluetoothPrinter));
        }
    }

    /**
     * Opens the scale's RFCOMM link on the socket path. It is called from openOk(1) and from
     * enableBluetooth. Every outcome reached after a socket attempt redraws the scale state and
     * clicks the printer button if the printer is not linked yet, so the printer connection
     * follows the scale.
     */
    private void connectScale() {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()){
            bindingView.progress.setVisibility(View.GONE);
            bindingView.llOpen.setEnabled(true);
            return;
        }
        if (scaleAddress == null || scaleAddress.equals("")){
            bindingView.progress.setVisibility(View.GONE);
            bindingView.llOpen.setEnabled(true);
            return;
        }
        bindingView.llOpen.setEnabled(false);
        bindingView.tvMediac.setText("医废秤连接中");
        bindingView.progress.setVisibility(View.VISIBLE);
        bindingView.imgOK.setVisibility(View.GONE);
        try {
            // The old streams are closed and nulled first, so in the normal case the checks
            // further down fetch fresh streams from the socket.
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
        BluetoothDevice mdevice = null;
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address. That case
            // leaves mdevice null and is handled just below.
            mdevice = bluetoothAdapter.getRemoteDevice(scaleAddress);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (mdevice == null) {
            connectionScale = false;
            runOnUiThread(() -> {
                CommonUtils.showToastLong("没有查找到医废秤");
                scaleDisconnected();
                if (!connectionPrinter) bindingView.lllOpen.performClick();
            });
            return;
        }
        try {
            //先取出Application里面的socket，若Application中没有缓存，则重新创建并持久化
            bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
            // A cached socket is reused only while it is still connected. Otherwise a new insecure
            // socket for commonUUID is created and cached in App.
            if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                bluetoothSocket = mdevice.createInsecureRfcommSocketToServiceRecord(commonUUID);
                ((App) getApplication()).setGlobalBlueSocket(bluetoothSocket);
            }
            // The stream is fetched again unless it exists and available() returns exactly 1. Each
            // fetched stream is also stored in App.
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
                if (!connectionPrinter) bindingView.lllOpen.performClick();
            });
            return;
        }
        // connect() blocks until the link succeeds or fails, so it runs on a worker thread. The UI
        // updates are posted back with runOnUiThread.
        new Thread(() -> {
            try {
                // Discovery is cancelled before connecting, because an ongoing device search slows
                // down an RFCOMM connection.
                bluetoothAdapter.cancelDiscovery();
                // A socket reused from App that is already connected skips connect() and goes
                // straight to the success path.
                if (!bluetoothSocket.isConnected()) {
                    bluetoothSocket.connect();
                }
                Log.d("electric_scale", "socket连接成功");
                connectionScale = true;
                runOnUiThread(() -> {
                    CommonUtils.showToastLong("医废秤连接成功");
                    scaleConnected();
                    if (!connectionPrinter) bindingView.lllOpen.performClick();
                });
            } catch (Exception e) {
                connectionScale = false;
                Log.d("electric_scale", "socket连接失败");
                runOnUiThread(() -> {
                    CommonUtils.showToastLong("医废秤连接失败");
                    scaleDisconnected();
                    if (!connectionPrinter) bindingView.lllOpen.performClick();
                });
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Stores the default adapter for openOk and connectScale, caches it in App, starts discovery,
     * and then begins the scale connection for the current type. If the adapter is missing or off,
     * it only shows a toast.
     */
    private void enableBluetooth() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                CommonUtils.showToastLong("蓝牙未打开或被占用！");
                return;
            }

            ((App) getApplication()).setGlobalBlueAdapter(bluetoothAdapter);

            bluetoothAdapter.startDiscovery(); // 开始搜索蓝牙设备
            if (types == 0) {
                connectScale();
            } else {
                // bleControl was created in onCreate whenever types is not 0, which is the only
                // case that reaches this call.
                bleControl.connect(scaleAddress, uuids);
            }
        } else {
            CommonUtils.showToastLong("设备不支持蓝牙！");
        }
    }

    /**
     * 检查GPS是否开启
     **/
    private boolean checkGPSEnabled() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // If GPS is off, the location settings screen opens with request code 2, and the method
        // returns false.
        boolean gpsState = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsState) {
            CommonUtils.showToastLong("请打开GPS服务，再次点击连接");
            Intent startGPS = new Intent();
            startGPS.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(startGPS, 2);
            return false;
        }
        return true;
    }

    /**
     * android 6.0及以上需要动态申请蓝牙扫描权限
     **/
    public boolean checkLocationPermission() {
        // Below Android 6.0, the permissions declared in the manifest are enough, so the method
        // returns true without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                //1 是申请权限的结果码，是由用户定义的，可以根据不同的需求设置不同的值
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                }, 1);
                return false;
            } else {
                return true;
            }
        } else {
            // Android版本小于6.0的时候 就只需要在AndroidManifest中静态权限的注册就可以了
            return true;
        }
    }

    /**
     * Draws the scale as linked. The weighing entry and animation switch on only if the printer
     * flag is also true, so the caller must set connectionScale before calling.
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
     * Draws the scale as unlinked and re-enables its connect button. It always disables the
     * weighing entry and stops the animation, whatever the printer state is.
     */
    private void scaleDisconnected() {
        bindingView.progress.setVisibility(View.GONE);
        bindingView.imgOK.setVisibility(View.VISIBLE);
        bindingView.imgOK.setImageResource(R.mipmap.connection_failed);
        bindingView.ivMediac.setImageResource(R.mipmap.scale_2_icon);
        bindingView.tvMediac.setBackgroundResource(R.drawable.bg_btn_hui_3);
        bindingView.tvMediac.setText("连接电子秤");
        bindingView.llOpen.setEnabled(true);
        bindingView.tvMedicalWaste.setEnabled(false);
        bindingView.tvMedicalWaste.setBackgroundResource(R.drawable.bg_btn_hui_2);
        stopAnimation();
    }

    /**
     * Draws the printer as linked. It unlocks the weighing entry on the same both-flags rule as
     * scaleConnected.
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
     * Draws the printer as unlinked. As with the scale, losing the printer always locks the
     * weighing entry.
     */
    private void printerDisconnected() {
        bindingView.progress2.setVisibility(View.GONE);
        bindingView.imgOK2.setVisibility(View.VISIBLE);
        bindingView.imgOK2.setImageResource(R.mipmap.connection_failed);
        bindingView.ivPrinter.setImageResource(R.mipmap.printer_icon);
        bindingView.tvPrinter.setBackgroundResource(R.drawable.bg_btn_hui_3);
        bindingView.tvPrinter.setText("连接打印机");
        bindingView.lllOpen.setEnabled(true);
        bindingView.tvMedicalWaste.setEnabled(false);
        bindingView.tvMedicalWaste.setBackgroundResource(R.drawable.bg_btn_hui_2);
        stopAnimation();
    }


    /**
     * 开启动画
     */
    private void startAnimation() {
        // The background of iv must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) bindingView.iv.getBackground();
        animationDrawable.start();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    /**
     * 停止动画
     */
    private void stopAnimation() {
        AnimationDrawable animationDrawable = (AnimationDrawable) bindingView.iv.getBackground();
        animationDrawable.stop();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The socket path closes its streams and socket here. mGattUpdateReceiver is unregistered
        // only in the else branch, because it was registered only when types is not 0.
        if (types == 0) {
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
            unregisterReceiver(receiver);
            if (bluetoothAdapter != null) bluetoothAdapter.cancelDiscovery();
        } else {
            //停止扫描设备
            bleControl.stopScanDevice();
            bleControl.close();
            bleControl.disconnect();
            unregisterReceiver(mGattUpdateReceiver);
            unregisterReceiver(receiver);
        }

        // The printer link is closed on both paths, before super.onDestroy runs.
        if (bluetoothPrinter != null) bluetoothPrinter.closeConnection();

        super.onDestroy();
    }

}

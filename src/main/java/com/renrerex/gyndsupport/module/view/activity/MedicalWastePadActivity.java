/*
 * Runs the tablet home screen for medical-waste work. It fetches the Bluetooth addresses of the
 * user's bound scale and printer from the server, connects the scale over an RFCOMM socket and the
 * printer through AutoReplyPrint, and enables the collection entry only while both are connected.
 * The flags connectionScale and connectionPrinter are written by the socket thread, the printer
 * port callbacks, the ACL broadcast receiver and the handler, and the four connected/disconnected
 * methods redraw the UI from them. Control runs from the getMac success path to enableBluetooth
 * and connectScale, and every scale outcome clicks the printer button while the printer is not
 * connected, which reaches openOk(2). The scale socket and its streams are handed to App, and each
 * opened printer handle is posted as a sticky EventBus event.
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
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWastePadBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteMacBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEventPointer;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.sun.jna.Pointer;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseActivity with the generated binding; bindingView, used for every view change below,
 * is not declared here and comes from that base.
 */
public class MedicalWastePadActivity extends BaseActivity<ActivityMedicalWastePadBinding> {

    /**
     * Stays null until enableBluetooth runs, which happens only after getMac succeeds with a
     * non-empty list; connectScale and openOk treat null the same as Bluetooth being off.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Scale socket, taken from App when App's socket is still connected, otherwise newly created
     * and stored back into App; closed in onDestroy.
     */
    private BluetoothSocket bluetoothSocket;
    /**
     * Scale input stream; connectScale closes and nulls it before each attempt so it is fetched
     * again from the current socket.
     */
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * Created in initData on the main thread; what 101 sets the printer to connected and 102 sets
     * it to disconnected.
     */
    private Handler mHandler;
    /**
     * Service record UUID passed to createInsecureRfcommSocketToServiceRecord when a new scale
     * socket is built.
     */
    private static final UUID commonUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Set true only after the scale socket connects, from the worker thread in connectScale; both
     * flags must be true before the collection button is enabled.
     */
    boolean connectionScale = false;
    boolean connectionPrinter = false;
    /**
     * Scale MAC taken from the first element of the getMac response; null until then, and still
     * passed on to the collection screen as it stands.
     */
    private String scaleAddress;
    private String printerAddress;
    /**
     * Handle returned by CP_Port_OpenBtSpp; Pointer.NULL means no printer port is held, and
     * ClosePort always restores that value.
     */
    private Pointer hPointer = Pointer.NULL;

    /**
     * The open event moves its work onto the UI thread with runOnUiThread, since it touches views
     * and the flag read there. The sticky post keeps the latest handle under the key
     * CollectWastePointerPAD, so a subscriber registered later on the print screen still receives
     * it.
     */
    final AutoReplyPrint.CP_OnPortOpenedEvent_Callback opened_callback = new AutoReplyPrint.CP_OnPortOpenedEvent_Callback() {
        @Override
        public void CP_OnPortOpenedEvent(Pointer hPort, String pszPortName, Pointer pvPortOpenedEventCallbackContext) {
            MedicalWastePadActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectionPrinter = true;
                    printerConnected();
                    //把打印机的指针发送到打印页面
                    EventBus.getDefault().postSticky(new MessageEventPointer("CollectWastePointerPAD", hPointer));
                }
            });
        }
    };
    /**
     * A failed open clears the printer flag and shows the disconnected state; the button is
     * enabled again so the user can retry.
     */
    final AutoReplyPrint.CP_OnPortOpenFailedEvent_Callback openfailed_callback = new AutoReplyPrint.CP_OnPortOpenFailedEvent_Callback() {
        @Override
        public void CP_OnPortOpenFailedEvent(Pointer hPort, String pszPortName, Pointer pvPortOpenFailedEventCallbackContext) {
            MedicalWastePadActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectionPrinter = false;
                    printerDisconnected();
                }
            });
        }
    };
    /**
     * When the closing port is the current handle, or no handle is held, ClosePort closes it and
     * resets hPointer before the UI shows the printer as disconnected.
     */
    final AutoReplyPrint.CP_OnPortClosedEvent_Callback closed_callback = new AutoReplyPrint.CP_OnPortClosedEvent_Callback() {
        @Override
        public void CP_OnPortClosedEvent(Pointer hPort, Pointer pvPortClosedEventCallbackContext) {
            MedicalWastePadActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A port closed before a reopen reports here late; the new port is kept.
                    if (hPointer != Pointer.NULL && !hPointer.equals(hPort)) return;
                    ClosePort();
                    connectionPrinter = false;
                    printerDisconnected();
                }
            });
        }
    };


    /**
     * Idempotent: a second call sees Pointer.NULL and does nothing. It is called before each
     * reopen, on a matching close event and in onDestroy.
     */
    private void ClosePort() {
        if (hPointer != Pointer.NULL) {
            AutoReplyPrint.INSTANCE.CP_Port_Close(hPointer);
            hPointer = Pointer.NULL;
        }
    }

    /**
     * initData runs before getMac so the three buttons start disabled and the receiver is
     * registered before any address arrives. The printer callbacks are added at the end of
     * onCreate; openOk is reached only through posted runnables, which run after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_waste_pad);
        setStatusBar(Color.WHITE, true, true);
        hideToolBar();
         // Fixed title and right-hand toolbar label; the right label opens the report list.
         bindingView.includeToobar.title.setText("医废管理");
        bindingView.includeToobar.tvRight.setText("医废报表");
        tryUpdate();
        initOnClick();
        initData();
        requestPermissions();
        // The scale and printer addresses come from getMac, and only its success path creates
        // bluetoothAdapter. Until then both connect buttons only hide their spinner and enable
        // themselves again.
        getMac();

        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortOpenedEvent(opened_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortOpenFailedEvent(openfailed_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortClosedEvent(closed_callback, Pointer.NULL);
    }

    /**
     * Storage permission gates the update check. Both the already-granted path and the
     * granted-on-request path wait 1500 ms before calling updateApp.
     */
    private void tryUpdate() {
        if (AndPermission.hasPermissions(MedicalWastePadActivity.this,
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
            new Handler().postDelayed(() -> {
                // 检查软件更新
                updateApp();
            },1500);
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            new Handler().postDelayed(() -> {
                                // 检查软件更新
                                updateApp();
                            },1500);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            CommonUtils.showToast("获取权限失败");
                            // Refusing storage permission closes this screen entirely.
                            finish();
                        }
                    })
                    .start();
        }
    }

    private void initOnClick() {
        //连接电子秤
        bindingView.llOpen.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The button is disabled at once so repeat taps cannot stack attempts; openOk runs
                // 100 ms later, after this click handler returns, and each result path enables the
                // button again.
                bindingView.llOpen.setEnabled(false);
                bindingView.progress.setVisibility(View.VISIBLE);
                new Handler().postDelayed(()-> openOk(1),100);
            }
        });
        //连接打印机
        bindingView.lllOpen.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same pattern for the printer; performClick calls from connectScale also come
                // through here, so the printer attempt is always delayed by 100 ms.
                bindingView.progress2.setVisibility(View.VISIBLE);
                bindingView.lllOpen.setEnabled(false);
                new Handler().postDelayed(()-> openOk(2),100);
            }
        });
        //医废收集
        bindingView.tvMedicalWaste.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This button is enabled only when both flags are true, so the addresses passed
                // here have normally been set by getMac.
                Intent intent = new Intent(MedicalWastePadActivity.this,MedicalWasteMenuPadActivity.class);
                intent.putExtra("scaleAddress",scaleAddress);
                intent.putExtra("printerAddress",printerAddress);
                startActivity(intent);
            }
        });
        //交接转运
        bindingView.tvHandoverTransfer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Camera permission is checked before the transfer screen opens; refusing it at
                // the prompt finishes this screen.
                if (AndPermission.hasPermissions(MedicalWastePadActivity.this, Permission.CAMERA)) {
                    startActivity(new Intent(MedicalWastePadActivity.this, HandoverTransferActivity.class));
                } else {
                    AndPermission.with(MedicalWastePadActivity.this)
                            .runtime()
                            .permission(Permission.CAMERA)
                            .onGranted(permissions -> startActivity(new Intent(MedicalWastePadActivity.this, HandoverTransferActivity.class)))
                            .onDenied(permissions -> finish())
                            .start();
                }
            }
        });
        //医废报表
        bindingView.includeToobar.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(MedicalWastePadActivity.this, MedicalwasteReportListActivity.class));
            }
        });
        //退出登录
        bindingView.includeToobar.back.setText("退出登录");
        bindingView.includeToobar.back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Logout overwrites the stored token, then replaces this screen with
                // LoginActivity.
                SPUtils.putString("token","");
                startActivity(new Intent(MedicalWastePadActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

    /**
     * Both checks act through their side effects, opening location settings or requesting
     * permissions; their boolean results are not used here. Refusing location finishes the screen.
     */
    private void requestPermissions() {
        if (AndPermission.hasPermissions(MedicalWastePadActivity.this,
                Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            checkGPSEnabled();          //判断是否开了GPS服务
            checkLocationPermission();  //检查权限
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .onGranted(permissions -> {
                        checkGPSEnabled();          //判断是否开了GPS服务
                        checkLocationPermission();  //检查权限
                    })
                    .onDenied(permissions -> {
                        CommonUtils.showToastLong("无法获取定位权限，请手动开启");
                        finish();
                    })
                    .start();
        }
    }


    private void initData() {
        // The scale label, the printer label and the collection entry stay disabled until a
        // connect attempt or both connections enable them.
        bindingView.tvMediac.setEnabled(false);
        bindingView.tvPrinter.setEnabled(false);
        bindingView.tvMedicalWaste.setEnabled(false);

        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case 101:
                    // The toast shows only on a change from disconnected to connected; a repeated
                    // 101 redraws the UI without another toast.
                    if (!connectionPrinter) {
                        connectionPrinter = true;
                        CommonUtils.showToastLong("打印机连接成功");
                    }
                    printerConnected();
                    break;
                case 102:
                    if (connectionPrinter) {
                        connectionPrinter = false;
                        CommonUtils.showToastLong("打印机连接失败");
                    }
                    printerDisconnected();
                    break;
            }
            // Returning false leaves the message unconsumed, as Handler.Callback defines, so the
            // Handler's own handleMessage still runs after this switch.
            return false;
        });

        // Registers the receiver for link-drop broadcasts so a lost scale or printer link clears
        // its flag; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, filter);
    }

    /**
     * i is 1 for the scale and 2 for the printer. Both paths need an enabled adapter and a
     * non-empty address, otherwise the spinner is hidden and the button enabled again.
     */
    private void openOk(int i) {
        // Both labels are enabled and both buttons shown before the branch, whatever the outcome
        // of the attempt.
        bindingView.tvMediac.setEnabled(true);
        bindingView.tvPrinter.setEnabled(true);
        bindingView.llOpen.setVisibility(View.VISIBLE);
        bindingView.lllOpen.setVisibility(View.VISIBLE);
        if (i ==1) {
            connectScale();
        }else if (i==2){
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                // A missing address ends the attempt with no toast; for example, if getMac
                // returned code 0 with an empty printer field, only the spinner is hidden and the
                // button enabled again.
                if (printerAddress==null || printerAddress.equals("")){
                    bindingView.progress2.setVisibility(View.GONE);
                    bindingView.lllOpen.setEnabled(true);
                    return;
                }
                bindingView.lllOpen.setEnabled(false);
                bindingView.tvPrinter.setText("打印机连接中");
                bindingView.progress2.setVisibility(View.VISIBLE);
                bindingView.imgOK2.setVisibility(View.GONE);
                // The call returns a handle straight away; whether the port actually opened is
                // reported later through opened_callback or openfailed_callback, which update the
                // flag and the UI. A port still open from before is closed first.
                ClosePort();
                hPointer = AutoReplyPrint.INSTANCE.CP_Port_OpenBtSpp(printerAddress, 1);
            }else {
                // Adapter missing or disabled: the attempt stops here and the UI goes back to
                // idle.
                bindingView.progress2.setVisibility(View.GONE);
                bindingView.lllOpen.setEnabled(true);
            }
        }
    }

    /**
     * Only hides the spinner and enables the button again if Bluetooth is off or no scale address
     * has been loaded. Old streams are closed first so a retry does not keep reading from a dead
     * link.
     */
    private void connectScale() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            if (scaleAddress==null || scaleAddress.equals("")){
                bindingView.progress.setVisibility(View.GONE);
                bindingView.llOpen.setEnabled(true);
                return;
            }
            bindingView.llOpen.setEnabled(false);
            bindingView.tvMediac.setText("医废秤连接中");
            bindingView.progress.setVisibility(View.VISIBLE);
            bindingView.imgOK.setVisibility(View.GONE);
            try {
                // Output is closed before input; if either close throws, the flag is cleared and
                // the connect attempt still goes on.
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
            BluetoothDevice device = null;
            try {
                // getRemoteDevice throws IllegalArgumentException for a malformed address string;
                // catching it leaves device null so the not-found branch below runs.
                device = bluetoothAdapter.getRemoteDevice(scaleAddress);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (device == null) {
                connectionScale = false;
                runOnUiThread(() -> {
                    CommonUtils.showToastLong("没有查找到医废秤");
                    scaleDisconnected();
                    // Even after a scale failure the printer attempt is started if the printer is
                    // not connected, so one scale tap tries both devices.
                    if (!connectionPrinter) {
                        bindingView.lllOpen.performClick();
                    }
                });
                return;
            } else {
                try {
                    // The socket kept in App is reused while it is still connected; otherwise a
                    // new insecure socket is built for this device and stored back into App for
                    // other screens.
                    bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
                    if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                        bluetoothSocket = device.createInsecureRfcommSocketToServiceRecord(commonUUID);
                        ((App) getApplication()).setGlobalBlueSocket(bluetoothSocket);
                    }
                    // After the close step above both streams are normally null here, so both are
                    // fetched from the current socket and published to App.
                    if (inputStream == null || inputStream.available() != 1) {
                        inputStream = bluetoothSocket.getInputStream();
                        ((App) getApplication()).setInputStream(inputStream);
                    }
                    if (outputStream == null) {
                        outputStream = bluetoothSocket.getOutputStream();
                        ((App) getApplication()).setOutputStream(outputStream);
                    }
                } catch (Exception e) {
                    // A failure while creating the socket or fetching streams ends like the
                    // device-not-found case, including the follow-up printer click.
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
                // connect() blocks until the link is up or fails, so it runs off the main thread
                // and posts UI changes back. Every outcome then clicks the printer button unless
                // the printer is already connected.
                new Thread(() -> {
                    try {
                        // enableBluetooth starts discovery, and it is cancelled here before
                        // connecting because a running discovery slows RFCOMM connects.
                        bluetoothAdapter.cancelDiscovery();
                        // A reused socket that is already connected skips connect() and goes
                        // straight to the success path.
                        if (!bluetoothSocket.isConnected()) {
                            bluetoothSocket.connect();
                        }
                        Log.d("electric_scale", "socket连接成功");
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

        } else {
            bindingView.progress.setVisibility(View.GONE);
            bindingView.llOpen.setEnabled(true);
        }
    }

    /**
     * Compares the device address in the broadcast with the two stored addresses; the scale is
     * checked first, so if both held the same address only the scale state would change.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device;
            String action = intent.getAction();
            if (action != null && action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getAddress().equals(scaleAddress)) {
                    connectionScale = false;
                    scaleDisconnected();
                } else if (device.getAddress().equals(printerAddress)){
                    connectionPrinter = false;
                    printerDisconnected();
                }
            } else if (action != null && action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getAddress().equals(scaleAddress)) {
                    connectionScale = true;
                    scaleConnected();
                } else if (device.getAddress().equals(printerAddress)){
                    connectionPrinter = true;
                    printerConnected();
                }
            }
        }
    };

    private void enableBluetooth() {            //使能蓝牙
        // When the adapter exists but is disabled, only a toast is shown and the field stays set;
        // later connect taps then just reset their button.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            if (!bluetoothAdapter.isEnabled()) {
                //做蓝牙打开 开启提示
                CommonUtils.showToastLong("蓝牙未打开或被占用！");
                return;
            } else {
                ((App) getApplication()).setGlobalBlueAdapter(bluetoothAdapter);
                bluetoothAdapter.startDiscovery();
                connectScale();
            }
        } else {
            CommonUtils.showToastLong("设备不支持蓝牙！");
        }
    }

    private boolean checkGPSEnabled() { //判断是否开启GPS服务
        // Reports whether the GPS provider is on; when it is off it opens the location settings
        // screen with request code 2 and returns false.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsProviderEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGpsProviderEnable) {
            return true;
        } else {
            CommonUtils.showToastLong("请打开GPS服务，再次点击连接");
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);   //打开手机设置界面
            startActivityForResult(intent, 2);
            return false;
        }
    }

    public boolean checkLocationPermission() {
        boolean isHavePermission = true;
        // Below Android M this returns true without checking. From M on, only fine location is
        // checked; if it is missing, coarse location, fine location and phone state are requested
        // with code 1 and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 1);
                isHavePermission = false;
            }
        }
        return isHavePermission;
    }

    /**
     * 连接上电子秤
     */
    private void scaleConnected() {
        // Shows the scale as connected and locks its button. The collection entry and the
        // animation start only when both flags are true, so the first device to connect changes
        // nothing else.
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
     * 电子秤断开连接
     */
    private void scaleDisconnected() {
        // Any one lost device is enough to disable the collection entry and stop the animation,
        // whatever state the printer is in.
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
     * 打印机连接
     */
    private void printerConnected() {
        // Printer counterpart of scaleConnected; the same two-flag check decides whether
        // collection is enabled.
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
     * 打印机断开
     */
    private void printerDisconnected() {
        // Printer counterpart of scaleDisconnected; the button is enabled again so a new printer
        // attempt can be started.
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

    private void startAnimation() {
        // The background of iv must be an AnimationDrawable, or this cast throws
        // ClassCastException; start is called again only if it is not yet running.
        AnimationDrawable animationDrawable = (AnimationDrawable) bindingView.iv.getBackground();
        animationDrawable.start();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    private void stopAnimation() {
        // Same cast as in startAnimation; stop is repeated only if the drawable still reports that
        // it is running.
        AnimationDrawable animationDrawable = (AnimationDrawable) bindingView.iv.getBackground();
        animationDrawable.stop();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    //获取MAC
    private void getMac() {
        //获取成功，后开始连接电子秤/打印机
        HttpUtil.getInstance().doPost("http://server.example/api/v1/WasteScale/queryScaleSn")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The body is parsed with Gson, and code 0 counts as success. Only the
                        // first data element is used: with two bindings, the first one's scaleSn
                        // and printerSn are taken. orgId and userId fall back to 0 when not
                        // stored.
                        MedicalWasteMacBean macBeans = new Gson().fromJson(response.body(), MedicalWasteMacBean.class);
                        if (macBeans.getCode() == 0) {
                            if (macBeans.getData().size()==0){
                                // An empty list or a non-zero code only shows a toast, so
                                // bluetoothAdapter stays null and both connect buttons simply
                                // reset when tapped.
                                CommonUtils.showToastLong("无法获取到此用户绑定的电子秤/打印机！请联系管理员配置");
                            }else {
                                scaleAddress = macBeans.getData().get(0).getScaleSn();
                                printerAddress = macBeans.getData().get(0).getPrinterSn();
                                // Starts Bluetooth and the scale connect now that both addresses
                                // are known.
                                enableBluetooth();
                            }
                        } else {
                            CommonUtils.showToastLong("无法获取到此用户绑定的电子秤/打印机！请联系管理员配置");
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Adds back the callbacks that onStop removed, so printer events reach this screen again
        // once it returns to the front.
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortOpenedEvent(opened_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortOpenFailedEvent(openfailed_callback, Pointer.NULL);
        AutoReplyPrint.INSTANCE.CP_Port_AddOnPortClosedEvent(closed_callback, Pointer.NULL);
    }

    @Override
    protected void onStop() {
        // Port callbacks are removed when this screen stops and added back in onRestart.
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortOpenedEvent(opened_callback);
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortOpenFailedEvent(openfailed_callback);
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortClosedEvent(closed_callback);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // One exception skips the remaining closes in this block; the socket is closed after both
        // of its streams.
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
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }

        // The callbacks are removed before ClosePort, so the close here does not reach
        // closed_callback on this finishing screen.
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortOpenedEvent(opened_callback);
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortOpenFailedEvent(openfailed_callback);
        AutoReplyPrint.INSTANCE.CP_Port_RemoveOnPortClosedEvent(closed_callback);
        ClosePort();
        super.onDestroy();
    }


}

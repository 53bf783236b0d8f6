/*
 * Re-weighs a waste record on a Bluetooth floor scale and submits the result when it matches the
 * packed weight. The activity reads the record id, expected weight and scale address from its
 * intent, then connects or reuses the scale socket that App holds. A background loop reads scale
 * frames and shows each reading. Once connected, a Timer compares the shown reading with the
 * expected weight every five seconds. A match within the stored tolerance posts the record to the
 * server and closes the screen. Socket, streams, adapter and connectionScale are shared between
 * the UI thread, the connect thread, the read loop and the timer thread.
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
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.caysn.autoreplyprint.AutoReplyPrint;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityComplexScaleBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.sun.jna.Pointer;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class ComplexScaleActivity extends BaseActivity<ActivityComplexScaleBinding> {
    // 蓝牙适配器
    private BluetoothAdapter bluetoothAdapter;
    // UUID
    private final static UUID commonUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    // 蓝牙socket
    private BluetoothSocket bluetoothSocket;
    private OutputStream outputStream;
    private InputStream inputStream;
    // 地秤是否连上了
    boolean connectionScale = false;
    private DecimalFormat decimalFormat;

    private String scaleAddress;
    /**
     * Expected packed weight from the intent, divided by 1000 for display, so 12340 shows as
     * "12.34"; it is 0 when the extra is absent.
     */
    private int weight;
    private int wasteRecordId;
    /**
     * Allowed difference in whole units from preferences, -1 when unset; with -1 even a difference
     * of 0 fails the check in getWeigh.
     */
    private int wasteWeighError;
    /**
     * Polls getWeigh; it is replaced in scaleConnected and cancelled after a successful submit and
     * in onDestroy.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complex_scale);
        wasteRecordId = getIntent().getIntExtra("wasteRecordId", 0);
        weight =getIntent().getIntExtra("weight", 0);
        scaleAddress = getIntent().getStringExtra("scaleAddress");
        decimalFormat = new DecimalFormat("0.00");
        bindingView.tvWeight.setText(""+decimalFormat.format((double) weight/1000));
        // Read once here, so a changed preference takes effect only when the screen is opened
        // again.
        wasteWeighError = SPUtils.getInt("wasteWeighError",-1);
        setTitle("复称");
        initData();
        initOnClick();
        // The order is permissions, then the adapter check (which may start connectScale), then
        // the read loop on its own thread, because startWeighting blocks on stream reads.
        requestPermissions();
        enableBluetooth();
        new Thread(() -> startWeighting()).start();
    }

    private void initData() {
        bindingView.tvMediac.setEnabled(false);
        // 注册广播接收者
        IntentFilter discoveryFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, discoveryFilter);
    }

    private void startWeighting() {
        // Adapter and socket come from App, so a connection opened on another screen is reused
        // here without reconnecting.
        bluetoothAdapter = ((App) getApplication()).getGlobalBlueAdapter();
        bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();

        // With no connected shared socket, nothing is read and the disconnected UI is shown.
        if(bluetoothSocket != null && bluetoothSocket.isConnected()) {
            try {
                inputStream = ((App) getApplication()).getInputStream();
                outputStream = ((App) getApplication()).getOutputStream();

                if(bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                    inputStream = bluetoothSocket.getInputStream();
                    ((App) getApplication()).setInputStream(inputStream);

                    outputStream = bluetoothSocket.getOutputStream();
                    ((App) getApplication()).setOutputStream(outputStream);

                }
                // Frames up to 56 bytes are read into one buffer; reads shorter than 8 bytes are
                // dropped because bytes 1 to 6 are needed below.
                byte[] buffer = new byte[56];
                int read;
                // Ends when connectionScale turns false or the socket reports it is no longer
                // connected; a read error leaves through the catch block instead.
                while (connectionScale) {
                    if(bluetoothSocket != null && bluetoothSocket.isConnected()) {
                        // Posts the connected look to the UI on every pass, before the blocking
                        // read.
                        scaleRestored();
                        read = inputStream.read(buffer);
                        if (read != -1 && read >= 8) {
                            byte[] bytes = new byte[read];
                            System.arraycopy(buffer, 0, bytes, 0, read);
                            // 地秤数据按倒序排列
                            char[] c = {(char) bytes[6], (char) bytes[5], (char) bytes[4], (char) bytes[3], (char) bytes[2], (char) bytes[1], };
                            String weight = new String(c).trim();
                            // The reading is shown on the UI thread; getWeigh later parses this
                            // same text.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    bindingView.weight.setText(weight);
                                    Log.d("TAG", "startWeighting: "+weight);
                                }
                            });
                        }
                    }else {
                        runOnUiThread(() -> scaleDisconnected());
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            runOnUiThread(() -> scaleDisconnected());
        }
    }

    /**
     * Runs on the timer thread every five seconds and compares the displayed reading with the
     * expected weight, both in the units shown on screen.
     */
    private void getWeigh() {
        try {
            if (TextUtils.isEmpty(bindingView.weight.getText())) {
                return;
            }
            // A reading that is not a number throws here and is only logged by the catch below, so
            // that tick does nothing.
            double reweighed = Double.parseDouble(bindingView.weight.getText().toString().trim());
            // The expected value goes through the same "0.00" format as the screen, so comparison
            // uses the displayed figure, e.g. 12340 becomes 12.34.
            double expected = decimalFormat.parse(decimalFormat.format((double) weight/1000)).doubleValue();
            // 差值
            int difference = abs((int) (reweighed - expected));
            // 带符号的差值，用于判断高于还是低于
            int signedDifference = (int) (reweighed - expected);
            Log.d("TAG", "getWeigh: "+difference);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: difference 2 with tolerance 3 submits; difference 4 with a positive
                    // sign shows the "higher" tip. When signedDifference is 0 but over tolerance,
                    // neither tip branch runs.
                    if (difference<=wasteWeighError){
                        getFc();
                    }else if (signedDifference>0){
                        bindingView.tip.setVisibility(View.VISIBLE);
                        bindingView.tip.setText("复秤重量不符，高于打包总量："+difference+"kg");
                    }else if (signedDifference<0){
                        bindingView.tip.setVisibility(View.VISIBLE);
                        bindingView.tip.setText("复秤重量不符，低于打包总量："+difference+"kg");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the record id to the weigh endpoint, tagged with this activity; a non-zero code only
     * shows the server message, so the timer keeps running and the next tick tries again.
     */
    private void getFc() {
        HttpUtil.getInstance().doPost("http://scale.example/api/v1/WasteRecord/weigh")
                .tag(ComplexScaleActivity.this)
                .params("id", wasteRecordId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            bindingView.iv.setBackgroundResource(R.mipmap.fc_cg);
                            bindingView.ivTv.setText("复称成功！");
                            // Cancelling first stops further getWeigh ticks from submitting again
                            // while the screen closes.
                            timer.cancel();
                            // Other screens subscribed to EventBus receive "cancelApply" before
                            // this one finishes.
                            EventBus.getDefault().post(new MessageEvent("cancelApply",""));
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }


    /**
     * The button is disabled at once to block repeat taps, and openOk runs 100 ms later through a
     * Handler created on the UI thread.
     */
    private void initOnClick() {
        bindingView.llOpen.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.llOpen.setEnabled(false);
                bindingView.progress.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> openOk(1), 100);
            }
        });
    }

    /**
     * 动态请求权限
     */
    private void requestPermissions() {
        // GPS and runtime location checks run only once both location permissions are held, either
        // already or after the user grants them.
        if (AndPermission.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkGPSEnabled();
            checkLocationPermission();
        } else {
            AndPermission.with(this).runtime().permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .onGranted(permissions -> {
                        checkGPSEnabled();
                        checkLocationPermission();
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    // Without location permission the screen cannot scan, so it closes.
                    CommonUtils.showToastLong("无法获取定位权限，请手动开启");
                    finish();
                }
            }).start();
        }
    }

    /**
     * Enables the connect label; only type 1 also starts a connection.
     */
    private void openOk(int type) {
        bindingView.tvMediac.setEnabled(true);
        bindingView.llOpen.setVisibility(View.VISIBLE);
        if (type == 1) {
            connectScale();
        }
    }

    /**
     * Needs an enabled adapter and a non-empty scale address; otherwise it only hides the progress
     * spinner.
     */
    private void connectScale() {
        if (bluetoothAdapter != null&&bluetoothAdapter.isEnabled()){
            if (scaleAddress!=null &&!scaleAddress.equals("")){
                bindingView.llOpen.setEnabled(false);
                bindingView.tvMediac.setText("地秤连接中");
                bindingView.progress.setVisibility(View.VISIBLE);
                bindingView.imgOK.setVisibility(View.GONE);
                try {
                    // The old streams are closed and cleared so the steps below fetch fresh
                    // streams from the current socket.
                    if(outputStream != null) {
                        outputStream.close();
                        outputStream = null;
                    }
                    if(inputStream != null) {
                        inputStream.close();
                        inputStream = null;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    connectionScale = false;
                }
                //查询地秤设备
                BluetoothDevice scaleDevice = null;
                try {
                    // A malformed address throws IllegalArgumentException here, which leaves
                    // scaleDevice null and goes to the "not found" path.
                    scaleDevice = bluetoothAdapter.getRemoteDevice(scaleAddress);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                if (scaleDevice == null){
                    connectionScale = false;
                    runOnUiThread(()->{
                        CommonUtils.showToastLong("没有查找到地秤");
                        scaleDisconnected();
                    });
                    return;
                }
                try {
                    // A shared socket that is still connected is reused; otherwise an insecure
                    // RFCOMM socket for commonUUID is created and stored in App for later screens.
                    bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
                    if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                        bluetoothSocket = scaleDevice.createInsecureRfcommSocketToServiceRecord(commonUUID);
                        ((App) getApplication()).setGlobalBlueSocket(bluetoothSocket);
                    }
                    // The input stream is fetched again unless one exists and reports exactly 1
                    // byte available.
                    if (inputStream == null || inputStream.available() != 1) {
                        inputStream = bluetoothSocket.getInputStream();
                        ((App) getApplication()).setInputStream(inputStream);
                    }
                    if (outputStream == null) {
                        outputStream = bluetoothSocket.getOutputStream();
                        ((App) getApplication()).setOutputStream(outputStream);
                    }
                } catch (Exception e){
                    connectionScale = false;
                    Log.d("electric_scale", "创建socket失败");
                    e.printStackTrace();
                    runOnUiThread(()->{
                        CommonUtils.showToastLong("创建地秤连接失败");
                        scaleDisconnected();
                    });
                    return;
                }
                // connect() blocks, so it runs on its own thread; this same thread then stays in
                // startWeighting's read loop.
                new Thread(() -> {
                    try {
                        bluetoothSocket.connect();
                        Log.d("electric_scale", "socket连接成功");
                        // Set before scaleConnected runs on the UI thread, so the comparison timer
                        // is started there.
                        connectionScale = true;
                        runOnUiThread(()->{
                            CommonUtils.showToastLong("地秤连接成功");
                            scaleConnected();
                        });
                        startWeighting();
                    } catch (Exception e){
                        connectionScale = false;
                        Log.d("electric_scale", "socket连接失败");
                        runOnUiThread(()->{
                            CommonUtils.showToastLong("地秤连接失败");
                            scaleDisconnected();
                        });
                        e.printStackTrace();
                    }
                }).start();
            }else{
                bindingView.progress.setVisibility(View.GONE);
            }
        }else{
            bindingView.progress.setVisibility(View.GONE);
        }
    }

    /**
     * A missing adapter leaves bluetoothAdapter null, and a disabled one is not stored in App; in
     * both cases no connection starts.
     */
    private void enableBluetooth() {
        //获取蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            CommonUtils.showToastLong("设备不支持蓝牙！");
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            CommonUtils.showToastLong("蓝牙未打开或被占用！");
        } else {
            ((App) getApplication()).setGlobalBlueAdapter(bluetoothAdapter);
            // Discovery is started before connecting and cancelled in onDestroy.
            bluetoothAdapter.startDiscovery();
            connectScale();
        }
    }
    /**
     * Only events for the device whose address equals scaleAddress change state; a disconnect
     * clears connectionScale so the read loop stops on its next pass.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if(bluetoothDevice.getAddress().equals(scaleAddress)) {
                    connectionScale = false;
                    scaleDisconnected();
                }
            } else if (action != null && action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if(bluetoothDevice.getAddress().equals(scaleAddress)) {
                    connectionScale = true;
                    scaleConnected();
                }
            }
        }
    };

    /**
     * Opens location settings with request code 2 when GPS is off; the returned boolean is ignored
     * by requestPermissions.
     */
    private boolean checkGPSEnabled() {
        //获取系统的地理位置管理器
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!ok) {
            CommonUtils.showToastLong("请打开GPS服务，再次点击连接");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 2);
            return false;
        }
        return true;
    }

    /**
     * On API 23 and above, a missing fine-location grant asks for both location permissions plus
     * READ_PHONE_STATE with request code 1.
     */
    public boolean checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.READ_PHONE_STATE},
                        1);
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the connected look. When connectionScale is true, it also starts the comparison timer:
     * first tick after 1 s, then every 5 s, with any earlier timer cancelled so only one polls.
     */
    private void scaleConnected() {
        bindingView.progress.setVisibility(View.GONE);
        bindingView.imgOK.setVisibility(View.VISIBLE);
        bindingView.imgOK.setImageResource(R.mipmap.duigou_icon);
        bindingView.ivMediac.setImageResource(R.mipmap.scale_1_icon);
        bindingView.tvMediac.setText("地秤已连接");
        bindingView.tvMediac.setBackgroundResource(R.drawable.bg_lan_2_20);
        bindingView.llOpen.setEnabled(false);
        if (connectionScale){
            bindingView.fcImg.setVisibility(View.VISIBLE);
            startAnimation();
            try {
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        getWeigh();
                    }
                }, 1000, 5000);
            } catch (Exception e) {
                // The toast is shown through a Looper on the thread that catches the error.
                Looper.prepare();
                CommonUtils.showToastLong("开启线程判断误差值" + e.toString());
                Looper.loop();
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the UI to the not-connected state and re-enables the connect button so the user can
     * retry.
     */
    private void scaleDisconnected() {
        bindingView.progress.setVisibility(View.GONE);
        bindingView.imgOK.setVisibility(View.VISIBLE);
        bindingView.imgOK.setImageResource(R.mipmap.connection_failed);
        bindingView.ivMediac.setImageResource(R.mipmap.scale_2_icon);
        bindingView.tvMediac.setBackgroundResource(R.drawable.bg_btn_hui_3);
        bindingView.tvMediac.setText("连接地秤");
        bindingView.llOpen.setEnabled(true);
        bindingView.fcImg.setVisibility(View.GONE);
        bindingView.tip.setVisibility(View.GONE);
        stopAnimation();
    }

    /**
     * Called from the read thread, so all view changes are posted to the UI thread.
     */
    private void scaleRestored() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindingView.tvMediac.setText("连接正常");
                bindingView.ivMediac.setImageResource(R.mipmap.scale_1_icon);
                bindingView.llOpen.setEnabled(false);
                bindingView.imgOK.setImageResource(R.mipmap.duigou_icon);
            }
        });

    }
    /**
     * Integer.MIN_VALUE has no positive counterpart, so negating it returns the same negative
     * value.
     */
    public static int abs(int num)
    {
        if (num < 0)
        {
            return -num;
        }
        else
        {
            return num;
        }
    }

    /**
     * Casts the background of iv, so iv must hold an AnimationDrawable background here.
     */
    private void startAnimation() {
        AnimationDrawable ad = (AnimationDrawable) bindingView.iv.getBackground();
        ad.start();
        if (!ad.isRunning()) {
            ad.start();
        }
    }

    private void stopAnimation() {
        AnimationDrawable ad = (AnimationDrawable) bindingView.iv.getBackground();
        ad.stop();
        if (ad.isRunning()) {
            ad.stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no getWeigh tick runs while the streams close. Closing
        // the socket and streams makes a blocked read throw, which ends the read loop through its
        // catch.
        if(timer !=null){
            timer.cancel();
        }
        try {
            if(outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
            if(inputStream != null) {
                inputStream.close();
                inputStream = null;
            }
            if(bluetoothSocket != null) {
                bluetoothSocket.close();
                bluetoothSocket = null;
            }
        } catch (Exception e){
            e.printStackTrace();
            connectionScale = false;
        }
        unregisterReceiver(receiver);
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
        // A printer port handle that was opened is closed and reset to NULL before the activity is
        // destroyed.
        if (hPointer != Pointer.NULL){
            AutoReplyPrint.INSTANCE.CP_Port_Close(hPointer);
            hPointer = Pointer.NULL;
        }
        super.onDestroy();
    }

    private Pointer hPointer = Pointer.NULL;
    private Handler mHandler;
}

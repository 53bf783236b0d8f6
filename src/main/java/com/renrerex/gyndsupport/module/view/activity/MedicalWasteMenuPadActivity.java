/*
 * Drives a tablet screen for weighing medical waste: the user picks a department from a popup,
 * picks one of six waste categories, reads a live weight streamed from a Bluetooth scale and
 * submits a record to the server, then moves to the print screen. The scale socket and its streams
 * are kept on the App object, so startWeighting and connectScale share them. A background thread
 * loops over scale reads and pushes each weight into tvWeight. Printer status arrives as handler
 * messages 101 and 102, and Bluetooth disconnect broadcasts switch the scale or printer row back
 * to its error state.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.android.print.sdk.bluetooth.BluetoothPort;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.minew.beacon.BluetoothState;
import com.minew.beacon.MinewBeaconManager;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWasteMenuBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastePadSaveBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MedicalWastePop;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class MedicalWasteMenuPadActivity extends BaseActivity<ActivityMedicalWasteMenuBinding> {

    /**
     * Department picker; built in onCreate after the beacon manager exists, and its callback fills
     * the toolbar title and wasteDeviceId.
     */
    private MedicalWastePop medicalWastPop;

    /**
     * Becomes 1 once the enable-Bluetooth request has returned, so a second power-off check in
     * checkBluetooth finishes the activity instead of asking again.
     */
    private int isFinish = 0;

    /**
     * Category code 1 to 6 sent as "cateid"; the default 1 matches the first row that onClick
     * highlights at start.
     */
    private int cateId = 1;

    /**
     * Filled by getScreenPixels; the code here only writes these static fields and never reads
     * them.
     */
    public static int screenW;
    public static int screenH;

    /**
     * Holds the kilogram text read in save, which goes to the print screen as typed, while the
     * server gets grams.
     */
    private String weight;

    /**
     * Target addresses from the launching intent; null when the extra is absent. The receiver
     * compares disconnect events against them.
     */
    private String scaleAddress;

    private String printerAddress;

    /**
     * Assigned from App inside startWeighting on a background thread, and later read by
     * connectScale and the printer click.
     */
    private BluetoothAdapter bluetoothAdapter;

    private static final int REQUEST_ENABLE_BT = 2;

    /**
     * Tracks whether the beacon scan was started, so checkBluetooth can restart it and onDestroy
     * can stop it.
     */
    private boolean isScanning;

    /**
     * Passed to BluetoothPort on printer taps; its callback turns codes 101 and 102 into printer
     * row states.
     */
    private Handler mHandler;

    private MinewBeaconManager mMinewBeaconManager;

    private String wasteDeviceId; // 选中科室对应的id

    // Well known SPP UUID
    private static final UUID commonUUID = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Scale streams mirrored on App; connectScale closes and replaces them, and startWeighting
     * reads from inputStream.
     */
    private OutputStream outputStream = null;

    private InputStream inputStream = null;

    private BluetoothSocket bluetoothSocket;

    /**
     * Loop flag for the reading thread. Connect failures and onDestroy clear it, and a successful
     * socket connect sets it again.
     */
    private boolean connectionScale = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initManager must run before checkBluetooth and before the popup is built, because both
        // use mMinewBeaconManager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_waste_menu);
        setStatusBar(Color.WHITE, true, true);
        scaleAddress = getIntent().getStringExtra("scaleAddress");
        printerAddress = getIntent().getStringExtra("printerAddress");
        hideToolBar();
        getScreenPixels();
        onClick();
        initManager();
        checkBluetooth();
        initReceiver();

        // onClick already set a title listener that reads medicalWastPop, but the lambda reads the
        // field only when tapped, so creating it here is early enough.
        medicalWastPop = new MedicalWastePop(this, mMinewBeaconManager);

        medicalWastPop.setClickListener((s, wasteDeviceId) -> {
            bindingView.includeToobar.title.setText(s);
            this.wasteDeviceId = wasteDeviceId;
        });

        // Messages with what 101 mark the printer as connected and disable its row; 102 re-enables
        // the row for another attempt; any other code leaves the UI unchanged.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case 101:
                    // 设置连接正常的UI
                    bindingView.llPrinter.setEnabled(false);
                    bindingView.tvPrinter.setText("连接正常");
                    bindingView.ivPrinter.setImageResource(R.mipmap.pad_dayinji_2_icon);
                    break;
                case 102:
                    // 连接异常
                    bindingView.llPrinter.setEnabled(true);
                    bindingView.tvPrinter.setText("连接异常");
                    bindingView.ivPrinter.setImageResource(R.mipmap.pad_dayinji_1_icon);
                    break;

            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        });

        // startWeighting blocks on socket reads, so it runs off the UI thread; it returns at once
        // if no connected socket is stored on App.
        new Thread(() -> {
            startWeighting();
        }).start();
    }

    public void getScreenPixels() {
        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenW = dm.widthPixels;

        screenH = dm.heightPixels;
    }

    private void onClick() {
        // Each category row sets the heading text and calls status with only its own flag true,
        // which also sets cateId.
        bindingView.llInfected.setOnClickListener(view -> {
            bindingView.tvTitle.setText("感染性");
            status(true, false, false, false, false, false);
        });

        bindingView.llDamage.setOnClickListener(view -> {
            bindingView.tvTitle.setText("损伤性");
            status(false, true, false, false, false, false);
        });

        bindingView.llMedicine.setOnClickListener(view -> {
            bindingView.tvTitle.setText("药物性");
            status(false, false, true, false, false, false);
        });

        bindingView.llPathology.setOnClickListener(view -> {
            bindingView.tvTitle.setText("病理性");
            status(false, false, false, true, false, false);
        });

        bindingView.llChemistry.setOnClickListener(view -> {
            bindingView.tvTitle.setText("化学性");
            status(false, false, false, false, true, false);
        });

        bindingView.llOther.setOnClickListener(view -> {
            bindingView.tvTitle.setText("其他");
            status(false, false, false, false, false, true);
        });

        bindingView.includeToobar.title.setOnClickListener(view -> {
            // Opens the department popup anchored below the divider line.
            medicalWastPop.showAsDropDown(bindingView.line);
        });

        bindingView.includeToobar.back.setOnClickListener(view -> {
            finish();
        });


        bindingView.includeToobar.tvRight.setText("医废报表");
        bindingView.includeToobar.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                startActivity(new Intent(MedicalWasteMenuPadActivity.this, MedicalwasteReportListActivity.class));
            }
        });


        // 提交
        bindingView.tvSubmission.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Submission is refused while the toolbar title still shows the department
                // placeholder, that is, before the popup callback has replaced it.
                if (bindingView.includeToobar.title.getText().equals("选择科室")) {
                    CommonUtils.showToast("请选择科室");
                } else {
                    save();
                }
            }
        });


        bindingView.llScale.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Runs on the UI thread; connectScale moves the blocking socket connect onto its
                // own thread.
                connectScale();
            }
        });

        bindingView.llPrinter.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 打印机
                BluetoothPort blueTooth = new BluetoothPort();
                blueTooth.btConnnect(MedicalWasteMenuPadActivity.this, printerAddress,
                        bluetoothAdapter, mHandler);
            }
        });

        // Highlights the first category at start so the screen matches the default cateId of 1.
        bindingView.img1.setImageResource(R.mipmap.pad_infected_2_icon);
        bindingView.tv1.setTextColor(getResources().getColor(R.color.colorFFB619));
    }

    /**
     * Sends the current weight, department, category and user to the server, and on a zero result
     * code opens PrintingActivity with the returned record data.
     */
    private void save() {
        weight = bindingView.tvWeight.getText().toString();
        // The text in tvWeight must parse as a float in kilograms; empty or non-numeric text gets
        // a toast and no request is sent.
        float kilograms;
        try {
            kilograms = Float.parseFloat(weight);
        } catch (NumberFormatException e) {
            CommonUtils.showToast("称重必须大于0");
            return;
        }
        // The progress dialog appears only after the weight parses, so the early return above
        // needs no cleanup.
        showProgress("正在提交...");
        // 单位kg 转换 g
        int grams = Double.valueOf(kilograms * 1000).intValue();
        Log.d("-=-=-=-=", "i:" + grams);
        // 提交称重记录
        HttpUtil.getInstance().doPost("http://waste-api.example/api/v1/WasteRecord/saveRecord")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("wasteDeviceId", wasteDeviceId)
                .params("cateid", cateId)
                .params("status", 0)
                .params("weight", grams)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed as MedicalWastePadSaveBean; code 0 means success, and
                        // any other code shows the server message as a toast.
                        super.onSuccess(response);
                        MedicalWastePadSaveBean medicalWastePadSaveBean = new Gson().fromJson(response.body(), MedicalWastePadSaveBean.class);
                        if (medicalWastePadSaveBean.getCode() == 0) {
                            Intent intent = new Intent(MedicalWasteMenuPadActivity.this, PrintingActivity.class);
                            intent.putExtra("serialNumber", medicalWastePadSaveBean.getData().getSerialNumber());
                            // The print screen gets the department title, the category and the
                            // kilogram text, alongside the serial number, id, creation time and
                            // print flag from the response.
                            intent.putExtra("wasteDeviceName", bindingView.includeToobar.title.getText());
                            intent.putExtra("wasteRecordId", medicalWastePadSaveBean.getData().getId());
                            intent.putExtra("cateId", cateId);
                            intent.putExtra("weight", MedicalWasteMenuPadActivity.this.weight);
                            intent.putExtra("time", medicalWastePadSaveBean.getData().getCreateTime());
                            intent.putExtra("isPrint", medicalWastePadSaveBean.getData().getIsPrint());
                            startActivity(intent);
                        } else {
                            CommonUtils.showToast(medicalWastePadSaveBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Closes the progress dialog on a failed request.
                        closeProgress();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onSuccess does not close the dialog, so this call covers the success
                        // path.
                        closeProgress();
                    }
                });
    }

    /**
     * The first true flag in parameter order wins. It sets cateId to that row's position (1 to 6),
     * swaps in the "_2" icon and the highlight color for it, and resets the other five rows to
     * plain icons and white text. If every flag is false, nothing changes.
     */
    private void status(boolean infected, boolean damage, boolean medicine, boolean pathology, boolean chemistry, boolean other) {
        if (infected) {
            cateId = 1;

            bindingView.img1.setImageResource(R.mipmap.pad_infected_2_icon);
            bindingView.img2.setImageResource(R.mipmap.pad_damage_icon);
            bindingView.img3.setImageResource(R.mipmap.pad_medicine_icon);
            bindingView.img4.setImageResource(R.mipmap.pad_pathology_icon);
            bindingView.img5.setImageResource(R.mipmap.pad_chemistry_icon);
            bindingView.img6.setImageResource(R.mipmap.pad_other_icon);

            bindingView.tv1.setTextColor(getResources().getColor(R.color.colorFFB619));
            bindingView.tv2.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv3.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv4.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv5.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv6.setTextColor(getResources().getColor(R.color.white));
        } else if (damage) {
            cateId = 2;
            bindingView.img1.setImageResource(R.mipmap.pad_infected_icon);
            bindingView.img2.setImageResource(R.mipmap.pad_damage_2_icon);
            bindingView.img3.setImageResource(R.mipmap.pad_medicine_icon);
            bindingView.img4.setImageResource(R.mipmap.pad_pathology_icon);
            bindingView.img5.setImageResource(R.mipmap.pad_chemistry_icon);
            bindingView.img6.setImageResource(R.mipmap.pad_other_icon);

            bindingView.tv1.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv2.setTextColor(getResources().getColor(R.color.colorFFB619));
            bindingView.tv3.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv4.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv5.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv6.setTextColor(getResources().getColor(R.color.white));
        } else if (medicine) {
            cateId = 3;
            bindingView.img1.setImageResource(R.mipmap.pad_infected_icon);
            bindingView.img2.setImageResource(R.mipmap.pad_damage_icon);
            bindingView.img3.setImageResource(R.mipmap.pad_medicine2__icon);
            bindingView.img4.setImageResource(R.mipmap.pad_pathology_icon);
            bindingView.img5.setImageResource(R.mipmap.pad_chemistry_icon);
            bindingView.img6.setImageResource(R.mipmap.pad_other_icon);

            bindingView.tv1.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv2.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv3.setTextColor(getResources().getColor(R.color.colorFFB619));
            bindingView.tv4.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv5.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv6.setTextColor(getResources().getColor(R.color.white));
        } else if (pathology) {
            cateId = 4;
            bindingView.img1.setImageResource(R.mipmap.pad_infected_icon);
            bindingView.img2.setImageResource(R.mipmap.pad_damage_icon);
            bindingView.img3.setImageResource(R.mipmap.pad_medicine_icon);
            bindingView.img4.setImageResource(R.mipmap.pad_pathology_2_icon);
            bindingView.img5.setImageResource(R.mipmap.pad_chemistry_icon);
            bindingView.img6.setImageResource(R.mipmap.pad_other_icon);

            bindingView.tv1.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv2.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv3.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv4.setTextColor(getResources().getColor(R.color.colorFFB619));
            bindingView.tv5.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv6.setTextColor(getResources().getColor(R.color.white));
        } else if (chemistry) {
            cateId = 5;
            bindingView.img1.setImageResource(R.mipmap.pad_infected_icon);
            bindingView.img2.setImageResource(R.mipmap.pad_damage_icon);
            bindingView.img3.setImageResource(R.mipmap.pad_medicine_icon);
            bindingView.img4.setImageResource(R.mipmap.pad_pathology_icon);
            bindingView.img5.setImageResource(R.mipmap.pad_chemistry_2_icon);
            bindingView.img6.setImageResource(R.mipmap.pad_other_icon);

            bindingView.tv1.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv2.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv3.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv4.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv5.setTextColor(getResources().getColor(R.color.colorFFB619));
            bindingView.tv6.setTextColor(getResources().getColor(R.color.white));
        } else if (other) {
            cateId = 6;

            bindingView.img1.setImageResource(R.mipmap.pad_infected_icon);
            bindingView.img2.setImageResource(R.mipmap.pad_damage_icon);
            bindingView.img3.setImageResource(R.mipmap.pad_medicine_icon);
            bindingView.img4.setImageResource(R.mipmap.pad_pathology_icon);
            bindingView.img5.setImageResource(R.mipmap.pad_chemistry_icon);
            bindingView.img6.setImageResource(R.mipmap.pad_other_2_icon);

            bindingView.tv1.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv2.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv3.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv4.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv5.setTextColor(getResources().getColor(R.color.white));
            bindingView.tv6.setTextColor(getResources().getColor(R.color.colorFFB619));
        }
    }

    private void initManager() {
        // Fetches the library's shared manager; onActivityResult calls this again before
        // re-checking.
        mMinewBeaconManager = MinewBeaconManager.getInstance(this);
    }

    /**
     * Reacts to the adapter state and then (re)starts the beacon scan. Power-off first asks the
     * user to enable Bluetooth; after that request has returned once, a power-off finishes the
     * activity. An unsupported adapter is only logged, and the scan is still attempted.
     */
    private void checkBluetooth() {
        BluetoothState bluetoothState = mMinewBeaconManager.checkBluetoothState();
        switch (bluetoothState) {
            case BluetoothStateNotSupported:
                Log.d("TopMiddlePopup", "不支持蓝牙");
                break;
            case BluetoothStatePowerOff:
                Log.d("TopMiddlePopup", "BluetoothStatePowerOff");
                if (isFinish == 1) {
                    finish();
                } else {
                    showBLEDialog();
                }
                break;
            case BluetoothStatePowerOn:

                Log.d("qqqqqqqq", "BluetoothStatePowerOff");
                break;
        }

        // Each call (re)starts the scan: a running scan is stopped first and then started again.
        // onActivityResult calls this a second time.
        if (isScanning) {
            isScanning = false;
            if (mMinewBeaconManager != null)
                mMinewBeaconManager.stopScan();
        }
        if (!isScanning) {
            isScanning = true;
            try {
                if (mMinewBeaconManager != null)
                    mMinewBeaconManager.startScan();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            isFinish = 1;
            initManager();
            checkBluetooth();
        } else {
            finish();
        }
    }

    /**
     * Request user for enable blue tooth
     */
    private void showBLEDialog() {
        // The result returns through onActivityResult with REQUEST_ENABLE_BT.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    /**
     * Reading loop for the scale, run on a background thread. It takes the adapter, socket and
     * streams from App, shows the disconnected state and returns if no connected socket is stored,
     * and otherwise reads frames until connectionScale clears, the socket drops or a read throws.
     */
    private void startWeighting() {
        bluetoothAdapter = ((App) getApplication()).getGlobalBlueAdapter();
        bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
        if (bluetoothSocket != null && bluetoothSocket.isConnected()) {
            scaleRestored();
        } else {
            scaleDisconnected();
            return;
        }
        try {
            // Reuses the streams that connectScale stored on App, so both paths read the same
            // socket stream.
            inputStream = ((App) getApplication()).getInputStream();
            outputStream = ((App) getApplication()).getOutputStream();
            if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                inputStream = bluetoothSocket.getInputStream();
                ((App) getApplication()).setInputStream(inputStream);
                outputStream = bluetoothSocket.getOutputStream();
                ((App) getApplication()).setOutputStream(outputStream);
            }
            int bytesRead = -1;
            // Each read is treated as one frame from the scale. Bytes 5 to 9 hold the reading, so
            // a read shorter than 10 bytes is skipped.
            byte[] buffer = new byte[56];
            while (connectionScale) {
                // The socket is re-checked on each pass, so a dropped link ends the loop with the
                // error state shown.
                if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                    scaleDisconnected();
                    break;
                }
                // Posts the normal-connection UI once per pass, which also hides the shared error
                // bar.
                scaleRestored();
                // Blocks until the scale sends data; the 56-byte buffer caps one read.
                bytesRead = inputStream.read(buffer);
                // Example: a 12-byte read whose bytes 5 to 9 are the ASCII characters " ", " ",
                // "1", ".", "5" yields "  1.5", which trim turns into "1.5".
                if (bytesRead >= 10) {
                    byte[] buf_data = new byte[bytesRead];
                    for (int i = 0; i < bytesRead; i++) {
                        buf_data[i] = buffer[i];
                    }
                    // 第5到第9字节为称重读数
                    char[] dispBuf = new char[]{(char) buf_data[5],
                            (char) buf_data[6], (char) buf_data[7],
                            (char) buf_data[8], (char) buf_data[9]};
                    // This local shadows the weight field; the field is set only in save.
                    String weight = new String(dispBuf).trim();
                    // View updates must run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bindingView.tvWeight.setText(weight);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            scaleDisconnected();
        }
    }

    /**
     * Posts to the UI thread, so background threads can call it. It re-enables the scale row so a
     * tap can retry and shows the scale message in the shared error bar.
     */
    private void scaleDisconnected() {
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
     * Called only from the disconnect receiver; it mirrors scaleDisconnected for the printer row
     * and uses the same error bar.
     */
    private void printerDisconnected() {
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
     * Disables the scale row and hides the shared error bar, which also hides a printer error that
     * was showing there.
     */
    private void scaleRestored() {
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
     * Rebuilds the scale link on the UI thread. It drops the current streams, checks the adapter
     * and device address, reuses the App socket if it is still connected or creates a new RFCOMM
     * socket, and then connects on a worker thread. That worker thread becomes the new reading
     * loop.
     */
    private void connectScale() {
        bindingView.llScale.setEnabled(false);
        bindingView.tvScale.setText("医废秤连接中...");
        try {
            // Closing first drops the streams the previous reading loop holds before new ones are
            // fetched.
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
        // A powered-off adapter stops here with a toast; runOnUiThread runs the update at once
        // because this code is already on the UI thread.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            CommonUtils.showToastLong("没有查找到医废秤");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scaleDisconnected();
                }
            });
            return;
        }
        BluetoothDevice device = null;
        try {
            // An address the adapter rejects leaves device null, which is handled just below.
            device = bluetoothAdapter.getRemoteDevice(scaleAddress);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (device == null) {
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
            bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
            if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                // New sockets use the serial-port UUID and are stored on App, so startWeighting
                // finds them.
                bluetoothSocket = device.createInsecureRfcommSocketToServiceRecord(commonUUID);
                ((App) getApplication()).setGlobalBlueSocket(bluetoothSocket);
            }
            // The existing input stream is kept only when available() reports exactly one byte;
            // otherwise it is fetched again from the socket.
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
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // connect blocks until the link is up or fails, which is why it runs on this
                    // thread.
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
                    // On success this same thread runs the reading loop, so the tap leaves one
                    // reader per successful connect.
                    startWeighting();
                } catch (Exception e1) {
                    connectionScale = false;
                    Log.d("electric_scale", "socket连接失败");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToastLong("医废秤连接失败");
                            scaleDisconnected();
                        }
                    });
                    e1.printStackTrace();
                }
            }
        }).start();
    }

    private void initReceiver() {
        // Registered in onCreate and unregistered in onDestroy, so disconnect events are tracked
        // only while the activity lives.
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(receiver, intentFilter);
    }

    /**
     * Matches the disconnected device's address against the scale, then the printer, and ignores
     * other devices; a null target address never matches.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    String address = device.getAddress();
                    if (address.equals(scaleAddress)) {
                        scaleDisconnected();
                    } else if (address.equals(printerAddress)) {
                        printerDisconnected();
                    }
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the beacon scan only if checkBluetooth started it.
        if (isScanning) {
            try {
                if (mMinewBeaconManager != null)
                    mMinewBeaconManager.stopScan();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Clears the loop flag; the reading thread checks it at the top of each pass, so it exits
        // after its current read returns or throws.
        connectionScale = false;
        unregisterReceiver(receiver);
    }
}

/*
 * A weighing screen for medical waste: it shows live readings from a Bluetooth scale, lets the
 * user pick a department and a waste category, and submits a weight record before opening the
 * printing screen. The intent extra "type" chooses the scale link. With 0, a classic RFCOMM socket
 * stored on the App object is read by a background loop. With any other value, BleControl is used
 * and readings arrive as local broadcasts. Readings land in tvWeight, which save() and saveNum()
 * later parse. Department choices come from a popup or EventBus events, and each one refreshes the
 * day summary shown in weightText.
 */
package com.renrerex.gyndsupport.module.view.activity;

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
import android.view.View;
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
import com.renrerex.gyndsupport.databinding.ActivityWeighWaste3Binding;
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

public class WeighWasteActivity3 extends BaseActivity<ActivityWeighWaste3Binding> {
    private static final int REQUEST_ENABLE_BT = 2;
    private NewMedicalWastePop medicalWastPop;//选择科室的pop
    /**
     * Set to 1 once the enable-Bluetooth request returns, so a second check that still finds the
     * adapter off closes the screen instead of prompting again.
     */
    private int isFinish = 0;
    private WeighCateAdapter adapter;
    private WeighCateAdapter2 adapter2;
    private MinewBeaconManager mMinewBeaconManager;
    /**
     * Toggled on every checkBluetooth() call: a call made while scanning stops the scan, and any
     * other call starts it.
     */
    private boolean isScanning;
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Raw text taken from tvWeight at submit time; the scaled integer goes to the server, and this
     * unscaled text is passed to the printing screen.
     */
    private String weight;
    /**
     * Follow the current category selection: the first server entry at load, then whichever item
     * was tapped in either list. An isNum of 1 makes submission ask for a count first.
     */
    private int wasteId, isNum;
    private int cateId = 1;

    /**
     * Empty until a department is picked through the popup or an EventBus event; the submit button
     * checks the toolbar title, not this field.
     */
    private String wasteDeviceId = "";
    /**
     * Bluetooth MAC addresses passed in by the launching intent; the disconnect receiver compares
     * device addresses against them to decide which indicator to reset.
     */
    private String scaleAddress, printerAddress;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * The socket and the two streams below are also kept on the App object, so a connection made
     * here can be reused by later screens and by later calls to startWeighting().
     */
    private BluetoothSocket bluetoothSocket;
    private Handler mHandler;
    private String title;
    private int type;//0 经典型  1 低功耗
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * Keeps the read loop in startWeighting() running; cleared on destroy, on a BLE disconnect
     * broadcast and on connect failures, and set again after a successful connect.
     */
    private boolean connectionScale = true;
    private BleControl bleControl = null;
    private String strUUid1 = "0000ffe0-0000-1000-8000-00805f9b34fb";
    private String strUUid2 = "0000ffe1-0000-1000-8000-00805f9b34fb";
    /**
     * Passed together to BleControl.connect() for the low-power scale, and their string forms also
     * serve as broadcast actions that carry data.
     */
    private UUID[] uuids = new UUID[]{UUID.fromString(strUUid1), UUID.fromString(strUUid2)};
    /**
     * Public and static, so the size measured in getScreenPixels() can be read without an instance
     * of this screen.
     */
    public static int screenW;
    public static int screenH;
    /**
     * Service UUID used to create the insecure RFCOMM socket to the classic scale in
     * connectScale().
     */
    private static final UUID commonUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final String TAG = "WeighWasteActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weigh_waste3);
        // Paired with the unregister call in onDestroy(); both @Subscribe methods below receive
        // events only while registered.
        EventBus.getDefault().register(this);
        setStatusBar(Color.WHITE, true, true);

        // Both addresses may be null if the launcher omits them; getRemoteDevice() would then fail
        // and connectScale() would report that no scale was found.
        scaleAddress = getIntent().getStringExtra("scaleAddress");
        printerAddress = getIntent().getStringExtra("printerAddress");
        type = getIntent().getIntExtra("type", 0);
        hideToolBar();
        getScreenPixels();
        onClick();
        // The beacon manager must exist before checkBluetooth() reads its state, and before the
        // department popup is built with it a few lines below.
        initManager();
        checkBluetooth();
        initRecycleView();
        getDate();

        // Receiver registration must match the unregister branch in onDestroy(), which tests the
        // same type value.
        if (type == 0) {
            initReceiver();
        } else {
            ContextCompat.registerReceiver(this, mGattUpdateReceiver, makeGattUpdateIntentFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
            bleControl = BleControl.getInstance();
            bleControl.setContext(this);
            bleControl.initBleControl(this);
        }

        // At this point wasteDeviceId still holds its initial empty string, so no request is sent
        // here; onResume() does the first load.
        if (!wasteDeviceId.equals("")) {
            getByDepDayList(wasteDeviceId);
        }

        //科室
        medicalWastPop = new NewMedicalWastePop(this, mMinewBeaconManager);
        // Picking a department in the popup puts its name in the toolbar title, which the submit
        // button later checks, and reloads the summary for the new device id.
        medicalWastPop.setClickListener((deptName, deviceId) -> {
            bindingView.includeToobar.title.setText(deptName);
            wasteDeviceId = deviceId;
            getByDepDayList(wasteDeviceId);
        });

        // 打印机连接结果：101 成功，102 失败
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
            }
            // Returning false leaves the message unconsumed, so the Handler's own handleMessage
            // still runs after this callback.
            return false;
        });

        // The classic read loop blocks on the socket, so it runs on its own thread; it ends at
        // once and marks the scale disconnected if App holds no connected socket.
        if (type == 0) {
            new Thread(() -> startWeighting()).start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckLinear(MessageDetailEvent event) {
        // For this event the value becomes the title and the type becomes the device id;
        // onRefresh() below uses the two fields the other way round.
        if (event.getTag().equals("CardCheck_2")) {
            bindingView.includeToobar.title.setText(event.getValue());
            wasteDeviceId = event.getType();
            medicalWastPop.dismiss();
            getByDepDayList(wasteDeviceId);
        }
    }

    private void initRecycleView() {
        adapter = new WeighCateAdapter(this);
        // Three columns; this grid holds all categories except those with waste ids 1 and 2, which
        // getDate() moves to the second list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setHasFixedSize(true);
        bindingView.recyclerView.setItemViewCacheSize(10);
        bindingView.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<WasteTypeBean.DataBean>() {
            @Override
            public void onClick(WasteTypeBean.DataBean dataBean, int position) {
                // The two lists share one selection: this adapter marks the tapped row, and the
                // other adapter is handed 15 instead of a row of its own.
                adapter.setDefSelect(position);
                adapter2.setDefSelect(15);
                wasteId = dataBean.getWasteId();
                isNum = dataBean.getIsNum();
                title = dataBean.getTitle();
                bindingView.tvTitle.setText(title);
                // A 200 ms vibration confirms the tap.
                Vibrator vibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(200);
            }
        });

        adapter2 = new WeighCateAdapter2(this);
        // Vertical scrolling is turned off, so this list only shows what fits in its view;
        // getDate() gives it two entries.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bindingView.recyclerView2.setLayoutManager(layoutManager2);
        bindingView.recyclerView2.setHasFixedSize(true);
        bindingView.recyclerView2.setItemViewCacheSize(10);
        bindingView.recyclerView2.setAdapter(adapter2);
        // Row 0 starts highlighted, which matches the defaults getDate() copies from the first
        // server entry.
        adapter2.setDefSelect(0);
        adapter2.setOnItemClickListener(new OnItemClickListener<WasteTypeBean.DataBean>() {
            @Override
            public void onClick(WasteTypeBean.DataBean dataBean, int position) {
                // Mirror of the handler above: this list takes the selection, and the grid adapter
                // gets 15.
                adapter.setDefSelect(15);
                adapter2.setDefSelect(position);
                wasteId = dataBean.getWasteId();
                isNum = dataBean.getIsNum();
                title = dataBean.getTitle();
                bindingView.tvTitle.setText(title);
                Vibrator vibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(200);
            }
        });
    }


    private void getDate() {
        // Loads waste categories and fills both lists; the spinner closed in onFinish() is not
        // opened in this method.
        HttpUtil.getInstance().doPost("http://waste.example/api/v1/WasteType/lists")
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WasteTypeBean wasteTypeBean = new Gson().fromJson(response.body(), WasteTypeBean.class);
                        // A non-zero code means the server rejected the request; its message is
                        // shown and both lists keep their old contents.
                        if (wasteTypeBean.getCode() != 0) {
                            CommonUtils.showToast(wasteTypeBean.getMessage());
                            return;
                        }
                        // The first entry becomes the default selection, so an empty data list
                        // would throw here before anything is shown.
                        wasteId = wasteTypeBean.getData().get(0).getWasteId();
                        isNum = wasteTypeBean.getData().get(0).getIsNum();
                        title = wasteTypeBean.getData().get(0).getTitle();
                        List<WasteTypeBean.DataBean> wasteA = new ArrayList<>();
                        wasteA.addAll(wasteTypeBean.getData());
                        // Each loop removes only the first entry with the given id and then stops.
                        // For ids [1, 2, 3, 4] the grid ends up with [3, 4].
                        for (int i = 0; i < wasteA.size(); i++) {
                            if (wasteA.get(i).getWasteId() == 1) {
                                wasteA.remove(wasteA.get(i));
                                break;
                            }
                        }
                        for (int i = 0; i < wasteA.size(); i++) {
                            if (wasteA.get(i).getWasteId() == 2) {
                                wasteA.remove(wasteA.get(i));
                                break;
                            }
                        }
                        adapter.clear();
                        adapter.addAll(wasteA);
                        adapter.notifyDataSetChanged();

                        List<WasteTypeBean.DataBean> wasteB = new ArrayList<>();
                        // Entries 0 and 1 are taken by position, not by id, so the list needs at
                        // least two entries; they are expected to be the two removed from the grid
                        // above.
                        wasteB.add(wasteTypeBean.getData().get(0));
                        wasteB.add(wasteTypeBean.getData().get(1));
                        adapter2.clear();
                        adapter2.addAll(wasteB);
                        adapter2.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ProgressUtils.dismiss();
                    }
                });
    }


    private void getByDepDayList(String wasteDeviceId) {
        HttpUtil.getInstance().doPost("http://waste.example/api/v1/WasteRecord/getByDepDayList")
                .tag(this)
                .params("wasteDeviceId", wasteDeviceId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Any non-zero code shows the server message and leaves weightText as it
                        // was.
                        WasteByDayListBean byDayListBean = new Gson().fromJson(response.body(), WasteByDayListBean.class);
                        if (byDayListBean.getCode() != 0) {
                            CommonUtils.showToast(byDayListBean.getMessage());
                            return;
                        }
                        // An empty summary string hides the text view, and any other string is
                        // shown as it is.
                        if (byDayListBean.getData().getStr().equals("")) {
                            bindingView.weightText.setVisibility(View.GONE);
                        } else {
                            bindingView.weightText.setVisibility(View.VISIBLE);
                            bindingView.weightText.setText(byDayListBean.getData().getStr());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ProgressUtils.dismiss();
                    }
                });
    }

    // 获取屏幕分辨率
    public void getScreenPixels() {
        // Measures the default display once at startup; the values are not updated on rotation.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenW = metrics.widthPixels;
        screenH = metrics.heightPixels;
    }

    private void onClick() {
        // The popup reads medicalWastPop when the tap happens, so building it after this listener
        // in onCreate() works.
        bindingView.includeToobar.title.setOnClickListener(v -> {
            medicalWastPop.showAsDropDown(bindingView.line);
        });

        bindingView.includeToobar.back.setOnClickListener(v -> finish());

        bindingView.includeToobar.tvRight.setText("医废列表");
        // PerfectClickListener's onNoDoubleClick is used for these buttons so that a double tap
        // does not open two screens or send two records.
        bindingView.includeToobar.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(WeighWasteActivity3.this, NewMedicalWasteListAppActivity3.class));
            }
        });

        bindingView.tvSubmission.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The placeholder title means no department has been chosen, so wasteDeviceId may
                // still be empty.
                if (bindingView.includeToobar.title.getText().equals("选择科室")) {
                    CommonUtils.showToast("请选择科室");
                } else {
                    // For categories that need a count, the record is sent from the dialog's
                    // confirm button through saveNum(); other categories are sent at once through
                    // save().
                    if (isNum == 1) {
                        myAlertInputDialog = new MyAlertInputDialog(WeighWasteActivity3.this).builder().setTitle("输入数量");
                        myAlertInputDialog.setEditText("请输入数量");
                        myAlertInputDialog.setMsg(" ");
                        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // The network check comes first, so with no network an empty count
                                // field is not reported.
                                if (!ValidUtil.isNetworkReady(WeighWasteActivity3.this)) {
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
                            protected void onNoDoubleClick(View view) {

                            }
                        });
                        myAlertInputDialog.show();
                    } else {
                        save();
                    }
                }
            }
        });

        // The classic type reconnects through a new RFCOMM socket; the low-power type asks
        // BleControl to connect with both UUIDs.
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
                // A new BluetoothPort is made on every tap; it reports success or failure through
                // mHandler with the codes 101 and 102.
                BluetoothPort bluetoothPort = new BluetoothPort();
                bluetoothPort.btConnnect(WeighWasteActivity3.this, printerAddress, bluetoothAdapter, mHandler);
            }
        });
    }

    private void save() {
        // The displayed reading is multiplied by 1000 and cut to an int. For "1.25", 1.25 × 1000 =
        // 1250, which is sent. For "0.0004" the product is 0.4, which becomes 0 and is rejected.
        weight = bindingView.tvWeight.getText().toString();
        Float f;
        try {
            f = Float.parseFloat(weight) * 1000;
        } catch (NumberFormatException e) {
            // Text that is not a number, such as an empty field or a partial frame, becomes 0 and
            // so hits the warning below.
            f = 0f;
        }
        Integer i = f.intValue();
        Log.d("-=-=-=-=", "i:" + i);
        // Anything up to 0 shows a toast and sends nothing.
        if (i < 0 || i == 0) {
            Toast.makeText(this, "称重必须大于0", Toast.LENGTH_SHORT).show();
        } else {
            showProgress("正在提交...");
            // Org and user ids come from SharedPreferences with a default of 0; cateId is filled
            // from the selected wasteId and status is always 0.
            HttpUtil.getInstance().doPost("http://waste.example/api/v1/WasteRecord/saveRecord")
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
                            MedicalWastePadSaveBean saveBean = new Gson().fromJson(response.body(), MedicalWastePadSaveBean.class);
                            if (saveBean.getCode() != 0) {
                                CommonUtils.showToast(saveBean.getMessage());
                                return;
                            }
                            // After a successful save the printing screen gets the server's serial
                            // number, record id, count, time and print flag. This screen stays
                            // open underneath it.
                            Intent toPrinterIntent = new Intent(WeighWasteActivity3.this, NewPrintingActivity3.class);
                            toPrinterIntent.putExtra("serialNumber", saveBean.getData().getSerialNumber());
                            toPrinterIntent.putExtra("wasteDeviceName", bindingView.includeToobar.title.getText());
                            toPrinterIntent.putExtra("wasteRecordId", saveBean.getData().getId());
                            // The extra named cateId carries the category title text, not its
                            // numeric id.
                            toPrinterIntent.putExtra("cateId", title);
                            toPrinterIntent.putExtra("num", saveBean.getData().getNum());
                            // The unscaled text read from tvWeight is passed on, so the printout
                            // shows the value that was on screen.
                            toPrinterIntent.putExtra("weight", weight + "");
                            toPrinterIntent.putExtra("time", saveBean.getData().getCreateTime());
                            toPrinterIntent.putExtra("isPrint", saveBean.getData().getIsPrint());
                            toPrinterIntent.putExtra("type", "1");
                            toPrinterIntent.putExtra("types", 1);
                            toPrinterIntent.putExtra("printerAddress", printerAddress);
                            startActivity(toPrinterIntent);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // closeProgress() runs both here and in onFinish(), so on an error it
                            // is called twice.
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

    private void saveNum() {
        // Same weight scaling and checks as save(); it also sends the trimmed count typed in the
        // dialog as the num parameter.
        weight = bindingView.tvWeight.getText().toString();
        Float f;
        try {
            f = Float.parseFloat(weight) * 1000;
        } catch (NumberFormatException e) {
            f = 0f;
        }
        Integer i = f.intValue();
        Log.d("-=-=-=-=", "i:" + i);

        if (i < 0 || i == 0) {
            Toast.makeText(this, "称重必须大于0", Toast.LENGTH_SHORT).show();
        } else {
            showProgress("正在提交...");
            HttpUtil.getInstance().doPost("http://waste.example/api/v1/WasteRecord/saveRecord")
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
                            MedicalWastePadSaveBean saveBean = new Gson().fromJson(response.body(), MedicalWastePadSaveBean.class);
                            if (saveBean.getCode() != 0) {
                                CommonUtils.showToast(saveBean.getMessage());
                                return;
                            }
                            // The count dialog closes only after a successful save; on a server
                            // error it stays open so the user can try again.
                            myAlertInputDialog.dismiss();
                            Intent toPrinterIntent = new Intent(WeighWasteActivity3.this, NewPrintingActivity3.class);
                            toPrinterIntent.putExtra("serialNumber", saveBean.getData().getSerialNumber());
                            toPrinterIntent.putExtra("wasteDeviceName", bindingView.includeToobar.title.getText());
                            toPrinterIntent.putExtra("wasteRecordId", saveBean.getData().getId());
                            toPrinterIntent.putExtra("cateId", title);
                            toPrinterIntent.putExtra("num", saveBean.getData().getNum());
                            toPrinterIntent.putExtra("weight", weight + "");
                            toPrinterIntent.putExtra("time", saveBean.getData().getCreateTime());
                            toPrinterIntent.putExtra("isPrint", saveBean.getData().getIsPrint());
                            toPrinterIntent.putExtra("type", "1");
                            toPrinterIntent.putExtra("types", 1);
                            toPrinterIntent.putExtra("printerAddress", printerAddress);
                            startActivity(toPrinterIntent);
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

    private void initManager() {
        // getInstance(this) is called again from onActivityResult, after the user answers the
        // enable request.
        mMinewBeaconManager = MinewBeaconManager.getInstance(this);
    }

    private void checkBluetooth() {
        // Only the powered-off state leads to an action: it prompts to enable Bluetooth, or closes
        // the screen once a prompt has already been answered.
        BluetoothState bluetoothState = mMinewBeaconManager.checkBluetoothState();
        switch (bluetoothState) {
            case BluetoothStateNotSupported:
                //不支持蓝牙
                Log.d("TopMiddlePopup", "不支持蓝牙");
                break;
            case BluetoothStatePowerOn:
                Log.d("qqqqqqqq", "BluetoothStatePowerOff");
                break;
            case BluetoothStatePowerOff:
                Log.d("TopMiddlePopup", "BluetoothStatePowerOff");
                if (isFinish == 1) {
                    finish();
                } else {
                    showBLEDialog();
                }
                break;
        }
        // Scanning is toggled rather than always started, which is why onActivityResult clears
        // isScanning before calling this again.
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
        // Any result for the enable request, whether accepted or refused, leads to a re-check; any
        // other request code closes the screen.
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
        // The system shows its enable dialog, and its answer comes back through onActivityResult
        // under REQUEST_ENABLE_BT.
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(intent, REQUEST_ENABLE_BT);
    }


    private void startWeighting() {
        // The adapter and socket are taken from the App object each time. The adapter stored here
        // is the one connectScale() later checks before it connects.
        bluetoothAdapter = ((App) getApplication()).getGlobalBlueAdapter();
        bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();

        // Without a connected socket the method gives up at once and only marks the scale
        // disconnected; the user must tap the scale button to reconnect.
        if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
            scaleDisconnected();
            return;
        }
        scaleRestored();
        try {
            inputStream = ((App) getApplication()).getInputStream();
            outputStream = ((App) getApplication()).getOutputStream();

            if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                inputStream = bluetoothSocket.getInputStream();
                ((App) getApplication()).setInputStream(inputStream);
                outputStream = bluetoothSocket.getOutputStream();
                ((App) getApplication()).setOutputStream(outputStream);
            }

            // Up to 56 bytes are taken per read, and frames of at least 10 bytes are parsed.
            byte[] buffer = new byte[56];
            int readBytes;

            // Each pass checks the socket again, so a dropped link ends the loop and switches the
            // indicator to its error state.
            while (connectionScale) {

                if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                    scaleDisconnected();
                    return;
                }
                scaleRestored();

                // read() blocks until bytes arrive, so clearing connectionScale only takes effect
                // after the next read returns or throws.
                readBytes = inputStream.read(buffer);
                if (readBytes >= 10) {
                    byte[] temp = new byte[readBytes];
                    System.arraycopy(buffer, 0, temp, 0, readBytes);

                    // Bytes 5 to 9 are read as characters and trimmed to form the weight text. If
                    // those bytes hold ' ', '1', '.', '2' and '5', the display shows "1.25".
                    char e = (char) (temp[5]);
                    char f = (char) (temp[6]);
                    char g = (char) (temp[7]);
                    char h = (char) (temp[8]);
                    char i = (char) (temp[9]);
                    final String weight = new String(new char[]{e, f, g, h, i}).trim();

                    // Views may only be changed on the main thread, and this loop runs on a worker
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bindingView.tvWeight.setText(weight);
                        }
                    });

                }
            }
        } catch (Exception e) {
            // Any exception, including a read failure after the socket closes, ends the loop
            // without updating the indicator.
            e.printStackTrace();
        }
    }

    /**
     * The five fixed action strings plus the two characteristic UUID strings; for the UUID actions
     * the data travels in the EXTRA_DATA byte array.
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

    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            // Scanning, connecting and discovered-services broadcasts only log. Discovering
            // services also asks BleControl for the supported GATT services.
            if ("com.example.will.blue.ACTION_DEVICE_DISCOVERING".equals(action)) {
                Log.v(TAG, "扫描中");

            } else if ("com.example.will.blue.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                Log.v(TAG, "已经发现服务");
                bleControl.getSupportedGattServices();

            } else if ("com.example.will.blue.ACTION_GATT_CONNECTING".equals(action)) {
                Log.v(TAG, "连接中");
            } else if ("com.example.will.blue.ACTION_GATT_CONNECTED".equals(action)) {
                Log.v(TAG, "已连接");
                // Setting the flag again here keeps it in step with the link state, as the
                // disconnect branch below clears it.
                connectionScale = true;
                scaleRestored();
            } else if ("com.example.will.blue.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.v(TAG, "取消连接");
                connectionScale = false;
                scaleDisconnected();

            } else if (UUID.fromString(strUUid1).toString().equals(action)) {


                // Data from the first characteristic is only logged as a string of decimal byte
                // values; the display is not updated.
                final byte[] mPosition = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");
                if (mPosition == null) {
                    return;
                }

                String result = "";
                int len = mPosition.length;
                for (int i = 0; i < len; i++) {
                    // Signed byte values are joined with no separator. For bytes {12, -3, 5} the
                    // log line is "12-35".
                    result = result + mPosition[i] + "";
                }
                Log.v(TAG, result);
            } else if (UUID.fromString(strUUid2).toString().equals(action)) {
                final byte[] mPosition = intent.getByteArrayExtra("com.example.will.blue.EXTRA_DATA");
                // A frame must hold at least 14 bytes, because the weight is read from indices 9
                // to 13.
                if (mPosition == null || mPosition.length < 14) {
                    return;
                }
                // The first two bytes, read as characters and trimmed, form a state code that
                // decides below whether the reading is shown.
                char a = (char) (mPosition[0]);
                char b = (char) (mPosition[1]);
                String state = new String(new char[]{a, b}).trim();

                // Bytes 9 to 13 are read as characters and trimmed, as in the classic frame, but
                // with an offset of 9 instead of 5.
                char e = (char) (mPosition[9]);
                char f = (char) (mPosition[10]);
                char g = (char) (mPosition[11]);
                char h = (char) (mPosition[12]);
                char i = (char) (mPosition[13]);

                final String weight = new String(new char[]{e, f, g, h, i}).trim();

                // "ST" and "UN" frames both update the display, an "OL" frame does nothing, and
                // any other code is dropped.
                if (state.equals("ST")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bindingView.tvWeight.setText(String.valueOf(weight));
                        }
                    });
                } else if (state.equals("OL")) {
                    //超出重量
                } else if (state.equals("UN")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bindingView.tvWeight.setText(String.valueOf(weight));
                        }
                    });
                }
            }
        }
    };

    /**
     * Posts to the main thread, so both the reader thread and broadcast receivers can call it. It
     * re-enables the scale button so the user can tap to reconnect.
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
     * Called only from the ACL disconnect receiver when the address matches printerAddress; it
     * re-enables the printer button.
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
     * Hides the shared error bar, even if that bar is showing a printer error.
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

    private void connectScale() {
        // The button is disabled while connecting; each failure path below re-enables it through
        // scaleDisconnected().
        bindingView.llScale.setEnabled(false);
        bindingView.tvScale.setText("医废秤连接中...");

        try {
            // Old streams are closed and cleared so that fresh ones are taken from the socket
            // below. If closing throws, connectionScale is cleared, and a later successful connect
            // sets it again.
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
            // 释放inputstream
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            connectionScale = false;
        }

        // bluetoothAdapter is only set inside startWeighting(), so it is null here if that method
        // never ran.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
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
            // getRemoteDevice() rejects a malformed address with IllegalArgumentException; device
            // then stays null and the not-found branch runs.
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
            //创建socket
            bluetoothSocket = ((App) getApplication()).getGlobalBlueSocket();
            if (bluetoothSocket == null || !bluetoothSocket.isConnected()) {
                if (bluetoothSocket != null) {
                    try {
                        bluetoothSocket.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The new socket is stored on the App object at once, so startWeighting() finds it
                // when it reads the global socket after the connect below.
                bluetoothSocket = device.createInsecureRfcommSocketToServiceRecord(commonUUID);
                ((App) getApplication()).setGlobalBlueSocket(bluetoothSocket);
            }
            // The input stream is fetched again when it is null or when available() reports any
            // value other than 1.
            if (inputStream == null || (inputStream.available() != 1)) {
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


        // connect() blocks, so it runs off the main thread. On success the same thread goes
        // straight into the read loop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        // Calling connect() on a socket that is already connected throws, which
                        // leads to the failure branch below.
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
                        // startWeighting() reads the socket again from the App object, which was
                        // updated above, and loops on this thread until the link drops or the
                        // screen is destroyed.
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
                } catch (Throwable localThrowable) {
                    throw localThrowable;
                }
            }
        }).start();
    }

    private void initReceiver() {
        // Only used for the classic type; it updates the indicators when either known device drops
        // its ACL link.
        IntentFilter filter = new IntentFilter("android.bluetooth.device.action.ACL_DISCONNECTED");  //监听蓝牙连接断开
        registerReceiver(receiver, filter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                //1.获取蓝牙连接断开广播
                if (action.equals("android.bluetooth.device.action.ACL_DISCONNECTED")) {
                    // The address of the device that dropped decides which indicator changes; a
                    // device matching neither address is ignored.
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    //2.判断是哪一个设备的连接状态发生变化，根据蓝牙的mac
                    if (device.getAddress().equals(scaleAddress)) {
                        scaleDisconnected();
                    } else if (device.getAddress().equals(printerAddress)) {
                        printerDisconnected();
                    }
                }
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first one, when wasteDeviceId may
        // still be the empty string.
        getByDepDayList(wasteDeviceId);
    }

    //刷新记录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(com.renrerex.gyndsupport.module.model.bean.MessageDetailEvent event) {
        // For this event the type becomes the title and the value becomes the device id, the
        // reverse of onCheckLinear().
        if (event.getTag().equals("WeighWasteActivity")) {
            bindingView.includeToobar.title.setText(event.getType());
            wasteDeviceId = event.getValue();
            getByDepDayList(wasteDeviceId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the flag lets the classic read loop stop after its current blocking read
        // returns; the socket itself stays open on the App object.
        connectionScale = false;
        // The scan is stopped only if the last toggle in checkBluetooth() started it.
        if (isScanning) {
            try {
                if (mMinewBeaconManager != null) {
                    mMinewBeaconManager.stopScan();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Unregisters whichever receiver onCreate() registered for this type; for the low-power
        // type, BleControl is also told to stop scanning, close and disconnect.
        if (type == 0) {
            unregisterReceiver(receiver);
        } else {
            bleControl.stopScanDevice();
            bleControl.close();
            bleControl.disconnect();
            unregisterReceiver(mGattUpdateReceiver);
        }
    }
}

/*
 * Shows the address list of one patrol task and ranks its checkpoints by live Bluetooth beacon
 * signal. onCreate reads the task from the intent, fills the labels, builds the list and requests
 * the checkpoint list from the server. It then asks for location permission before starting the
 * beacon manager. The server reply populates patrolDetailBean and sets dataReceived, which gates
 * both beacon callbacks; those callbacks write RSSI and battery values into the same address
 * beans, rebuild uuidList of beacons in range and push a sorted copy to the adapter. Tapping a
 * checkpoint uses uuidList to choose between the report screen and a QR scan, and EventBus events
 * reload the data or close the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.minew.beacon.BeaconValueIndex;
import com.minew.beacon.BluetoothState;
import com.minew.beacon.MinewBeacon;
import com.minew.beacon.MinewBeaconManager;
import com.minew.beacon.MinewBeaconManagerListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.PatrolDetailTwoAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityPatrolDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.module.model.bean.PatrolDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.UserRssi;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolDetailActivityTwo extends BaseActivity<ActivityPatrolDetailBinding> {
    /**
     * Read from the "patrolMode" extra with default 0; values 1 to 4 pick the title and label
     * texts, and any other value leaves the layout defaults.
     */
    private int patrolMode;
    /**
     * Task passed in the "dataBean" extra; its id keys the address request and the interrupt
     * screen, so onCreate must read it before getIntents and getData run.
     */
    private PatrolBean.DataBean.ListBean dataBean;
    private PatrolDetailTwoAdapter adapter;
    private MinewBeaconManager mMinewBeaconManager;
    private boolean isScanning;
    /**
     * Last parsed server reply, null until the first reply arrives. The beacon callbacks modify
     * its address beans in place, so RSSI and power persist between scans until getData replaces
     * it.
     */
    private PatrolDetailBean patrolDetailBean;
    /**
     * MACs, normalised by exChange2, seen in the latest ranging pass; refilled on each refreshed
     * onRangeBeacons and trimmed by onDisappearBeacons, and a row tap checks a device serial
     * number against it. A MAC is added once per address row, so duplicates are normal.
     */
    private List<String> uuidList = new ArrayList<>();
    /**
     * Comparator used to order each ranged beacon list before it is matched against the addresses.
     */
    UserRssi comp = new UserRssi();
    private static final int REQUEST_ENABLE_BT = 2;
    /**
     * Set to 1 once the enable-Bluetooth prompt has returned, so a later power-off check closes
     * the screen instead of prompting again.
     */
    private int isFinish = 0;
    /**
     * Stays false in this class; it is only forwarded as the offOn extra to the report screen.
     */
    private boolean offOn = false;

    /**
     * Throttle for onRangeBeacons. Starting at 3, the first call refreshes and moves it to 4; the
     * next sees 4 > 3, resets to 0 and skips. After that calls refresh at 0, 1, 2 and 3 and skip
     * at 4, so one ranging result in five is dropped.
     */
    private int countFlag = 3;

    /**
     * Incremented after each list refresh from either beacon callback.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_detail);
        // Both onRefresh and interruptPatrol depend on this registration, which onDestroy undoes.
        EventBus.getDefault().register(this);
        patrolMode = getIntent().getIntExtra("patrolMode", 0);
        dataBean = (PatrolBean.DataBean.ListBean) getIntent().getSerializableExtra("dataBean");
        setRightTitle("中断");
        // Order matters: getIntents reads dataBean, initView creates the adapter that getData's
        // callback fills, and scanning starts only after the list exists.
        getIntents();
        initView();
        getData();
        getPermission();

    }



    /**
     * Set true only after a reply with code 0 has been shown, and cleared on a non-zero code;
     * while false the beacon callbacks ignore results and leave patrolDetailBean alone.
     */
    private boolean dataReceived = false; // 标记是否接收到数据

    // 去掉冒号并交换字符串中的大小写
    public String exChange2(String str) {
        // Example: "ab:CD:12" loses its colons to "abCD12" and then becomes "ABcd12"; the result
        // is compared with each address's deviceSn, so matching needs the serial in that same
        // form.
        return exChange(str.replace(":", ""));
    }

    /**
     * Flips the case of each letter and copies digits and other characters unchanged; a null input
     * yields an empty string rather than null.
     */
    public static String exChange(String str) {
        StringBuffer sb = new StringBuffer();
        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (Character.isUpperCase(c)) {
                    sb.append(Character.toLowerCase(c));
                } else if (Character.isLowerCase(c)) {
                    sb.append(Character.toUpperCase(c));
                } else {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Fills the static header from patrolMode and dataBean and wires the top-right action, which
     * opens the interrupt screen for this task.
     */
    private void getIntents() {
        if (patrolMode == 1) {
            setTitle("巡更");
            bindingView.tvTitle.setText("巡更人员");
            bindingView.tvPatrolDetail.setText("巡更地点");
        } else if (patrolMode == 2) {
            setTitle("巡视");
            bindingView.tvTitle.setText("巡视人员");
            bindingView.tvPatrolDetail.setText("巡视地点");
        } else if (patrolMode == 3) {
            setTitle("巡查");
            bindingView.tvTitle.setText("巡查人员");
            bindingView.tvPatrolDetail.setText("巡查地点");
        } else if (patrolMode == 4) {
            setTitle("巡检");
            bindingView.tvTitle.setText("巡检人员");
            bindingView.tvPatrolDetail.setText("巡检地点");
        }
        // The time range and status block are made visible only for tasks with status 2; for other
        // statuses the block keeps its layout visibility.
        if (dataBean.getStatus() == 2) {
            bindingView.llSituation.setVisibility(View.VISIBLE);
            bindingView.tvStartTime.setText(dataBean.getStartTime());
            bindingView.tvEndTime.setText(dataBean.getEndTime());
            if (dataBean.getStatus() == 0) {
                bindingView.tvStatus.setText("未执行");
            } else if (dataBean.getStatus() == 1) {
                bindingView.tvStatus.setText("执行中");
            } else if (dataBean.getStatus() == 2) {
                bindingView.tvStatus.setText("已完成");
            } else if (dataBean.getStatus() == 3) {
                bindingView.tvStatus.setText("未完成");
            }
        }
        mBaseBinding.tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(PatrolDetailActivityTwo.this, InterruptPatrolActivity.class);
            intent.putExtra("patrolTaskId", dataBean.getId());
            startActivity(intent);
        });
    }

    private void initView() {
        // Vertical scrolling is turned off on the list's layout manager.
        LinearLayoutManager manager = new LinearLayoutManager(PatrolDetailActivityTwo.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        bindingView.recycleView.setLayoutManager(manager);
        adapter = new PatrolDetailTwoAdapter(PatrolDetailActivityTwo.this);
        bindingView.recycleView.setAdapter(adapter);
        // Rows of type 1 open their clock-in record; other rows go to the report screen only when
        // the device was in the latest scan and the row's status is not 2, otherwise to a QR scan
        // with type 700.
        adapter.setOnItemClickListener((bean, position) -> {
            if (bean.getType() == 1) {
                //巡更打卡记录
                Intent intent = new Intent(PatrolDetailActivityTwo.this, PatrolReportRecordActivity.class);
                intent.putExtra("patrolMode", dataBean.getPatrolMode());
                intent.putExtra("taskId", bean.getId() + "");
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("formId", bean.getPatrolAddrFormId() + "");
                startActivity(intent);
            } else {
                if (uuidList.contains(bean.getDeviceSn()) && bean.getStatus() != 2) {
                    // 系统版本高于 API 24
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        // The battery level last read from the beacon is uploaded before the
                        // report opens; on API 24 and below this upload is skipped.
                        bluetoothPowerUpload(bean.getDeviceSn(), bean.getPower());
                    }
                    Intent intent = new Intent(PatrolDetailActivityTwo.this, PatrolReportActivity.class);
                    intent.putExtra("patrolMode", dataBean.getPatrolMode());
                    intent.putExtra("offOn", offOn);
                    intent.putExtra("title", patrolMode);
                    intent.putExtra("dataBean", bean);
                    startActivity(intent);
                } else {
                    //不存在扫描二维码
                    Intent intent = new Intent(PatrolDetailActivityTwo.this, ScanActivity.class);
                    intent.putExtra("patrolMode", dataBean.getPatrolMode());
                    intent.putExtra("dataBean", bean);
                    intent.putExtra("type", 700);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sends a device's battery level to the server. Null or blank text sends nothing; values above
     * 100 are capped and unparsable text is sent as 100, so "150" and "abc" both send 100 while
     * "85" sends 85.
     */
    private void bluetoothPowerUpload(String deviceSn, String powerStr) {
        if (null == powerStr || powerStr.trim().equals("")) {
            return;
        }
        Log.d("power:", powerStr);

        int power;
        try {
            power = Integer.parseInt(powerStr);
            if (power > 100) {
                power = 100;
            }
        } catch (Exception e) {
            power = 100;
            e.printStackTrace();
        }


        // Tagged with this activity like getData; the reply is only parsed for its code, which is
        // logged.
        HttpUtil.getInstance()
                .doPost("http://api.patrol.example/api/v1/PatrolRecord/updateBySn")
                .tag(this)
                .params("deviceSn", deviceSn)
                .params("power", power)
                .execute(new StrCallback(PatrolDetailActivityTwo.this) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        super.onSuccess(response);
                        Log.d("bluetoothPowerUpload", "baseBean.getCode()" + ":" + new Gson().fromJson(response.body(), BaseBean.class).getCode());
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        // Any RefreshBean reloads the address list, which replaces patrolDetailBean and refills
        // the adapter.
        Log.d("refreshBeanTaskList", "refreshBean" + ":" + refreshBean);
        // 在主线程中执行更新操作
        getData();
    }

    public static final String INTERRUPT_PATROL = "InterruptPatrol";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void interruptPatrol(MessageEvent messageEvent) {
        // Only the InterruptPatrol tag reacts: a RefreshBean is posted so subscribers reload, then
        // this screen closes.
        if (messageEvent.getTag().equals(INTERRUPT_PATROL)){
            // 在主线程中执行更新操作
            EventBus.getDefault().post(new RefreshBean());
            finish();
        }
    }

    private void getPermission() {
        // Both location permissions are needed before the beacon manager is created. When already
        // granted, setup runs at once; otherwise it runs in the grant callback, and a denial only
        // shows a toast and no scan starts.
        if (AndPermission.hasPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION})) {
            initManager();
            checkBluetooth();
            initListener();
            return;
        }
        AndPermission.with(PatrolDetailActivityTwo.this)
                .runtime()
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        initManager();
                        checkBluetooth();
                        initListener();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        CommonUtils.showToast("获取权限失败" + data);
                    }
                })
                .start();
    }

    private void initManager() {
        mMinewBeaconManager = MinewBeaconManager.getInstance(this);
    }

    /**
     * Unsupported Bluetooth closes the screen. Powered off prompts the user to enable it, unless
     * that prompt has already been answered (isFinish == 1), in which case the screen closes.
     * Other states do nothing here.
     */
    private void checkBluetooth() {
        BluetoothState bluetoothState = mMinewBeaconManager.checkBluetoothState();
        switch (bluetoothState) {
            case BluetoothStateNotSupported:
                Toast.makeText(PatrolDetailActivityTwo.this, "不支持蓝牙", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BluetoothStatePowerOff:
                if(isFinish==1){
                    finish();
                }else {
                    showBLEDialog();
                }

                break;
        }
    }

    /**
     * Checks the state again, toggles scanning and installs the beacon callbacks. When Bluetooth
     * is off it stops the scan and returns before the toggle, so no listener is set and isScanning
     * is unchanged until onActivityResult calls this again.
     */
    private void initListener() {
        if (mMinewBeaconManager != null) {
            BluetoothState bluetoothState = mMinewBeaconManager.checkBluetoothState();
            switch (bluetoothState) {
                case BluetoothStateNotSupported:
                    Toast.makeText(this, "不支持蓝牙", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BluetoothStatePowerOn:
                    Log.d("qqqqqqqq", "BluetoothStatePowerOn");
                    break;
                case BluetoothStatePowerOff:
                    Log.d("qqqqqqqq", "BluetoothStatePowerOff");
                    if (mMinewBeaconManager != null) {
                        mMinewBeaconManager.stopScan();
                    }
                    return;
            }
        }
        // isScanning flips on each call that gets past the state check: the first such call starts
        // a scan, a second would stop it.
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
        mMinewBeaconManager.setDeviceManagerDelegateListener(new MinewBeaconManagerListener() {
            @Override
            public void onAppearBeacons(List<MinewBeacon> minewBeacons) {

            }

            // Beacons that left range are removed from uuidList, so tapping their rows falls back
            // to a QR scan, and matching addresses get RSSI "0.0".
            @Override
            public void onDisappearBeacons(List<MinewBeacon> minewBeacons) {
                //判断所有扫描信号的开关状态
                if (dataReceived) {
                    List<PatrolDetailBean.DataBean.AddrListBean> addrList = patrolDetailBean.getData().getAddrList();
                    //判断信号开启是否在列表显示
                    if (addrList != null && addrList.size() > 0) {
                        for (int i = 0; i < addrList.size(); i++) {
                            for (int j = 0; j < minewBeacons.size(); j++) {
                                String macAddress = minewBeacons.get(j).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
                                String mac = exChange2(macAddress);
                                // removeAll drops every copy of the MAC, since onRangeBeacons adds
                                // one copy per address row.
                                uuidList.removeAll(Collections.singletonList(mac));
                                if (addrList.get(i).getDeviceSn().equals(mac)) {
                                        addrList.get(i).setRssi("0.0");

                                }
                            }
                        }
                    }

                    // The sort works on a copy so patrolDetailBean keeps server order; the copy
                    // holds the same bean objects, so the RSSI values written above appear in it.
                    List<PatrolDetailBean.DataBean.AddrListBean> addrLists = new ArrayList<>(addrList);

                    // 系统版本高于 API 24
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                        // Rows are ordered ascending by the natural ordering of getRssi's value.
                        addrLists.sort(Comparator.comparing(PatrolDetailBean.DataBean.AddrListBean::getRssi));
                    }
                    // The adapter is updated even when no beacon is left in range, so the rows that
                    // dropped out show RSSI "0.0".
                    adapter.setList(addrLists);
                    adapter.notifyDataSetChanged();
                    count++;
                }

            }

            // Runs only after the data has arrived and skips one call in five through countFlag;
            // matching and the list update run on the UI thread.
            @Override
            public void onRangeBeacons(List<MinewBeacon> minewBeacons1) {
                Log.e("onRangeBeacons1:", "zzz" + minewBeacons1.size());

                Log.e("dataReceived===2", "" + dataReceived);
                if (!dataReceived) {
                    return;
                }
                // 每隔几次回调跳过一次刷新
                if (countFlag > 3) {
                    countFlag = 0;
                    return;
                }
                countFlag++;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 清除列表里的信号的uuid
                        uuidList.clear();
                        // uuidList was just cleared so a beacon absent from this pass no longer
                        // counts as in range; the beacons are then ordered with comp before
                        // matching.
                        Collections.sort(minewBeacons1, comp);
                        //判断所有扫描信号的开关状态
                        if (patrolDetailBean != null) {
                            List<PatrolDetailBean.DataBean.AddrListBean> addrList = patrolDetailBean.getData().getAddrList();
                            //判断信号开启是否在列表显示
                            if (addrList != null && addrList.size() > 0) {
                                for (int i = 0; i < addrList.size(); i++) {
                                    for (int j = 0; j < minewBeacons1.size(); j++) {
                                        MinewBeacon minewBeacon = minewBeacons1.get(j);
                                        String uuid = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
                                        String rssi = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_RSSI).getStringValue();
                                        String power = minewBeacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_BatteryLevel).getStringValue();
                                        String macUUID = exChange2(uuid);
                                        // Added inside the address loop, so each MAC appears once
                                        // per address row.
                                        uuidList.add(macUUID);
                                        if (addrList.get(i).getDeviceSn().equals(macUUID)) {
                                            // A missing RSSI becomes "0.0" and a missing battery
                                            // level "100", the same values used for out-of-range
                                            // rows and failed power parses.
                                            addrList.get(i).setRssi(rssi == null ? "0.0" : rssi);
                                            addrList.get(i).setPower(power == null ? "100" : power);

                                        }
                                    }
                                }
                            }

                            List<PatrolDetailBean.DataBean.AddrListBean> addrLists = new ArrayList<>(addrList);
                            // With no addresses or no beacons in this pass, the adapter keeps its
                            // previous rows.
                            if (uuidList.size() == 0) {
                                return;
                            }

                            // 系统版本高于 API 24
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                                addrLists.sort(Comparator.comparing(PatrolDetailBean.DataBean.AddrListBean::getRssi));
                            }
                            adapter.setList(addrLists);
                            adapter.notifyDataSetChanged();
                            count++;
                        }
                    }
                });
            }

            @Override
            public void onUpdateState(BluetoothState state) {

            }
        });
    }

    /**
     * Loads the task's addresses and people. Code 0 refills the adapter, joins non-empty real
     * names into tvPerson and only then sets dataReceived; any other code shows the server message
     * and stops beacon updates from touching the list.
     */
    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://api.patrol.example/api/v1/PatrolTask/queryAddrList")
                .tag(this)
                .params("taskId", dataBean.getId())
                .execute(new StrCallback(PatrolDetailActivityTwo.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        patrolDetailBean = new Gson().fromJson(response.body(), PatrolDetailBean.class);
                        // patrolDetailBean is assigned before the code check, so a non-zero code
                        // still replaces it. In that case dataReceived is cleared.
                        if (patrolDetailBean.getCode() == 0) {
                            adapter.clear();
                            adapter.addAll(patrolDetailBean.getData().getAddrList());
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToast(patrolDetailBean.getMessage());
                            dataReceived = false;
                            return;
                        }

                        // Example: names "A", "" and "B" give "A，B"; a missing or empty user list
                        // leaves the text empty.
                        String persons = "";
                        if (patrolDetailBean.getData().getUserList() != null && patrolDetailBean.getData().getUserList().size() > 0) {
                            for (int i = 0; i < patrolDetailBean.getData().getUserList().size(); i++) {
                                if (!TextUtils.isEmpty(patrolDetailBean.getData().getUserList().get(i).getRealName())) {
                                    // The separator is added only after the first non-empty
                                    // name, so the result never starts with "，".
                                    if (persons.isEmpty()) {
                                        persons = persons + patrolDetailBean.getData().getUserList().get(i).getRealName();
                                    } else {
                                        persons = persons.concat("，").concat(patrolDetailBean.getData().getUserList().get(i).getRealName());
                                    }
                                }
                            }
                        }
                        bindingView.tvPerson.setText(persons);

                        dataReceived = true; // 标记已接收到数据
                        Log.e("dataReceived===1", "" + dataReceived);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On an error the raw response body is shown as a toast.
                        CommonUtils.showToast(response.body());
                        super.onError(response);
                    }
                });
    }


    /**
     * Clearing the listener stops further beacon callbacks from reaching this screen's adapter;
     * the scan is stopped only if the last toggle started it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mMinewBeaconManager != null) {
            mMinewBeaconManager.setDeviceManagerDelegateListener(null);
        }
        if (isScanning) {
            try {
                mMinewBeaconManager.stopScan();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the system to turn Bluetooth on; the answer arrives in onActivityResult under
     * REQUEST_ENABLE_BT.
     */
    private void showBLEDialog() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    /**
     * The result code is not checked: after the enable prompt the manager is set up again, and
     * checkBluetooth closes the screen if Bluetooth is still off because isFinish is now 1. Any
     * other request code closes the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                isFinish = 1;
                initManager();
                checkBluetooth();
                initListener();
                break;
            default:
                finish();
                break;
        }
    }
}

/*
 * Lets the user pick a department's electronic scale, activate it over a websocket, and see each
 * weighing result. At creation it makes two requests. queryScaleSn decides whether activation is
 * permitted (isService) and passes the scale info to the socket. The device list fills allData,
 * keyed by device serial, and then starts a beacon scan that adds listed devices to the adapter
 * once their MAC is seen in range. The adapter's current choice is copied into the socket's
 * department name and id by item clicks, by the selection screen's event and by each range batch.
 * Socket outcomes arrive as EventBus MessageEvents that restyle the activation button, and
 * weighing records arrive as MedicaRecordListBeanEvents.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.minew.beacon.BeaconValueIndex;
import com.minew.beacon.BluetoothState;
import com.minew.beacon.MinewBeacon;
import com.minew.beacon.MinewBeaconManager;
import com.minew.beacon.MinewBeaconManagerListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MedicalWasteAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWasteBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicaRecordListBeanEvent;
import com.renrerex.gyndsupport.module.model.bean.MedicalSelectEventBus;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteSocketInfoBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.UserRssi;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.socket.MedicalWasteSocket;
import com.yanzhenjie.permission.AndPermission;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicalWasteActivity extends BaseActivity<ActivityMedicalWasteBinding> {
    /**
     * Maps device serial to its record from the device list; only beacons whose MAC matches a key
     * here are ever shown, and with duplicate serials the last record wins.
     */
    private Map<String, MedicalWasteBean.DataBean> allData = new HashMap<>();
    private MedicalWasteAdapter adapter;
    /**
     * Comparator applied to every ranging batch before matching, so devices are added to the list
     * in its order.
     */
    UserRssi comp = new UserRssi();
    private MinewBeaconManager mMinewBeaconManager;
    /**
     * Last RecyclerView scroll state; range batches are skipped while it is dragging or settling
     * so rows are not changed under the user's finger.
     */
    private int state;
    private static final int REQUEST_ENABLE_BT = 2;
    private MedicalWasteSocket wasteSocket;
    /**
     * Entry built from the selection screen's event; kept so the next selection can remove it
     * before inserting its replacement at the top.
     */
    private MedicalWasteBean.DataBean dataBeanItem;
    /**
     * Becomes 1 after returning from the enable-Bluetooth request, so a later power-off check
     * closes the activity instead of asking again.
     */
    private int isFinish = 0;
    /**
     * Toggled by initListener: each call that gets past the Bluetooth check starts scanning if
     * this is false and stops it if true; onDestroy stops only when true.
     */
    private boolean isScanning;
    /**
     * True only after queryScaleSn answers code 0 with a non-empty data list; until then
     * activation shows a no-permission toast.
     */
    private boolean isService = false;
    /**
     * Set when the activation dialog is cancelled and cleared when activation starts again. While
     * set, offline, close and error events leave the button untouched.
     */
    private boolean isActivation = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_waste);
        EventBus.getDefault().register(this);
        setTitle("医废");
        bindingView.includeTitle.tvTitle.setText("自动选择科室");
        initWebSocket();
        initView();
        onClick();
        getGwSn();
        getData();
    }

    private void initWebSocket() {
        // One socket serves the whole activity: connectServer runs per activation, and closeSocket
        // runs on dialog cancel and in onDestroy.
        wasteSocket = new MedicalWasteSocket(this, "ws://ws.scaleserver.example:8081/scaleServer");
    }

    private void onClick() {
        bindingView.llChoice.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(MedicalWasteActivity.this, MedicalSelectWasteActivity.class));
            }
        });
        bindingView.tvActivation.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A department must be selected first because the socket's department name and id
                // come from the adapter's current choice.
                if (adapter.getCurrentChoose()==null){
                    CommonUtils.showToast("请选择科室再激活电子秤");
                    return;
                }
                if (isService){
                // Disabling the button blocks repeat activations until an offline, close or error
                // event or a dialog cancel enables it again; clearing isActivation lets those
                // events update the button again.
                showProgressCanceService("正在激活，请稍等...");
                bindingView.tvActivation.setEnabled(false);
                isActivation = false;
                if (wasteSocket!=null){
                    wasteSocket.connectServer();
                }
                } else{
                    CommonUtils.showToast("您没有权限，请联系管理员");
                }
            }
        });
        bindingView.tvHandover.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(MedicalWasteActivity.this, MedicalWastDetailActivity.class));
            }
        });
    }

    private void getGwSn() {
        PostRequest<String> post = HttpUtil.getInstance().doPost("http://api.wasteservice.example/api/v1/WasteScale/queryScaleSn").tag(this);
        // Org and user ids come from SharedPreferences and default to 0 when absent.
        post.params("orgId", SPUtils.getInt("orgId", 0))
                .params("userId", SPUtils.getInt("user_id", 0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        MedicalWasteSocketInfoBean medicalWasteSocketInfoBean = new Gson().fromJson(response.body(), MedicalWasteSocketInfoBean.class);
                        // A non-zero code leaves isService unchanged, so it stays false unless an
                        // earlier answer set it.
                        if (medicalWasteSocketInfoBean.getCode() == 0) {
                            if (medicalWasteSocketInfoBean.getData().size() == 0) {
                                isService = false;
                            } else {
                                isService = true;
                                wasteSocket.setMedicalWasteBean(medicalWasteSocketInfoBean);
                            }
                        }

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemRefresh(MedicalSelectEventBus event) {
        for (int i =0; i < adapter.getData().size();i++){
            if (adapter.getData().get(i).getDeviceSn().equals(event.getSortModel().getDeviceSn())) {
                adapter.remove(i);
                break;
            }
        }
        bindingView.tvChoice.setText(event.getTag());
        if (dataBeanItem!= null && adapter.getData().contains(dataBeanItem)){
            adapter.getData().remove(dataBeanItem);
        }
        dataBeanItem = new MedicalWasteBean.DataBean();
        dataBeanItem.setTitle(event.getTag());
        // Integer.valueOf throws NumberFormatException if the selected id is not a decimal integer
        // string.
        int id = Integer.valueOf(event.getSortModel().getId());
        dataBeanItem.setId(id);
        dataBeanItem.setDeviceSn(event.getSortModel().getDeviceSn());
        Log.d("dataBeanItem1",dataBeanItem.getDeviceSn());
        Log.d("dataBeanItem2",dataBeanItem.getId()+"");
        wasteSocket.setDeptName(event.getTag());
        wasteSocket.setDeptId(id + "");
        adapter.getData().add(0,dataBeanItem);
        adapter.setCurrentChoose(dataBeanItem);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent messageEvent) {
        closeProgress();
        Log.d("messageEvent1", messageEvent.getTag() + "  value:" + messageEvent.getValue());
        if (messageEvent.getTag().equals(MedicalWasteSocket.OK)) {
            bindingView.tvActivation.setBackgroundResource(R.drawable.bg_medica_jihuo);
            ValidUtil.playMusic(this, R.raw.jihuochenggong);
            CommonUtils.showToast(messageEvent.getValue().toString());
            bindingView.tvActivation.setText(messageEvent.getValue().toString());
        } else if (messageEvent.getTag().equals(MedicalWasteSocket.OFF_LINE) || messageEvent.getTag().equals(MedicalWasteSocket.CLOSE)) {
            if (isActivation){
                return;
            }
            ValidUtil.playMusic(this, R.raw.yiduankai);
            CommonUtils.showToast(messageEvent.getValue().toString());
            bindingView.tvActivation.setEnabled(true);
            bindingView.tvActivation.setBackgroundResource(R.drawable.bg_hong);
            bindingView.tvActivation.setText(messageEvent.getValue().toString());
        } else if (messageEvent.getTag().equals(MedicalWasteSocket.ERROR)){
            if (isActivation){
                return;
            }
            ValidUtil.playMusic(this, R.raw.jihuoshibai_wuwangluo);
            CommonUtils.showToast(messageEvent.getValue().toString());
            bindingView.tvActivation.setEnabled(true);
            bindingView.tvActivation.setBackgroundResource(R.drawable.bg_hong);
            bindingView.tvActivation.setText(messageEvent.getValue().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MedicaRecordListBeanEvent messageEvent) {
        ValidUtil.playMusic(this, R.raw.chengzhongchenggong);
        bindingView.includeMediacalContent.llMediacal.setVisibility(View.VISIBLE);
        bindingView.includeMediacalContent.tvType.setText(ValidUtil.setMedicalWastType(Integer.parseInt(messageEvent.getMedicaRecordListBean().getCatId())));
        bindingView.includeMediacalContent.tvDepartment.setText(adapter.getCurrentChoose().getTitle());
        bindingView.includeMediacalContent.tvTime.setText(messageEvent.getMedicaRecordListBean().getReadTime());
        bindingView.includeMediacalContent.tvWeight.setText(messageEvent.getMedicaRecordListBean().getVarValue() + "kg");
    }

    private void initView() {
        adapter = new MedicalWasteAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // A tapped row becomes the current choice and the socket's department at once, so later
        // weighings are tagged with it.
        adapter.setOnItemClickListener((bean, position) -> {
            adapter.setCurrentChoose(bean);
            wasteSocket.setDeptName(bean.getTitle());
            wasteSocket.setDeptId(bean.getId() + "");
            adapter.notifyDataSetChanged();
        });

    }

    private void getData() {
        PostRequest<String> post = HttpUtil.getInstance().doPost("http://api.wasteservice.example/api/v1/WasteDevice/list").tag(this);
        post.params("orgId", SPUtils.getInt("orgId", 0)).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MedicalWasteBean medicalWasteBean = new Gson().fromJson(response.body(), MedicalWasteBean.class);
                // On a non-zero code only the server message is shown; the list is kept and
                // Bluetooth setup and scanning are not started.
                if (medicalWasteBean.getCode() != 0) {
                    CommonUtils.showToast(medicalWasteBean.getMessage());
                    return;
                }
                // The adapter is emptied so rows come back only as their beacons are ranged again.
                adapter.clear();
                setData(medicalWasteBean.getData());
            }
        });

    }

    private void setData(List<MedicalWasteBean.DataBean> data) {
        // A null or empty list keeps the previous allData but still goes on to Bluetooth setup.
        if (null != data && data.size() > 0) {
            allData.clear();
            for (MedicalWasteBean.DataBean dataBeans : data) {
                allData.put(dataBeans.getDeviceSn(), dataBeans);
            }
        }
        // The manager must exist before checkBluetooth and initListener query it.
        initManager();
        checkBluetooth();
        initListener();
    }

    private void getPermission() {
        // Asks for both location permissions; denial closes the activity, grant does nothing more.
        AndPermission.with(this).runtime().permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(permissions -> {
                }).onDenied(permissions -> {
            CommonUtils.showToast("获取权限失败");
            finish();
        }).start();
    }

    private void initManager() {
        mMinewBeaconManager = MinewBeaconManager.getInstance(this);
    }

    private void checkBluetooth() {
        // Not supported closes the activity. Powered off asks the system to enable Bluetooth, or
        // closes the activity once that request has already come back (isFinish 1). Powered on
        // needs nothing here.
        BluetoothState bluetoothState = mMinewBeaconManager.checkBluetoothState();
        switch (bluetoothState) {
            case BluetoothStateNotSupported:
                //不支持蓝牙
                Toast.makeText(this, "不支持蓝牙", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BluetoothStatePowerOff:
                Log.d("qqqqqqqq", "BluetoothStatePowerOff");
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_ENABLE_BT is handled; any other request code finishes the activity.
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                isFinish = 1;
                break;
            default:
                finish();
        }
        // Reruns setup after the enable request. If the user declined, checkBluetooth now sees
        // power off with isFinish 1 and closes the activity instead of asking in a loop.
        if (requestCode == REQUEST_ENABLE_BT) {
            initManager();
            checkBluetooth();
            initListener();
        }
    }

    private void initListener() {
        // Re-checks Bluetooth. When powered off, it stops any scan and returns before isScanning
        // changes or listeners are installed.
        if (mMinewBeaconManager != null) {
            BluetoothState bluetoothState = mMinewBeaconManager.checkBluetoothState();


            switch (bluetoothState) {
                case BluetoothStateNotSupported:
                    //不支持蓝牙
                    Toast.makeText(this, "不支持蓝牙", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BluetoothStatePowerOff:
                    Log.d("qqqqqqqq", "BluetoothStatePowerOff");
                    if (mMinewBeaconManager != null) {
                        mMinewBeaconManager.stopScan();
                    }
                    return;
                case BluetoothStatePowerOn:
                    Log.d("qqqqqqqq", "BluetoothStatePowerOn");
                    break;
            }
        }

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
        // Records scroll state for the range callback's drag or settle check.
        bindingView.recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                state = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Of the delegate's callbacks only onRangeBeacons changes anything; appear and disappear
        // are ignored, and state updates are only logged.
        mMinewBeaconManager.setDeviceManagerDelegateListener(new MinewBeaconManagerListener() {
            /**
             *  when the manager find new beacons , it will call back this method.
             */
            @Override
            public void onAppearBeacons(List<MinewBeacon> minewBeacons) {
            }

            /** when a beacon disappeared , it will call back this method. */
            @Override
            public void onDisappearBeacons(List<MinewBeacon> minewBeacons) {
            }

            /** the manager calls back this method to report all of the online beacons. */
            @Override
            public void onRangeBeacons(final List<MinewBeacon> minewBeacons) {
                Log.e("onRangeBeacons:", "zzz" + minewBeacons.size());
                // List changes are posted to the UI thread because the adapter and views may be
                // touched only there.
                MedicalWasteActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After sorting, the first matching serial in a batch becomes the current
                        // choice when none is set.
                        Collections.sort(minewBeacons, comp);
                        Log.e("onRangeBeacons1:", "zzz" + minewBeacons.size());
                        if (state != RecyclerView.SCROLL_STATE_DRAGGING && state != RecyclerView.SCROLL_STATE_SETTLING) {
                            if (minewBeacons.size() > 0) {
                                for (int i = 0; i < minewBeacons.size(); i++) {
                                    // The beacon's MAC string is the key compared with device
                                    // serials in allData.
                                    String macAddress = minewBeacons.get(i).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_MAC).getStringValue();
                                    Log.e("onRangeBeacons2:", macAddress + "  beaconValue:" + minewBeacons.get(i).getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_InRage).isBool() + "  minewBeaconsSize:" + minewBeacons.size());
                                    if (allData.containsKey(macAddress)) {
                                        // Serials already listed are skipped, so repeated range
                                        // reports never duplicate rows.
                                        if (!checkAdapterHasSerial(macAddress)) {
                                            adapter.add(allData.get(macAddress));
                                            if (adapter.getCurrentChoose()==null){
                                                adapter.setCurrentChoose(allData.get(macAddress));
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                // After every batch the socket is re-pointed at the current
                                // choice, whichever path set it.
                                if (adapter.getCurrentChoose()!=null){
                                wasteSocket.setDeptName(adapter.getCurrentChoose().getTitle());
                                wasteSocket.setDeptId(adapter.getCurrentChoose().getId() + "");
                                }
                            }
                        }
                    }
                });
            }

            /** the manager calls it when Bluetooth status changed. */
            @Override
            public void onUpdateState(BluetoothState state) {

                switch (state) {
                    case BluetoothStatePowerOn:
                        Log.d("BluetoothStatePower", "蓝牙开");
                        break;
                    case BluetoothStatePowerOff:
                        Log.d("BluetoothStatePower", "蓝牙关");
                        break;
                }
            }
        });
    }

    /**
     * Matches by serial, not id.
     */
    private boolean checkAdapterHasSerial(String macAddress) {
        // Linear scan over the rows, comparing serials with equals; false on an empty list.
        for (MedicalWasteBean.DataBean dataBean : adapter.getData()) {
            Log.d("dataBeanItem3",dataBean.getDeviceSn());
            Log.d("dataBeanItem4",dataBean.getId()+"");
            if (dataBean.getDeviceSn().equals(macAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no socket event arrives during teardown. It then closes the socket,
        // stops a running scan and clears the delegate so later range callbacks cannot reach this
        // destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        wasteSocket.closeSocket();
        if (isScanning) {
            try {
                if (mMinewBeaconManager != null) {
                    mMinewBeaconManager.stopScan();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mMinewBeaconManager != null) {
            mMinewBeaconManager.setDeviceManagerDelegateListener(null);
        }
    }


    /**
     * 弹出打开蓝牙的dialog
     */
    private void showBLEDialog() {
        // The answer comes back in onActivityResult under REQUEST_ENABLE_BT.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }
    public void showProgressCanceService(String msg) {
        // Cancelable progress dialog. Cancelling sets isActivation so the close or error events
        // that follow leave the button alone, enables the button, and closes the socket. The
        // message is applied after the dialog is shown.
        ProgressUtils.showProgress(this, 0, false, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                isActivation = true;
                bindingView.tvActivation.setEnabled(true);
                if (wasteSocket != null) {
                    wasteSocket.closeSocket();
                    Log.d("MedicalWasteSocket", "wasteSocket:111111111111111111111111111111");
                }
            }
        });
        ProgressUtils.setLoadText(msg);
    }

}

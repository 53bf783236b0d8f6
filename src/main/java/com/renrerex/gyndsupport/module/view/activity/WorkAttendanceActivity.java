/*
 * Shows an attendance clock-in screen: it loads the user's attendance group and today's records
 * from the server, takes repeated AMap location fixes, checks the stored device id against this
 * device and the group's addresses, and posts a punch. The status code isPunch and the string type
 * are written by onLocationChanged, getLocationAddr and getData, and a self-rescheduling handler
 * redraws the punch button from them once a second. getData runs on create and again on every
 * resume; until its result arrives, getLocationAddr returns without changing state. A
 * provider-change receiver closes the screen when GPS turns off, and an EventBus subscriber closes
 * it on two tags.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WorkAttendanceAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWorkAttendanceBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.WorkAttendanceBean;
import com.renrerex.gyndsupport.utils.DistanceUtil;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ToastUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTips4;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;
import com.yanzhenjie.permission.AndPermission;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkAttendanceActivity extends BaseActivity<ActivityWorkAttendanceBinding> implements AMapLocationListener {
    /**
     * Created only in initLocation, after location permission is granted, so it stays null if
     * permission is denied; that is why each stopLocation and onDestroy call is null-checked.
     */
    AMapLocationClient locationClient = null;

    /**
     * Coordinates of the last fix whose error code was 0. They stay 0 until such a fix arrives and
     * are sent with every punch.
     */
    private double lat = 0;
    private double lng = 0;
    /**
     * AOI name from the last good fix, shown as the hint in state 200 and posted as "address"; the
     * punch guards check the hint text, not this field.
     */
    private String addr;
    private SimpleDateFormat simpleDateFormat;
    private String imei;
    /**
     * Status code the handler renders on each tick. Its initial value 0 matches no branch, so the
     * button keeps the disabled state set in initTime until a location or data callback sets a
     * code.
     */
    private int isPunch;
    WorkAttendanceBean workAttendanceBean;
    /**
     * "1" makes a tap post directly through punch; any other value opens the remark dialog through
     * cancelTask. It is assigned only in getLocationAddr.
     */
    private String type;
    private MyGpsReceiver myReceiver;
    private LocationManager locationManager;
    private WorkAttendanceAdapter adapter;
    private MyAlertInputDialog myAlertInputDialog;

    /**
     * Repaint loop: each message first removes any pending message 1 and then schedules the next
     * one a second later. Callers that each send message 1 therefore merge into a single
     * one-per-second tick, and each tick rebuilds the button text with the current HH:mm:ss.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());

            // Set when the fix lies within a group address or the group has no addresses; this
            // state enables the button and shows the address as the hint.
            if (isPunch == 200) {
                bindingView.tvLocation.setVisibility(View.VISIBLE);
                bindingView.tvHint.setText(addr);
                bindingView.tvPunch.setText("立即打卡\n" + simpleDateFormat.format(date));
                bindingView.tvPunch.setBackgroundResource(R.mipmap.daka_2);
                bindingView.tvPunch.setEnabled(true);
                bindingView.ivLbs.setImageResource(R.mipmap.lbs);
            } else if (isPunch == 500) {
                bindingView.tvLocation.setVisibility(View.GONE);
                bindingView.tvPunch.setText("无法打卡\n" + simpleDateFormat.format(date));
                bindingView.tvHint.setText("GPS已关闭，请打开GPS再打卡!");
                ToastUtils.showToastLong("GPS已关闭，请打开GPS再打卡!");
                bindingView.tvPunch.setBackgroundResource(R.mipmap.daka_1);
                bindingView.tvPunch.setEnabled(false);
                bindingView.ivLbs.setImageResource(R.mipmap.lbs_2_icon);
            } else if (isPunch == 501) {
                bindingView.tvLocation.setVisibility(View.GONE);
                bindingView.tvPunch.setText("无法打卡\n" + simpleDateFormat.format(date));
                bindingView.tvHint.setText("绑定设备不一致!");
                ToastUtils.showToastLong("绑定设备不一致");
                bindingView.tvPunch.setBackgroundResource(R.mipmap.daka_1);
                bindingView.tvPunch.setEnabled(false);
                bindingView.ivLbs.setImageResource(R.mipmap.lbs_2_icon);
            } else if (isPunch == 100006) {
                bindingView.tvPunch.setText("非驻地打卡\n" + simpleDateFormat.format(date));
                bindingView.tvHint.setText("不在考勤范围内!");
                bindingView.tvPunch.setBackgroundResource(R.mipmap.daka_1);
                bindingView.tvPunch.setEnabled(true);
                bindingView.ivLbs.setImageResource(R.mipmap.lbs_2_icon);
            } else if (isPunch == 100007) {
                bindingView.tvLocation.setVisibility(View.GONE);
                bindingView.tvPunch.setText("无法打卡\n" + simpleDateFormat.format(date));
                bindingView.tvHint.setText("请去我的页面绑定设备!");
                ToastUtils.showToastLong("请去我的页面绑定设备!");
                bindingView.tvPunch.setBackgroundResource(R.mipmap.daka_1);
                bindingView.tvPunch.setEnabled(false);
                bindingView.ivLbs.setImageResource(R.mipmap.lbs_2_icon);
            } else if (isPunch == 100008) {
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
                bindingView.tvLocation.setVisibility(View.GONE);
                bindingView.tvPunch.setText("无法打卡\n" + simpleDateFormat.format(date));
                bindingView.tvHint.setText("没有绑定该设备!");
                ToastUtils.showToastLong("没有绑定该设备!");
                bindingView.tvPunch.setBackgroundResource(R.mipmap.daka_1);
                bindingView.tvPunch.setEnabled(false);
                bindingView.ivLbs.setImageResource(R.mipmap.lbs_2_icon);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_attendance);
        setTitle("考勤");
        setRightIcon(R.mipmap.xuanze);
        // This id is compared with the stored "deviceSn" on each fix and is sent with punches and
        // with device binding.
        imei = DeviceUtils.getUniqueDeviceId();
        Log.e("ime====1", imei);
        // Order matters: if permission is already held, location starts here, before getData
        // returns. A fix that arrives before the group data makes getLocationAddr return early,
        // and the next fix, 10 s later, tries again.
        initPermission();
        initTime();
        onClick();
        initRecycle();
        this.myReceiver = new MyGpsReceiver();
        // Watches provider changes so MyGpsReceiver can close the screen when GPS is switched off;
        // onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        //设置优先级
        intentFilter.setPriority(1000);
        registerReceiver(myReceiver, intentFilter);
        getData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPeople(MessageEvent event) {
        // Closes this screen when another part of the app posts either of these tags.
        if (event.getTag().equals("GPS_OFF") || event.getTag().equals("Sign_in")) {
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the group, device binding and records each time the screen comes back to the
        // foreground.
        getData();
    }

    private void initTime() {
        String nickName = SPUtils.getString("realName", "");
        bindingView.nickName.setText(ValidUtil.getName(nickName));
        bindingView.tvName.setText(nickName);
        // The button starts disabled; only handler states 200 and 100006 enable it.
        bindingView.tvPunch.setEnabled(false);
    }

    private void initPermission() {
        // Both location permissions are required; if they are denied, a toast is shown and the
        // screen closes.
        String[] permission = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        if (AndPermission.hasPermissions(WorkAttendanceActivity.this, permission)) {
            initLocation();
        } else {
            AndPermission.with(WorkAttendanceActivity.this)
                    .runtime()
                    .permission(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION")
                    .onGranted(permissions -> {
                        initLocation();
                    }).onDenied(permissions -> {
                ToastUtils.showToast("获取权限失败");
                finish();
            }).start();
        }
    }

    private void onClick() {
        bindingView.tvPunch.setOnClickListener(v -> {
            // The button is enabled only in states 200 and 100006, and getLocationAddr sets type
            // together with both, so type has been assigned whenever this runs after a repaint.
            if (type.equals("1")) {
                punch();
            } else {
                cancelTask();
            }
        });

        bindingView.tvLocation.setOnClickListener(v -> startActivity(new Intent(this, LocationAttendActivity.class)));

        // The right icon in the base title bar opens the punch history.
        mBaseBinding.ivDelete.setOnClickListener(v -> startActivity(new Intent(this, PunchRecordActivity.class)));

        bindingView.top.setOnClickListener(v -> {
            // Does nothing until getData has stored a response with data.
            if (workAttendanceBean == null || workAttendanceBean.getData() == null) {
                return;
            }
            Intent intent = new Intent(this, AttendanceRulesActivity.class);
            intent.putExtra("meLaunchBean", workAttendanceBean.getData().getGroup());
            startActivity(intent);
        });
    }

    private void initRecycle() {
        adapter = new WorkAttendanceAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
    }

    private void initLocation() {
        // Continuous mode: a fix every 10000 ms with address lookup, GPS preferred and the cache
        // disabled, so each callback carries a fresh position; every result goes to
        // onLocationChanged.
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        /**
         * 设置定位场景为签到
         */
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(true);//可选，设置是否gps优先
        option.setHttpTimeOut(10000);//可选，设置网络请求超时时间
        option.setInterval(10000);//可选，设置定位间隔
        option.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        option.setOnceLocation(false);//可选，设置是否单次定位
        option.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        option.setSensorEnable(true);//可选，设置是否使用传感器
        option.setWifiScan(true); //可选，设置是否开启wifi扫描
        option.setLocationCacheEnable(false); //可选，设置是否使用缓存定位
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Checks run in order: a fix error gives 500, no stored deviceSn gives 100007, a stored sn
        // other than this device's gives 501, otherwise the range check runs. Each failing branch
        // schedules a repaint and returns.
        if (aMapLocation.getErrorCode() == 0) {
            lat = aMapLocation.getLatitude();
            lng = aMapLocation.getLongitude();
            addr = aMapLocation.getAoiName();
            //可在其回调中获取新的位置信息
            Log.d("aMapLocation", addr + aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
            if (TextUtils.isEmpty(SPUtils.getString("deviceSn", ""))) {
                isPunch = 100007;
                handler.sendEmptyMessageDelayed(1, 1000);
                return;
            }

            if (!imei.equals(SPUtils.getString("deviceSn", ""))) {
                isPunch = 501;
                handler.sendEmptyMessageDelayed(1, 1000);
                return;
            }

            getLocationAddr();
        } else {
            isPunch = 500;
            handler.sendEmptyMessageDelayed(1, 1000);
            Log.e("AMap", "签到定位失败，错误码：" + aMapLocation.getErrorCode() + ", " + aMapLocation.getLocationDetail());
        }
    }

    /**
     * Decides whether the last fix lies within any group address. Example: an address with
     * distance 300 and a computed mi of 120 gives 120 < 300, so type becomes "1" and the code 200.
     * If every address gives mi greater than or equal to its distance, the code stays 100006. The
     * distance is cast to int, so 299.9 becomes 299 before the comparison.
     */
    private void getLocationAddr() {
        int mi;
        Log.d("imei:", imei);
        // Returns without scheduling a repaint, so the previous code stays until a later fix
        // arrives after the data.
        if (workAttendanceBean == null || workAttendanceBean.getData() == null) {
            return;
        }
        // No group or no addresses means no range limit, so punching is allowed from anywhere.
        if (workAttendanceBean.getData().getGroup() == null || workAttendanceBean.getData().getGroup().getAddr() == null || workAttendanceBean.getData().getGroup().getAddr().size() <= 0) {
            type = "1";
            isPunch = 200;
            handler.sendEmptyMessageDelayed(1, 1000);
            return;
        }

        if (workAttendanceBean.getData().getGroup().getAddr().size() > 0) {
            // Defaults to out of range; the first address that matches overrides it and ends the
            // loop.
            type = "2";
            isPunch = 100006;
            for (WorkAttendanceBean.DataBean.GroupBean.AddrBean addrBean : workAttendanceBean.getData().getGroup().getAddr()) {
                mi = (int) DistanceUtil.getDistance(lat, lng, addrBean.getLat(), addrBean.getLng());
                Log.d("getDistance===1", "mi:" + mi + "     getDistance:" + addrBean.getDistance());
                if (mi < addrBean.getDistance()) {
                    type = "1";
                    isPunch = 200;
                    break;
                }
            }
        }

        handler.sendEmptyMessageDelayed(1, 1000);
    }


    /**
     * Same request as punch plus the "remark" typed in the out-of-range dialog.
     */
    private void punchs(String remark) {
        // The hint is non-empty in every handler state, so this mainly blocks taps before the
        // first repaint or when the AOI name is empty.
        if (TextUtils.isEmpty(bindingView.tvHint.getText().toString())) {
            ToastUtils.showToast("打卡地点获取失败");
            return;
        }
        Log.d("DEVICE_ID:", imei);
        // onFinish closes this progress dialog after the request ends.
        showProgress("正在打卡...");
        HttpUtil.getInstance().doPost("https://api.attendance.example/api/v1/AttendanceRecord/save")
                .tag(this)
                .params("lat", lat)
                .params("lng", lng)
                .params("address", addr)
                .params("deviceSn", imei)
                .params("remark", remark)
                .execute(new StrCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // A non-zero code shows the server message and keeps the screen open; a
                        // zero code closes it.
                        if (baseBean.getCode() != 0) {
                            ToastUtils.showToastLong(baseBean.getMessage());
                            return;
                        }
                        ToastUtils.showToastLong("打卡成功！");
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * Direct punch for type "1": posts the last fix's coordinates, address and this device's id.
     */
    private void punch() {
        if (TextUtils.isEmpty(bindingView.tvHint.getText().toString())) {
            ToastUtils.showToast("打卡地点获取失败");
            return;
        }
        Log.d("DEVICE_ID:", imei);
        showProgress("正在打卡...");
        HttpUtil.getInstance().doPost("https://api.attendance.example/api/v1/AttendanceRecord/save")
                .tag(this)
                .params("lat", lat)
                .params("lng", lng)
                .params("address", addr)
                .params("deviceSn", imei)
                .execute(new StrCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            ToastUtils.showToastLong(baseBean.getMessage());
                            return;
                        }
                        ToastUtils.showToastLong("打卡成功！");
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }


    private void getData() {
        // Sends today's date as yyyy-MM-dd and receives the group, the server-side bound deviceSn
        // and today's records.
        HttpUtil.getInstance().doPost("http://api.attendance.example/api/v1/AttendanceGroupUser/mygroup")
                .tag(this)
                .params("date", TimeUtils.transferLongToDay("yyyy-MM-dd", System.currentTimeMillis()))
                .execute(new StrCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Kept in the field so getLocationAddr and the rules button can read it
                        // later.
                        workAttendanceBean = new Gson().fromJson(response.body(), WorkAttendanceBean.class);
                        Date date = new Date(System.currentTimeMillis());
                        if (workAttendanceBean.getCode() != 0) {
                            ToastUtils.showToastLong(workAttendanceBean.getMessage());
                            return;
                        }

                        // A server sn that differs from the stored one sets 501 and stops location
                        // so no later fix overwrites it. The views are updated at once instead of
                        // waiting for the next tick.
                        if (!workAttendanceBean.getData().getDeviceSn().equals(SPUtils.getString("deviceSn", ""))) {
                            isPunch = 501;
                            if (locationClient != null) {
                                locationClient.stopLocation();
                            }
                            bindingView.tvLocation.setVisibility(View.GONE);
                            bindingView.tvHint.setText("绑定设备不一致!");
                            ToastUtils.showToastLong("绑定设备不一致");
                            bindingView.tvPunch.setBackgroundResource(R.mipmap.daka_1);
                            bindingView.tvPunch.setEnabled(false);
                            bindingView.ivLbs.setImageResource(R.mipmap.lbs_2_icon);
                        }

                        // Runs after the mismatch check, so when both apply, 100008 is the code
                        // that remains.
                        if (workAttendanceBean.getData().getDeviceSn().equals("")) {
                            isPunch = 100008;
                            if (locationClient != null) {
                                locationClient.stopLocation();
                            }
                            bindingView.tvLocation.setVisibility(View.GONE);
                            bindingView.tvHint.setText("没有绑定该设备!");
                            ToastUtils.showToastLong("没有绑定该设备!");
                            bindingView.tvPunch.setBackgroundResource(R.mipmap.daka_1);
                            bindingView.tvPunch.setEnabled(false);
                            bindingView.ivLbs.setImageResource(R.mipmap.lbs_2_icon);
                        }

                        // Replaces the adapter's list with today's records and redraws it.
                        adapter.setList(workAttendanceBean.getData().getRecord());
                        adapter.notifyDataSetChanged();

                        bindingView.tvGroup.setText("考勤组：" + workAttendanceBean.getData().getGroup().getName() + "(考勤规则)");

                    }
                });
    }

    /**
     * Shows the dialog only while the activity is not finishing, but returns it either way.
     */
    private AreaDialogTips4 areaDialogButton(AreaDialogTips4.DialogButtonListener listener, String msg) {
        AreaDialogTips4 areaDialogTips = new AreaDialogTips4(this, R.style.transparentFrameWindowStyle, listener, msg);
        if (!isFinishing()) {
            areaDialogTips.show();
        }
        return areaDialogTips;
    }

    private void showAlterDialog() {
        // On confirmation, bindDevice posts this device's id.
        areaDialogButton(v -> bindDevice(), "你确要绑定设备吗？");
    }

    /**
     * Out-of-range path: the dialog's confirm button requires a non-empty trimmed remark before
     * calling punchs.
     */
    private void cancelTask() {
        myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle("提示");

        myAlertInputDialog.setEditText("非驻地考勤说明");
        myAlertInputDialog.setMsg("您当前未在考勤范围内，请填写说明文字");
        myAlertInputDialog.setPositiveButton("打卡", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                    ToastUtils.showToast("请填写非驻地考勤说明");
                    return;
                }

                punchs(myAlertInputDialog.getContentEditText().getText().toString().trim());
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });

        myAlertInputDialog.show();
    }

    /**
     * On failure it shows the server message and offers the binding confirmation again, so the
     * user can retry; on success it only shows a toast.
     */
    private void bindDevice() {
        HttpUtil.getInstance().doPost("https://api.attendance.example/api/v1/AttendanceRecord/bundleDevice")
                .tag(this)
                .params("deviceSn", imei)
                .execute(new StrCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            ToastUtils.showToastLong(baseBean.getMessage());
                            showAlterDialog();
                            return;
                        }
                        ToastUtils.showToastLong("绑定成功！");
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the one-second tick so the handler stops touching views after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        unregisterReceiver(myReceiver);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Reacts to location provider changes; only the GPS provider decides whether the screen
     * closes, and the network state is only logged.
     */
    public class MyGpsReceiver extends BroadcastReceiver {
        /***
         * 判断系统当前的状态
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(
                    "android.location.PROVIDERS_CHANGED")) {
                /**
                 * GPS关闭时结束页面
                 */
                if (locationManager == null) {
                    // Fetched on the first broadcast and reused afterwards.
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                }

                boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean netWorkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                Log.d("gps===", "gpsEnable:" + gpsEnable + "   netWorkEnable:" + netWorkEnable);
                if (!gpsEnable) {
                    // The finishing check keeps repeated broadcasts from showing the toast again
                    // after the screen is already closing.
                    if (!isFinishing()) {
                        ToastUtils.showToastLong("GPS已关闭,请打开GPS再打卡");
                        finish();
                    }
                }
            }
        }
    }

}

/*
 * Attendance punch-in screen: a self-rescheduling handler shows the current time on the submit
 * button, and the map plus an AMap location client start once coarse location permission is held.
 * Each successful fix stores coordinates and the POI name in tvAdd and, until check-in points have
 * been loaded, posts deviceSn to fetch them and draws a marker and a 100 m circle for each.
 * Submitting posts lat, lng, the tvAdd text and deviceSn; on code 0 it posts SIGN_IN via EventBus
 * and finishes. A broadcast receiver closes the screen with a GPS_OFF event when the GPS provider
 * is off, and onDestroy stops location, unregisters the receiver and clears the handler.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityLocationAttendBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.LocationAddrBean;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MessageEvents;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class LocationAttendActivity extends BaseActivity<ActivityLocationAttendBinding> implements AMapLocationListener {
    /**
     * Created only in initMap, so it stays null if permission is denied; onDestroy checks for
     * that.
     */
    private AMapLocationClient mlocationClient;
    /**
     * Fetched once from the map view; the null check in initMap keeps it from being set up again.
     */
    private AMap aMap;
    /**
     * Looked up lazily the first time the GPS receiver fires.
     */
    private LocationManager locationManager;
    /**
     * lat and lng stay 0.0 until the first successful fix; they are written together with tvAdd,
     * which punch checks instead of these values.
     */
    private double lat;
    private double lng;
    MyLocationStyle myLocationStyle;
    /**
     * Read from SPUtils key "deviceSn" with an empty default and sent with both server requests.
     */
    private String imei;   //打卡点 门店sn码
    /**
     * Set true only when the server returns a non-empty list, so an error code or empty list lets
     * the next fix request the points again.
     */
    private boolean isTop = false;   // 判断是否已加载图标，防止来回刷新地址会加载多个图标
    public final static String GPS_OFF = "GPS_OFF";  //关闭GPS时，eventBus发送的事件标识
    private MyGpsReceiver myReceiver;
    public final static String SIGN_IN = "Sign_in";  //打卡成功，eventBus发送的事件标识

    /**
     * Each message reschedules another 1000 ms later, so the single message from initTime starts
     * an endless one-second ticker; at 09:05:07 the button reads "09:05:07" followed by the submit
     * text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handler.sendEmptyMessageDelayed(1, 1000);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date now = new Date(System.currentTimeMillis());
            bindingView.btSave.setText(sdf.format(now) + "提交打卡");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_attend);
        setTitle("考勤打卡");
        //获取地图控件引用
        bindingView.map.onCreate(savedInstanceState);
        imei = SPUtils.getString("deviceSn", "");
        initTime();
        initPermission();
        myReceiver = new MyGpsReceiver();
        // PROVIDERS_CHANGED is broadcast when location providers are toggled; the receiver is
        // unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        intentFilter.setPriority(1000);
        registerReceiver(myReceiver, intentFilter);
    }

    private void initPermission() {
        // With permission already held the map starts at once; otherwise a runtime request starts
        // it on grant, and on denial only a toast shows, leaving tvAdd empty so punch refuses to
        // submit.
        if (AndPermission.hasPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {
            initMap();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.ACCESS_COARSE_LOCATION")
                    .onGranted(permissions -> {
                        initMap();
                    })
                    .onDenied(permissions -> {
                        ToastUtils.showToast("获取权限失败");
                    })
                    .start();
        }
        // Set whatever the permission outcome, so punch relies on its own empty-address check.
        bindingView.btSave.setOnClickListener(v -> punch());
    }

    private void initTime() {
        Message message = new Message();
        handler.sendMessage(message);
    }

    private void initMap() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.strokeColor(android.R.color.transparent);
        myLocationStyle.radiusFillColor(android.R.color.transparent);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.wo_icon));
        if (aMap == null) {
            aMap = bindingView.map.getMap();
            aMap.setMyLocationEnabled(true);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            // zoomBy is relative, raising the current zoom by 7 levels.
            aMap.moveCamera(CameraUpdateFactory.zoomBy(7f));
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
            aMap.setMyLocationStyle(myLocationStyle);
        }
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only an error code of LOCATION_SUCCESS updates the address and coordinates;
            // otherwise the code and info are logged and earlier values stay.
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                //可在其中解析amapLocation获取相应内容。
                bindingView.tvAdd.setText(aMapLocation.getPoiName());
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                Log.d("getPoiName===", aMapLocation.getPoiName());
                if (!isTop) {
                    getKaList();   // 获取打卡点地址
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }


    private void getKaList() {
        PostRequest<String> params = HttpUtil.getInstance().doPost("https://attendance.example/api/v1/server/attendanceAddr/userAddrList").tag(this);
        params.params("deviceSn", imei);
        params.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                LocationAddrBean locationAddrBean = new Gson().fromJson(response.body(), LocationAddrBean.class);
                // A non-zero code is ignored, leaving isTop false so a later fix retries.
                if (locationAddrBean.getCode() != 0) {

                } else {
                    if (locationAddrBean.getData() != null && locationAddrBean.getData().size() > 0) {
                        isTop = true;
                        // For each point a custom view is inflated against the map for layout
                        // parameters without being attached, turned into a marker icon, and placed
                        // with a 100 m circle; argb(88,1,1,1) is near-black at about 35% opacity.
                        for (int i = 0; i < locationAddrBean.getData().size(); i++) {
                            LocationAddrBean.DataBean dataBean = locationAddrBean.getData().get(i);
                            LatLng latLng = new LatLng(dataBean.getLat(), dataBean.getLng());
                            View view = LayoutInflater.from(LocationAttendActivity.this).inflate(R.layout.zdyview, bindingView.map, false);
                            MarkerOptions customMarkerOption = new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory.fromView(view));
                            aMap.addMarker(customMarkerOption);

                            aMap.addCircle(new CircleOptions()
                                    .center(latLng)
                                    .radius(100)
                                    .fillColor(Color.argb(88, 1, 1, 1))
                                    .strokeColor(Color.argb(88, 1, 1, 1))
                                    .strokeWidth(1));
                        }
                    }

                }

            }
        });

    }

    private void punch() {
        Log.d("tvAddlatlng", bindingView.tvAdd.getText().toString() + "  lat:" + lat + "  lng:" + lng);
        // An empty tvAdd means no successful fix has produced a place name, so nothing is sent.
        if (TextUtils.isEmpty(bindingView.tvAdd.getText().toString())) {
            ToastUtils.showToast("打卡地点获取失败");
            return;
        }
        Log.d("DEVICE_ID:", imei);
        // Closed in onFinish, which runs after success or failure, so the dialog never stays up.
        showProgress("正在打卡...");
        HttpUtil.getInstance()
                .doPost("https://attendance.example/api/v1/AttendanceRecord/save")
                .tag(this)
                .params("lat", lat)
                .params("lng", lng)
                .params("address", bindingView.tvAdd.getText().toString())
                .params("deviceSn", imei)
                .execute(new StrCallback(LocationAttendActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // A non-zero code shows the server message and keeps the screen open for
                        // another attempt.
                        if (baseBean.getCode() != 0) {
                            ToastUtils.showToastLong(baseBean.getMessage());
                        } else {
                            ToastUtils.showToastLong("打卡成功！");
                            // Listeners get SIGN_IN before the activity closes.
                            EventBus.getDefault().post(new MessageEvents(SIGN_IN, "打卡成功", ""));
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mMapView.onDestroy()，实现地图生命周期管理
        bindingView.map.onDestroy();
        // Null when permission was denied and initMap never ran.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        unregisterReceiver(myReceiver);
        // Stops the ticker; without this it would keep posting after the activity is gone.
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()，实现地图生命周期管理
        bindingView.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()，实现地图生命周期管理
        bindingView.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时必须调用mMapView. onSaveInstanceState (outState)，实现地图生命周期管理
        bindingView.map.onSaveInstanceState(outState);
        bindingView.map.onSaveInstanceState(outState);

    }

    /**
     * Inner class so it can read locationManager and finish this activity.
     */
    public class MyGpsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.location.PROVIDERS_CHANGED")) {
                // 如果关闭了GPS
                if (locationManager == null) {
                    locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                }
                boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean netWorkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                Log.d("gps===","gpsEnable:"+gpsEnable+"   netWorkEnable:"+netWorkEnable);
                // Only the GPS provider decides: network location alone still closes the screen;
                // isFinishing stops a repeated broadcast from posting GPS_OFF twice.
                if (gpsEnable == false && !isFinishing()) {
                    ToastUtils.showToastLong("GPS已关闭,请打开GPS再打卡");
                    EventBus.getDefault().post(new MessageEvents(GPS_OFF, "GPS已关闭", ""));
                    finish();
                }
            }
        }
    }
}

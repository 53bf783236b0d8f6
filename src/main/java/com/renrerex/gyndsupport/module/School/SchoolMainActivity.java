/*
 * Main screen for the school role: a bottom navigation bar with three tabs, plus background
 * listeners and push setup. onCreate registers for EventBus events, schedules updateApp after a
 * short delay, registers a local push-message receiver and builds the tabs. It then sets the push
 * alias and registers a connectivity receiver; onDestroy undoes each of these three registrations.
 * Camera, album and crop results are forwarded to settingFragment. Regaining the network starts an
 * UpdatePatrolDB. The static isForeground flag is true only between onResume and onPause.
 */
package com.renrerex.gyndsupport.module.School;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.next.easynavigation.view.EasyNavigationBar;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySchoolMainBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.PropertyCallBean;
import com.renrerex.gyndsupport.module.view.activity.OneKeyAddActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.UpdatePatrolDB;
import com.renrerex.gyndsupport.utils.jpush.ExampleUtil;
import com.renrerex.gyndsupport.utils.jpush.JpushAliasUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolMainActivity extends BaseActivity<ActivitySchoolMainBinding> {
    /**
     * The order here is the tab order, so index i must match tabText, normalIcon and selectIcon at
     * index i.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tl_main)
    EasyNavigationBar tabLayout;
    SchoolFunctionFragment functionFragment;
    SchoolSettingFragment settingFragment;
    SchoolLookFragment lookFragment;
    private NetworkChangeReceiver receiver;
    /**
     * The three arrays each have three entries and are read by the same index as fragmentList.
     */
    private String[] tabText = {"工作台", "一键呼叫", "我的"};
    private int[] normalIcon = {R.mipmap.main_false, R.mipmap.school_yjhj, R.mipmap.my_false};
    private int[] selectIcon = {R.mipmap.school_main_true, R.mipmap.school_yjhj, R.mipmap.school_my_true};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_main);

        Log.d("activity_main", "savedInstanceState:");
        // Pairs with the unregister call in onDestroy, so that onLinear can receive events while
        // the activity lives.
        EventBus.getDefault().register(this);
        hideToolBar();

        // The no-argument Handler uses the creating thread's looper, so updateApp runs on the main
        // thread 1500 ms after creation.
        new Handler().postDelayed(() -> {
            updateApp();
        }, 1500);

        registerMessageReceiver();

        init();
        setJpushAlias();
        initReceiver();
    }

    private void setJpushAlias() {
        // Sets the alias only when the stored jpush_alias_tag (0 if never stored) differs from
        // Constants.JPUSH_ALIAS; the alias is the stored user_id as text, "0" when absent.
        if (SPUtils.getInt("jpush_alias_tag",0)!=Constants.JPUSH_ALIAS){
            int userId = SPUtils.getInt("user_id", 0);
            JpushAliasUtil jpushAliasUtil = new JpushAliasUtil(this);
            jpushAliasUtil.setAlias(userId + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent event) {
        // Any other screen can close this activity by posting a MessageEvent with tag
        // "finishActivity".
        if(event.getTag().equals("finishActivity")){
            finish();
        }
    }

    private void init() {
        functionFragment=new SchoolFunctionFragment();
        settingFragment=new SchoolSettingFragment();
        lookFragment=new SchoolLookFragment();
        fragmentList.add(functionFragment);
        fragmentList.add(lookFragment);
        fragmentList.add(settingFragment);

        tabLayout.setGravity(Gravity.BOTTOM);

        tabLayout

                //设置图标
                .titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragmentList)
                //设置文字颜色
                .normalTextColor(Color.parseColor("#4A4A4A"))
                .selectTextColor(Color.parseColor("#777EFF"))
                .iconSize(20)
                .tabTextSize(10)
                .tabTextTop(0)
                //监听
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // The middle tab launches OneKeyAddActivity with roleType 0 and returns
                        // true, the click result the bar receives; other positions return false.
                        if (position == 1) {
                            Intent intent = new Intent();
                            intent.setClass(SchoolMainActivity.this, OneKeyAddActivity.class);
                            intent.putExtra("roleType",0);
                            startActivity(intent);
                            return true;
                        }
                        return false;
                    }
                })
                //图标间距离
                .hasPadding(false)
                .lineHeight(0)
                //模式
                .mode(1)
                .addAsFragment(true)
                .addIconSize(65)
                .navigationHeight(60)
                .addLayoutRule(1)
                .addLayoutBottom(80)
                .addAlignBottom(true)
                .addNormalTextColor(Color.parseColor("#999999"))
                .addSelectTextColor(Color.parseColor("#FB8849"))
                .fragmentManager(getSupportFragmentManager())
                .navigationBackground(Color.parseColor("#FFFFFF"))
                .build();

        setStatusBar(0, true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled result is only logged; only RESULT_OK results are dispatched by request
        // code.
        if (resultCode == RESULT_CANCELED) {
            Log.i(getTag(), "取消拍照" + requestCode);
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Album and crop results go straight to settingFragment. That field is
                // set in init, so init must have run.
                case Constants.ALBUM_REQUEST_CODE: {
                    Log.i(getTag(), "已获取相册照片");
                    settingFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
                case Constants.CAMERA_REQUEST_CODE: {
                    Log.i(getTag(), "已获取照片");
                    // With returned data, the photo's URI goes to startSmallPhotoZoom; without it,
                    // the code falls back to test.jpg in the external storage root.
                    if (data != null) {
                        startSmallPhotoZoom(data.getData());
                    } else {
                        File tempFile = new File(Environment.getExternalStorageDirectory()
                                .getPath(), "test.jpg");
                        Uri imageUri = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //通过FileProvider创建一个content类型的Uri
                            imageUri = FileProvider.getUriForFile(this, "com.huihouqinsupport.baoliyunNew.provider", tempFile);
                        } else {
                            imageUri = Uri.fromFile(tempFile);
                        }
                        // Wraps the fallback URI in a new Intent so that settingFragment receives
                        // it the same way as returned camera data.
                        Intent intent = new Intent();
                        intent.setData(imageUri);
                        settingFragment.onActivityResult(requestCode, resultCode, intent);
                    }
                    break;
                }
                case Constants.CROP_REQUEST_CODE: {
                    Log.i(getTag(), "已裁剪照片");
                    settingFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                }
            }
        }
    }

    @Override
    public void setPicToView() {
        super.setPicToView();

    }

    //for jpush 富集

    public static boolean isForeground = false;
    private MessageReceiver mMessageReceiver;
    /**
     * Only local broadcasts with this exact action reach MessageReceiver.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public void registerMessageReceiver() {
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app are
        // delivered.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                filter);
    }

    /**
     * Builds a text from the message and, when extras is non-empty, the extras; any exception
     * while doing so is caught and ignored.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String message = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + message + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");

                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fetches the organisation's phone number for the stored orgId and saves it under
     * property_num.
     */
    public void getProperty() {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.gyndsupport.example/api/v1/server/orgPhone/queryPhone")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId",0));
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                PropertyCallBean propertyCallBean = new Gson().fromJson(response.body(), PropertyCallBean.class);
                // A null data field stores an empty string, so that readers of property_num do not
                // keep an old number.
                if (propertyCallBean.getData()== null) {
                    SPUtils.putString("property_num","");
                    return;
                }
                // A nonzero code shows the server's message and keeps whatever property_num was
                // stored before.
                if (propertyCallBean.getCode()!=0) {
                    CommonUtils.showToast(propertyCallBean.getMessage());
                    return;
                }
                SPUtils.putString("property_num", propertyCallBean.getData().getPhone());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The toast is posted through runOnUiThread, so it is shown on the main thread.
                runOnUiThread(() -> CommonUtils.showToast("网络异常！"));
            }

        });
    }

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        // Listens for connectivity changes through the system broadcast, registered on this
        // activity's context.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onResume() {
        // Set before super.onResume, and cleared before super.onPause, so the flag changes before
        // the base class's lifecycle steps run.
        isForeground = true;
        Log.d("activity_main", "onResume called.");
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("activity_main", "onStart called.");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("activity_main", "onRestart called.");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("activity_main", "onStop called.");
    }

    @Override
    protected void onPause() {
        isForeground = false;
        Log.d("activity_main", "onPause called.");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Undoes all three registrations made in onCreate; this relies on onCreate having run
        // fully, so that both receiver fields are set.
        super.onDestroy();
        Log.d("activity_main", "onDestory called.");
        EventBus.getDefault().unregister(this);
        unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * On each connectivity broadcast with an active, available network, it constructs a new
     * UpdatePatrolDB for this activity without keeping a reference to it.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                Log.i(getTag(), "获取到网络，尝试进行离线任务提交");
                new UpdatePatrolDB(SchoolMainActivity.this);
            }

        }
    }
}

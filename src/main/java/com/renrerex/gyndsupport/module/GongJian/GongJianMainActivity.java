/*
 * Main screen of this role: a bottom navigation bar switches between the function, look and
 * setting fragments, and a click at position 1 opens OneKeyAddActivity. onCreate registers with
 * EventBus, schedules updateApp 1.5 s later, registers a local push-message receiver, builds the
 * tabs, sets the push alias if needed and registers a connectivity receiver; onDestroy undoes the
 * three registrations. Photo results coming back to the activity are forwarded to the setting
 * fragment. A finishActivity MessageEvent closes the screen, and getProperty caches the
 * organization's property phone in shared preferences.
 */
package com.renrerex.gyndsupport.module.GongJian;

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
import com.renrerex.gyndsupport.databinding.ActivityGongJianMainBinding;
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

public class GongJianMainActivity extends BaseActivity<ActivityGongJianMainBinding> {

    /**
     * Filled by GongJianMainActivity_ViewBinding from R.id.tl_main; init() uses it, so the binding
     * must have run first or init fails on a null field.
     */
    @BindView(R.id.tl_main)
    EasyNavigationBar tabLayout;


    GongjianFunctionFragment functionFragment;
    GongJianSettingFragment settingFragment;

    GongJianLookFragment lookFragment;
    /**
     * List order is tab order: index 0 function, 1 look, 2 setting. Index i is matched with
     * tabText and the two icon arrays.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * tabText, normalIcon and selectIcon are read by index, so all three need the same length and
     * order; the middle tab uses one icon for both states.
     */
    private String[] tabText = {"工作台", "一键呼叫", "我的"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.main_false, R.mipmap.gj_yjhj, R.mipmap.my_false};
    private int[] selectIcon = {R.mipmap.gj_main_true, R.mipmap.gj_yjhj, R.mipmap.gj_my_true};


    private MessageReceiver mMessageReceiver;

    /**
     * Action string that MessageReceiver filters on; a local broadcast must use exactly this
     * action to be read.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Static, so it can be read without an instance. It is true between onResume and onPause and
     * is shared by every instance of this activity.
     */
    public static boolean isForeground = false;

    private NetworkChangeReceiver receiver;

    /**
     * Results reach the activity, and the setting fragment sees them only through this forwarding
     * of album, camera and crop results. Request codes other than these three are dropped even on
     * RESULT_OK.
     */
    @Override
    //拍照、相册、裁剪返回后回调
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_CANCELED and RESULT_OK is ignored.
        if (resultCode == RESULT_CANCELED) {
            Log.i(getTag(), "取消拍照" + requestCode);
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.ALBUM_REQUEST_CODE:
                    Log.i(getTag(), "已获取相册照片");
                    settingFragment.onActivityResult(requestCode, resultCode, data);
                    break;
                case Constants.CAMERA_REQUEST_CODE:
                    Log.i(getTag(), "已获取照片");
                    // A camera result with data carries the image URI and goes straight to
                    // cropping through startSmallPhotoZoom. Without data, the picture is taken
                    // from test.jpg at the external storage root.
                    if (data != null) {
                        startSmallPhotoZoom(data.getData());
                    } else {
                        File picture = new File(Environment.getExternalStorageDirectory().getPath(), "test.jpg");
                        Uri imageUri = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUri = FileProvider.getUriForFile(GongJianMainActivity.this, "com.huihouqinsupport.baoliyunNew.provider", picture);
                        } else {
                            imageUri = Uri.fromFile(picture);
                        }
                        // Wrapping the URI in a new Intent gives the fragment the same shape as a
                        // result that carried data.
                        Intent intent = new Intent();
                        intent.setData(imageUri);
                        settingFragment.onActivityResult(requestCode, resultCode, intent);
                    }
                    break;
                case Constants.CROP_REQUEST_CODE:
                    Log.i(getTag(), "已裁剪照片");
                settingFragment.onActivityResult(requestCode, resultCode, data);
                    break;
            }

        }
    }

    @Override
    public void setPicToView() {
        super.setPicToView();
    }
    /**
     * Receives every MessageEvent posted while registered; only the tag finishActivity closes the
     * screen, and other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent messageEvent){
        if(messageEvent.getTag().equals("finishActivity")){
            finish();
        }

    }

    /**
     * Creates the three fragments, hands them with the support fragment manager to the navigation
     * bar, and builds it with colors, sizes and layout options. The click listener starts
     * OneKeyAddActivity with roleType 0 and returns true only for position 1; every other position
     * returns false.
     */
    private void init() {
        functionFragment = new GongjianFunctionFragment();
        settingFragment = new GongJianSettingFragment();
        lookFragment = new GongJianLookFragment();

        //将fragment放到集合中
        fragmentList.add(functionFragment);
        fragmentList.add(lookFragment);
        fragmentList.add(settingFragment);

        tabLayout.setGravity(Gravity.BOTTOM);
        //设置底部的显示模式为图标+文字
        tabLayout
                .titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragmentList)
                .normalTextColor(Color.parseColor("#4A4A4A"))
                .selectTextColor(Color.parseColor("#0527AF"))
                .iconSize(20)
                .tabTextSize(10)
                .tabTextTop(0)
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        if (position == 1) {
                            Intent intent = new Intent();
                            intent.setClass(GongJianMainActivity.this, OneKeyAddActivity.class);
                            intent.putExtra("roleType", 0);
                            startActivity(intent);

                            return true;
                        }
                        return false;
                    }
                })
                .hasPadding(false)
                .lineHeight(0)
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gong_jian_main);
        Log.d("activity_main", "savedInstanceState:");

        // Paired with unregister in onDestroy. EventBus throws if the same instance registers
        // twice, so this must stay a one-time call per instance.
        EventBus.getDefault().register(this);
        hideToolBar();
            // The Handler is tied to the main looper, so updateApp runs on the UI thread 1500 ms
            // after onCreate instead of during it.
            new Handler().postDelayed(this::updateApp, 1500);

        //订阅消息广播
        registerMessageReceiver();

        init();

        setJpushAlias();

        initReceiver();

    }

    /**
     * Skips the call when jpush_alias_tag already equals Constants.JPUSH_ALIAS. Otherwise it uses
     * the stored user id as the alias; for example, user_id 42 gives alias "42", and a missing id
     * gives "0".
     */
    private void setJpushAlias() {
        if (SPUtils.getInt("jpush_alias_tag", 0) != Constants.JPUSH_ALIAS) {
            int userId = SPUtils.getInt("user_id", 0);
            JpushAliasUtil jpushAliasUtil = new JpushAliasUtil(this);
            jpushAliasUtil.setAlias(userId + "");
        }
    }

    @Override
    protected void onResume() {
        // Set true here and false in onPause, so isForeground marks the resumed span of the
        // activity.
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
        super.onDestroy();
        Log.d("activity_main", "onDestory called.");
        EventBus.getDefault().unregister(this);
        unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }


  /**
   * Registered on the activity context for CONNECTIVITY_ACTION. That broadcast is sticky, so
   * onReceive can fire once right after registration with the current state.
   */
  private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        registerReceiver(receiver, intentFilter);
    }

    /**
     * LocalBroadcastManager delivers only intents sent in this process, and the filter admits only
     * MESSAGE_RECEIVED_ACTION.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * 物管电话api
     */
    public void getProperty() {
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://api.service.example/api/v1/server/orgPhone/queryPhone");
        // Tagged with the activity, so it can be cancelled by tag together with other requests
        // from this screen.
        postRequest.tag(this);
        postRequest.params("orgId", SPUtils.getInt("orgId", 0));
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                PropertyCallBean propertyCallBean = new Gson().fromJson(response.body(), PropertyCallBean.class);
                if (propertyCallBean.getData() == null) {
                    SPUtils.putString("property_num", "");
                    return;
                }
                if (propertyCallBean.getCode() != 0) {
                    CommonUtils.showToast(propertyCallBean.getMessage());
                    return;
                } else {
                    SPUtils.putString("property_num",propertyCallBean.getData().getPhone());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // runs after super, which posts NetworkReady when the code is -1; the toast goes
                // through runOnUiThread.
                runOnUiThread(() -> CommonUtils.showToast("网络异常！"));

            }
        });
    }

    /*
 * 自定义的广播接收器
 * 恢复断开的上传任务
 * */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the activity's ConnectivityManager rather than the context passed in.
            // getActiveNetworkInfo returns null when no network is active, which the next check
            // handles.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                //当前有网络连接
                Log.i(getTag(), "获取到网络，尝试进行离线任务提交");
                // Built with this activity each time an available network is reported, including
                // the immediate sticky delivery after registration.
                UpdatePatrolDB updatePatrolDB = new UpdatePatrolDB(GongJianMainActivity.this);
            }
        }
    }

    /**
     * 极光推送
     * 自定义的广播接收器
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only intents with MESSAGE_RECEIVED_ACTION are read; the extras line is added
                // only when ExampleUtil.isEmpty reports extras as non-empty.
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
}

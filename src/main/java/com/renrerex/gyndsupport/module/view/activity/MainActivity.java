/*
 * Hosts the home screen. onCreate reads the stored user type, registers with EventBus, builds a
 * bottom navigation bar with three tabs, and calls updateApp after a 1.5 second delay. It also
 * sets the push alias unless a stored marker says it is already done, listens for local
 * push-message broadcasts and for connectivity changes, and forwards photo results from the album,
 * camera and crop screens to the settings fragment. The receivers and the EventBus registration
 * made in onCreate are released in onDestroy, so the two sets of calls must stay paired.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.next.easynavigation.view.EasyNavigationBar;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMainBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.PropertyCallBean;
import com.renrerex.gyndsupport.module.view.fragment.ContactFragment;
import com.renrerex.gyndsupport.module.view.fragment.FriendsFragment;
import com.renrerex.gyndsupport.module.view.fragment.FunctionFragment;
import com.renrerex.gyndsupport.module.view.fragment.GrabSheetFragment;
import com.renrerex.gyndsupport.module.view.fragment.LookFragment;
import com.renrerex.gyndsupport.module.view.fragment.NewWorkFragment;
import com.renrerex.gyndsupport.module.view.fragment.QinChatFragment;
import com.renrerex.gyndsupport.module.view.fragment.SettingFragment;
import com.renrerex.gyndsupport.module.view.fragment.TaskFragment;
import com.renrerex.gyndsupport.module.view.fragment.TaskOtherListFragment;
import com.renrerex.gyndsupport.module.view.fragment.TaskWorkListFragment;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.UpdatePatrolDB;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.jpush.ExampleUtil;
import com.renrerex.gyndsupport.utils.jpush.JpushAliasUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding>  {
    FragmentStatePagerAdapter adapter;
    FunctionFragment functionFragment;
    TaskFragment taskFragment;
    TaskWorkListFragment taskWorkListFragment;
    LookFragment lookFragment;
    ContactFragment contactFragment;
    SettingFragment settingFragment;
    FriendsFragment friendsFragment;
    private NetworkChangeReceiver receiver;
    GrabSheetFragment grabSheetFragment;
    NewWorkFragment newWorkFragment;
    TaskOtherListFragment taskOtherListFragment;
    QinChatFragment qinChatFragment;
    AppCompatTextView tv_tab;
    private MessageReceiver mMessageReceiver;
    /**
     * Fragments given to the navigation bar in tab order: index 0 is the function page, 1 the look
     * page and 2 the settings page, matching tabText, normalIcon and selectIcon.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> tabList = new ArrayList<>();
    List<Drawable> iconList = new ArrayList<>();
    List<Drawable> iconSelectedList = new ArrayList<>();
    /**
     * Read from SPUtils in onCreate, with 0 when nothing is stored.
     */
    private int userType;

    /**
     * Static and process-wide: true from onResume until onPause, so other code can check whether
     * this screen is showing.
     */
    public static boolean isForeground = false;

    /**
     * MessageReceiver accepts only local broadcasts that carry this exact action string.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    /**
     * Intent extra keys. KEY_MESSAGE and KEY_EXTRAS are read in MessageReceiver and also used as
     * labels in the text it builds.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Log.d("activity_main", "savedInstanceState:");
        // Needed for onLinear to get MessageEvent posts; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        userType = SPUtils.getInt("userType", 0);

        hideToolBar();
        // The Handler is created on the main thread, so updateApp runs there 1500 ms after the
        // screen is created.
        new Handler().postDelayed(() -> {
            updateApp();
        }, 1500);
        //注册一个接受消息的方法
        registerMessageReceiver();
        //初始化数据和事件
        init();
        // Called after init so the screen is already built before the alias and network receiver
        // are set up.
        setJpushAlias();
        initReceiver();
    }

    /**
     * init() calls methods on this view, so it must be bound before init runs.
     */
    @BindView(R.id.tl_main)
    EasyNavigationBar tabLayout;
    /**
     * Index 1 is the call tab, which the click listener in init opens as a separate screen instead
     * of selecting.
     */
    private String[] tabText = {"工作台", "一键呼叫", "我的"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.main_false, R.mipmap.yjhj, R.mipmap.my_false};
    //选中时icon
    private int[] selectIcon = {R.mipmap.main_true, R.mipmap.yjhj, R.mipmap.my_true};

    /**
     * 设置Ailias
     */
    private void setJpushAlias() {
        // The alias call is skipped when the stored marker already equals Constants.JPUSH_ALIAS;
        // any other value, including the default 0, triggers it.
        int jpush_alias_tag = SPUtils.getInt("jpush_alias_tag", 0);
        if (jpush_alias_tag != Constants.JPUSH_ALIAS) {
            int user_id = SPUtils.getInt("user_id", 0);
            JpushAliasUtil jpushAliasUtil = new JpushAliasUtil(this);
            // The numeric user id becomes the alias string, e.g. 42 gives "42"; with no stored id
            // the alias is "0".
            jpushAliasUtil.setAlias(user_id + "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are forwarded. Cancellations are logged, and any other result
        // code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        //用户取消0，成功-1

        if (resultCode == RESULT_CANCELED) {
            Log.i(getTag(), "取消拍照" + requestCode);
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.ALBUM_REQUEST_CODE://相册
                    Log.i(getTag(), "已获取相册照片");
                    // The album result goes to settingFragment unchanged, and the fragment does
                    // the image handling.
                    settingFragment.onActivityResult(requestCode, resultCode, data);

                    break;
                case Constants.CAMERA_REQUEST_CODE://拍照
                    Log.i(getTag(), "已获取照片");
                    // With a returned intent, its Uri goes to startSmallPhotoZoom. Without one,
                    // the photo is looked for in test.jpg at the root of external storage.
                    if (data != null) {
                        startSmallPhotoZoom(data.getData());
                    } else {
                        String path = Environment.getExternalStorageDirectory().getPath();
                        File outputImage = new File(path, "test.jpg");
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(this, "com.huihouqinsupport.baoliyunNew.provider", outputImage);
                        } else {
                            uri = Uri.fromFile(outputImage);
                        }
                        // A new Intent carries the Uri so settingFragment gets the same shape of
                        // data as on the album path.
                        Intent intent = new Intent();
                        intent.setData(uri);
                        settingFragment.onActivityResult(requestCode, resultCode, intent);
                    }

                    break;
                case Constants.CROP_REQUEST_CODE://剪切
                    Log.i(getTag(), "已裁剪照片");
                    settingFragment.onActivityResult(requestCode, resultCode, data);

                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent event) {
        // Any subscriber can close this screen by posting a MessageEvent tagged "finishActivity".
        // The handler runs on the main thread because of ThreadMode.MAIN.
        if (event.getTag().equals("finishActivity")) {
            finish();
        }
    }

    /**
     * 初始化数据和事件
     */
    private void init() {
        // Every fragment field is created here, but only the three added below are placed in the
        // navigation bar.
        taskFragment = new TaskFragment();
        taskWorkListFragment = new TaskWorkListFragment();
        taskOtherListFragment = new TaskOtherListFragment();
        grabSheetFragment = new GrabSheetFragment();
        newWorkFragment = new NewWorkFragment();
        functionFragment = new FunctionFragment();
        lookFragment = new LookFragment();
        contactFragment = new ContactFragment();
        settingFragment = new SettingFragment();
        friendsFragment = new FriendsFragment();
        qinChatFragment = new QinChatFragment();

        // roleMode is only logged, with its ValidUtil.type result. It does not change which tabs
        // are built.
        String roleMode = SPUtils.getString("roleMode", "");

        Log.d("ROLE_MODE", "id:" + roleMode + "/ " + ValidUtil.type(roleMode));

        // The order of these adds sets the tab positions that the click listener checks.
        fragmentList.add(functionFragment);
        fragmentList.add(lookFragment);

        fragmentList.add(settingFragment);
        //set中的参数设置,跟xml中类似
        tabLayout.setGravity(Gravity.BOTTOM);
        tabLayout.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragmentList)
                .normalTextColor(Color.parseColor("#4A4A4A")) //Tab 未选中字体颜色
                .selectTextColor(Color.parseColor("#01A1E9")) //Tab 选中字体颜色
                .iconSize(20) //Tab 图标大小,单位dp
                .tabTextSize(10)
                .tabTextTop(0)
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // 中间的“一键呼叫”打开新页面，不切换Fragment
                        if (position == 1) {
                            // Tapping tab 1 opens OneKeyAddActivity with roleType 0. Returning
                            // true consumes the click, so the bar stays on its current tab.
                            Intent intent = new Intent();
                            intent.setClass(MainActivity.this, OneKeyAddActivity.class);
                            intent.putExtra("roleType", 0);

                            startActivity(intent);

                            return true;

                        }

                        // Tabs 0 and 2 return false, so the bar switches to their fragment as
                        // usual.
                        return false;
                    }
                })
                .hasPadding(false)//底部预留空闲开关
                .lineHeight(0)//顶部分割线高度
                .mode(1)                //模式，MODE_ADD模式会把+按钮放到你设置的里面
                .addAsFragment(true)
                .addIconSize(65)
                .navigationHeight(60)
                .addLayoutRule(1)
                .addLayoutBottom(80)
                .addAlignBottom(true)
                .addNormalTextColor(Color.parseColor("#999999"))
                .addSelectTextColor(Color.parseColor("#006489"))
                .fragmentManager(getSupportFragmentManager())
                .navigationBackground(Color.parseColor("#FFFFFF")) //导航栏背景颜色
                .build();

        setStatusBar(0, true, true);
    }

    @Override
    public void setPicToView() {
        super.setPicToView();
    }

    /**
     * 注册一个接受消息的功能
     */
    public void registerMessageReceiver() {
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app process
        // reach the receiver. It is unregistered in onDestroy.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * 获取物业电话
     */
    public void getProperty() {
        // Posts the stored orgId and saves the returned phone under "property_num". The null-data
        // check comes first, so a reply with no data only clears the stored number to "" and shows
        // no toast, even when its code is nonzero.
        HttpUtil.getInstance().doPost("http://app.example/api/v1/server/orgPhone/queryPhone")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        PropertyCallBean callBack = new Gson().fromJson(response.body(), PropertyCallBean.class);
                        if (callBack.getData() == null) {
                            SPUtils.putString("property_num", "");
                            return;
                        }

                        // When data is present but the code is nonzero, the server message is
                        // shown and the previously stored number is kept.
                        if (callBack.getCode() != 0) {
                            CommonUtils.showToast(callBack.getMessage());
                            return;
                        }
                        SPUtils.putString("property_num", callBack.getData().getPhone());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The toast is posted to the UI thread, so it can be shown whichever
                        // thread delivers the error.
                        runOnUiThread(() -> {
                            CommonUtils.showToast("网络异常！");
                        });
                    }
                });

    }


    /**
     * 注册监听网络的广播  当回到网络的时候添加任务
     */
    private void initReceiver() {
        // Registered on this activity's context for CONNECTIVITY_ACTION broadcasts, and
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onResume() {
        // The flag is set before super.onResume, and onPause clears it before super.onPause, so it
        // changes before the base class reacts.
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
        // Releases all three registrations made during onCreate. If any were left, this destroyed
        // activity would stay referenced and keep getting callbacks.
        EventBus.getDefault().unregister(this);
        //解绑广播
        unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * 监听网络 用于提交离线任务
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // getActiveNetworkInfo returns null when there is no active network, so both the null
            // check and isAvailable must pass before anything is attempted.
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                Log.i(getTag(), "获取到网络，尝试进行离线任务提交");
                //本地数据库的离线数据，进行提交
                UpdatePatrolDB updatePatrolDB = new UpdatePatrolDB(MainActivity.this);
            }
        }
    }


    /**
     * 极光推送 自定义消息接收
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {

                // Broadcasts with any other action are ignored. The extras line is appended only
                // when ExampleUtil.isEmpty reports the extras as non-empty.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String message = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + message + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }

                }
            } catch (Exception e) {

            }
        }
    }

}

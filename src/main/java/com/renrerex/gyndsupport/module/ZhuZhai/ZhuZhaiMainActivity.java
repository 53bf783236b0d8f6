/*
 * Runs a main screen with a three-tab bottom navigation bar, and wires it to push messages,
 * network changes and photo results. onCreate does the setup: it registers for EventBus, reads the
 * stored user type, schedules an update check and registers a local message receiver. It then
 * builds the bar over three fragments, sets the push alias if needed and registers a connectivity
 * receiver. The middle tab never shows a fragment; tapping it opens OneKeyAddActivity. Album,
 * camera and crop results go to the settings fragment. onDestroy removes the EventBus,
 * connectivity and local-broadcast registrations made in onCreate.
 */
package com.renrerex.gyndsupport.module.ZhuZhai;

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
import com.lzy.okgo.request.PostRequest;
import com.next.easynavigation.view.EasyNavigationBar;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityZhuZhaiMainBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.PropertyCallBean;
import com.renrerex.gyndsupport.module.view.activity.OneKeyAddActivity;
import com.renrerex.gyndsupport.module.view.fragment.ContactFragment;
import com.renrerex.gyndsupport.module.view.fragment.FriendsFragment;
import com.renrerex.gyndsupport.module.view.fragment.GrabSheetFragment;
import com.renrerex.gyndsupport.module.view.fragment.NewWorkFragment;
import com.renrerex.gyndsupport.module.view.fragment.QinChatFragment;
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
 * Extends BaseActivity, which supplies hideToolBar, setStatusBar, getTag, setPicToView and
 * startSmallPhotoZoom as used below.
 */
public class ZhuZhaiMainActivity extends BaseActivity<ActivityZhuZhaiMainBinding> {

	/**
	 * Set from R.id.tl_main by ZhuZhaiMainActivity_ViewBinding; init() calls methods on it, so
	 * binding must happen before init runs.
	 */
	@BindView(R.id.tl_main)
    EasyNavigationBar tabLayout;


    /**
     * init() creates all eleven fragments, but only functionFragment, lookFragment and
     * settingFragment are placed in the navigation bar; settingFragment also receives photo
     * results in onActivityResult.
     */
    TaskFragment taskFragment;
    TaskWorkListFragment taskWorkListFragment;
    TaskOtherListFragment taskOtherListFragment;
    GrabSheetFragment grabSheetFragment;
    NewWorkFragment newWorkFragment;//新增工单
    FunctionFragment functionFragment;
    LookFragment lookFragment;
    ContactFragment contactFragment;
    SettingFragment settingFragment;
    FriendsFragment friendsFragment;
    QinChatFragment qinChatFragment;

    FragmentStatePagerAdapter adapter;

    /**
     * Entry order must match tabText, normalIcon and selectIcon position for position, because the
     * bar pairs them by index.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> tabList = new ArrayList<>();
    List<Drawable> iconList = new ArrayList<Drawable>();
    List<Drawable> iconSelectedList = new ArrayList<Drawable>();
    private int userType;
    private NetworkChangeReceiver receiver;

    AppCompatTextView tv_tab;
    /**
     * Each of these arrays has three entries; position 1 is the call tab, whose taps the click
     * listener in init takes over.
     */
    private String[] tabText = {"工作台", "一键呼叫", "我的"};
    private int[] normalIcon = {R.mipmap.main_false, R.mipmap.zz_yjhj, R.mipmap.my_false};
    private int[] selectIcon = {R.mipmap.zz_main_true, R.mipmap.zz_yjhj, R.mipmap.zz_my_true};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhu_zhai_main);
		Log.d("activity_main","savedInstanceState:");
		// Registered first so a "finishActivity" event during setup is already delivered;
		// onDestroy unregisters.
		EventBus.getDefault().register(this);

        // Defaults to 0 when nothing is stored.
        userType = SPUtils.getInt("userType", 0);
        hideToolBar();
        //安装更新
        new Handler().postDelayed(() -> updateApp(),1500);
		//消息接收
		registerMessageReceiver();
		//视图加载
		init();

		setJpushAlias();
		initReceiver();
    }


	/*极光推送：设置别名*/

	private void setJpushAlias() {
		// The alias is sent only when the stored tag differs from Constants.JPUSH_ALIAS. It is the
		// user id as a decimal string: user_id 42 gives "42", and a missing id gives "0".
		int aliasTag = SPUtils.getInt("jpush_alias_tag", 0);
		if ((aliasTag != Constants.JPUSH_ALIAS)) {
			int aliasUserId = SPUtils.getInt("user_id", 0);

			new JpushAliasUtil(this).setAlias("" + aliasUserId);
		}
	}



	/**
	 * 	退出登录
	 * @param linearEvent
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLinear(MessageEvent linearEvent) {
		// Events with any other tag are ignored.
		if (linearEvent.getTag().equals("finishActivity")) {
			finish();
		}
	}

	private void init() {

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
        // roleMode is only logged here; it does not change which tabs are built.
        String roleId = SPUtils.getString("roleMode","");
        Log.d("ROLE_MODE", "id:" +roleId+"/ "+ ValidUtil.type(roleId));

        fragmentList.add(functionFragment);
        fragmentList.add(lookFragment);
        fragmentList.add(settingFragment);

        tabLayout.setGravity(Gravity.BOTTOM);
        tabLayout.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragmentList)
                .normalTextColor(Color.parseColor("#4A4A4A"))
                .selectTextColor(Color.parseColor("#FB8849"))
                .iconSize(20)
                .tabTextSize(10)
                .tabTextTop(0)
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // Tapping position 1 opens OneKeyAddActivity with roleType 0 and returns
                        // true, so the tap is treated as handled. Other positions return false and
                        // the bar handles them as usual.
                        if (position ==1) {
							Intent intent = new Intent();
							intent.setClass(ZhuZhaiMainActivity.this, OneKeyAddActivity.class);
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


		setStatusBar(0,true,true);
	}





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 通过结果码判断操作是成功或失败
        if (resultCode == RESULT_CANCELED) {
            Log.i(getTag(),"取消拍照"+requestCode);
        } else if (resultCode == RESULT_OK) {


            switch (requestCode) {
                case Constants.ALBUM_REQUEST_CODE://从相册得到照片
                    Log.i(getTag(),"已获取相册照片");
                    settingFragment.onActivityResult(requestCode,resultCode,data);
                    break;
                case Constants.CAMERA_REQUEST_CODE://拍照得到照片
                    Log.i(getTag(),"已获取照片");
                    // With data, its Uri is passed to startSmallPhotoZoom. Without data, the photo
                    // is taken to be test.jpg in the external storage root and is passed on as a
                    // Uri.
                    if (data!=null){
                        Uri uri = data.getData();
                        startSmallPhotoZoom(uri);

                    }else{
                        File image = new File(Environment.getExternalStorageDirectory().getPath(), "test.jpg");
                        Uri imageUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            imageUri = FileProvider.getUriForFile(this, "com.huihouqinsupport.baoliyunNew.provider", image);
                        } else {
                            imageUri = Uri.fromFile(image);
                        }
                        // A new Intent is made only to carry the Uri, so settingFragment gets the
                        // same shape of data as from the other branch.
                        Intent intent1 = new Intent();
                        intent1.setData(imageUri);
                        settingFragment.onActivityResult(requestCode,resultCode,intent1);

                    }
                    break;
                case Constants.CROP_REQUEST_CODE://裁剪得到照片
                    Log.i(getTag(),"已裁剪照片");
                    settingFragment.onActivityResult(requestCode,resultCode,data);
                    break;
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void setPicToView() {

        super.setPicToView();
    }

	/**
	 * Goes through LocalBroadcastManager, so only broadcasts sent inside this app's process
	 * arrive; onDestroy must unregister through the same manager.
	 */
	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
		filter.addAction(MESSAGE_RECEIVED_ACTION);
		LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,filter);
	}
	private MessageReceiver mMessageReceiver;
	/**
	 * Senders must use this action and these extra keys for onReceive to read the message.
	 */
	public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
	public static final String KEY_MESSAGE = "message";

	public static final String KEY_EXTRAS = "extras";
	
	public static final String KEY_TITLE = "title";
	public class MessageReceiver extends BroadcastReceiver {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// The action check ignores any other intent. The extras line is added only when
			// ExampleUtil.isEmpty reports it non-empty, and any exception is caught and dropped.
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
			} catch (Exception e){
				
			}
		}
	}



	/**
	 * Static, so shared by every instance: true between onResume and onPause, false otherwise.
	 */
	public static boolean isForeground = false;


    /**
     * Posts the stored orgId, defaulting to 0, and tags the request with this activity.
     */
    public void getProperty() {
        PostRequest request = HttpUtil.getInstance()
                .doPost("http://portal.example/api/v1/server/orgPhone/queryPhone")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0));

        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                PropertyCallBean propertyCallBean = gson.fromJson(response.body(), PropertyCallBean.class);
                // Data is checked before code. Null data stores "" whatever the code is. With
                // data, code 0 stores the phone, and any other code shows the message while
                // leaving the stored value as it was.
                if (propertyCallBean.getData() == null) {
                    SPUtils.putString("property_num", "");
                } else {
                    if (propertyCallBean.getCode() != 0) {
                        CommonUtils.showToast(propertyCallBean.getMessage());
                    } else {
                        SPUtils.putString("property_num", propertyCallBean.getData().getPhone());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The toast is posted to the UI thread through runOnUiThread.
                runOnUiThread(() -> CommonUtils.showToast("网络异常！"));
            }
        });
    }

    /**
     * Registered on the activity context, so it receives broadcasts only while the activity is
     * alive; onDestroy unregisters it.
     */
    private void initReceiver() {
        //动态注册广播接收器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        receiver = new NetworkChangeReceiver();
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onResume() {
		// Set before super.onResume, and cleared in onPause before super.onPause, so the flag
		// changes before the base class's callbacks run.
		isForeground = true;
		Log.d("activity_main","onResume called.");

        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("activity_main","onStart called.");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("activity_main","onRestart called.");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("activity_main","onStop called.");
    }

    @Override
    protected void onPause() {
		isForeground = false;
		Log.d("activity_main","onPause called.");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Each registration removed here is made in onCreate.
        super.onDestroy();
        Log.d("activity_main","onDestory called.");
		EventBus.getDefault().unregister(this);
		unregisterReceiver(receiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
	}


    /**
     * Runs on every connectivity broadcast, including one that arrives right after registration.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            // A null network means there is no connection; creating UpdatePatrolDB with this
            // activity is the only action taken, and the instance is not kept.
            if (activeNetwork != null && activeNetwork.isAvailable()) {
                Log.i(getTag(),"获取到网络，尝试进行离线任务提交");
                new UpdatePatrolDB(ZhuZhaiMainActivity.this);
            }
        }
    }

}

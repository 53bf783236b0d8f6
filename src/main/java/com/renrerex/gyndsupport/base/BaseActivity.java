/*
 * Base activity that nests each subclass's data-binding layout inside a shared frame holding a
 * phone toolbar, a tablet toolbar and an error panel, and offers helpers for titles, progress, app
 * updates, runtime permissions, the status bar and image cropping. onCreate picks a theme from the
 * application label before the super call, registers the activity with ActivityCollector and locks
 * phones to portrait. setContentView builds the frame, inserts the subclass layout, binds
 * ButterKnife and wires the toolbars. The font scale read in setContentView is applied by the
 * getResources override, and onDestroy cancels update missions and unregisters the activity.
 */
package com.renrerex.gyndsupport.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.Gson;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.databinding.ActivityBaseBinding;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.UpdateAppBean;
import com.renrerex.gyndsupport.module.view.activity.LoginActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.BaseDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Binding of the subclass layout; it stays null until setContentView(int) runs.
     */
    protected SV bindingView;
    private final String TAG = getClass().getSimpleName();
    public ActivityCollector activityCollector;
    /**
     * Binding of the shared frame layout; the title, toolbar and error helpers below all write
     * into it, so they need setContentView to have run first.
     */
    public ActivityBaseBinding mBaseBinding;
    /**
     * Keeps the last update dialog built by the custom dialog listener in updateApp.
     */
    private BaseDialog baseDialog;
    public int page = 1;//初始页
    public int pageSize = 20;//默认页
    /**
     * Version-check request built in updateApp; its download settings are applied after the
     * request is created and before executeMission.
     */
    private DownloadBuilder builder;
    /**
     * Font scale read from preferences in setContentView; it stays 0 until then, and 0 leaves the
     * system scale unchanged in getResources.
     */
    private float fontSizeScale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that views created afterwards use it; the
        // label is compared exactly, and any other label keeps the theme declared for the
        // activity.
        String title = ((App) getApplication()).getLabel();
        SPUtils.getString("VersionTitle", "");
        if (title.equals("医院版")) {
            setTheme(R.style.AppTheme);
        } else if (title.equals("住宅版")) {
            setTheme(R.style.AppTheme2);
        } else if (title.equals("学校版")) {
            setTheme(R.style.AppTheme3);
        } else if (title.equals("公建版")) {
            setTheme(R.style.AppTheme4);
        }

        super.onCreate(savedInstanceState);
        activityCollector = ActivityCollector.getInstance();
        // Registered here and removed again in onDestroy, so the collector only holds activities
        // that have not been destroyed.
        activityCollector.addActivity(this);
        // Tablets (large or xlarge screens, see isPad) keep free rotation; every other device is
        // fixed to portrait.
        if (!isPad()) {//判断是否是平板
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//纵向
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Read at the start so later getResources calls can apply it; the default 0 keeps the
        // system font scale.
        fontSizeScale = SPUtils.getFloat("fontSize", 0);

        //根布局
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false);

        // layoutResID must be a data-binding layout, because its root view is used right away.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        // MATCH_PARENT makes the subclass content fill the container slot in the frame.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置view的宽高

        bindingView.getRoot().setLayoutParams(params);

        RelativeLayout container = mBaseBinding.getRoot().findViewById(R.id.container);
        container.addView(bindingView.getRoot());
        // The composed frame, not the subclass layout, becomes the window content.
        getWindow().setContentView(mBaseBinding.getRoot());
        // Bound only after the views are attached, so that @BindView fields in subclasses can find
        // their views.
        ButterKnife.bind(BaseActivity.this);

        // Toolbars are configured last, because they only exist once the frame has been inflated.
        setToolBar();
    }

    public void hideToolBar() {
        mBaseBinding.toolBar.setVisibility(View.GONE);
    }

    /**
     * Calls with a String argument resolve to this overload, which writes into the frame's own
     * title view; setToolBar turns off the action bar title.
     */
    public void setTitle(String title) {
        mBaseBinding.tvTitle.setVisibility(View.VISIBLE);
        mBaseBinding.tvTitle.setText(title);
    }

    public void setRightIcon(int res) {
        mBaseBinding.ivDelete.setVisibility(View.VISIBLE);
        mBaseBinding.ivDelete.setImageResource(res);
    }

    public void setRightTitle(String title) {
        mBaseBinding.tvRight.setVisibility(View.VISIBLE);
        mBaseBinding.tvRight.setText(title);
    }

    public void setRightTitle2(String title) {
        mBaseBinding.tvRight2.setVisibility(View.VISIBLE);
        mBaseBinding.tvRight2.setText(title);
    }

    /**
     * Tablet variant: it hides the phone toolbar and shows the tablet bar with a text back label.
     */
    public void setPadTitle(String title) {
        hideToolBar();
        mBaseBinding.toolPadBar.setVisibility(View.VISIBLE);
        mBaseBinding.tvPadTitle.setVisibility(View.VISIBLE);
        mBaseBinding.tvPadTitle.setText(title);
        mBaseBinding.tvPadLeft.setText("返回");
    }

    /**
     * Shows the tablet bar and its right-hand text, but unlike setPadTitle it leaves the phone
     * toolbar as it is.
     */
    public void setRightPadTitle(String title) {
        mBaseBinding.toolPadBar.setVisibility(View.VISIBLE);
        mBaseBinding.tvPadRight.setVisibility(View.VISIBLE);
        mBaseBinding.tvPadRight.setText(title);
    }

    //显示错误页面
    public void showErrorIcon(int res) {
        mBaseBinding.llErrorRefresh.setVisibility(View.VISIBLE);
        mBaseBinding.ivErr.setImageResource(res);
    }

    public void hintErrorIcon() {
        mBaseBinding.llErrorRefresh.setVisibility(View.GONE);
    }

    /**
     * Differs from showProgress only in the fourth argument passed to ProgressUtils.showProgress,
     * which the method name ties to cancelability.
     */
    public void showProgressCancelable(String msg) {
        ProgressUtils.showProgress(this, 0, false, true);
        ProgressUtils.setLoadText(msg);
    }

    public void showProgress(String msg) {
        ProgressUtils.showProgress(this, 0, false, false);
        ProgressUtils.setLoadText(msg);
    }

    public void closeProgress() {
        // Dismisses only when a progress view is showing, so it can be called when none is open.
        if (ProgressUtils.isShowing()) {
            ProgressUtils.dismiss();
        }
    }

    /**
     * Posts a JSON version request with the stored user id and token, then sets up the download
     * path, the APK name, the notification and a custom dialog, and finally starts the mission.
     */
    public void updateApp() {
        String serverUrl = "http://app.example/api/v1/common/newAppMgr";
        Log.d("okgo", serverUrl);
        HttpParams params = new HttpParams();
        // Falls back to 0 and an empty token when nothing is stored.
        params.put("userId", SPUtils.getInt("user_id", 0));
        params.put("token", SPUtils.getString("token", ""));

        builder = AllenVersionChecker.getInstance().requestVersion()
                .setRequestMethod(HttpRequestMethod.POSTJSON)
                .setRequestParams(params)
                .setRequestUrl(serverUrl)
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {

                        Log.d("okgo", result);
                        Gson gson = new Gson();
                        UpdateAppBean updateAppBean = gson.fromJson(result, UpdateAppBean.class);
                        // An update is offered only when code is 0, data is present and the server
                        // version is higher than the installed version code; for example, a server
                        // version of 12 against an installed 11 gives true, while 11 against 11
                        // gives false.
                        boolean hasNewVersion = updateAppBean.getCode() == 0 && updateAppBean.getData() != null && updateAppBean.getData().getVer() > ValidUtil.getVersionCode(BaseActivity.this);

                        // Returning null tells the version checker there is nothing to show;
                        // otherwise the dialog gets the download path and content from the
                        // response.
                        return hasNewVersion ? UIData.create().setDownloadUrl(updateAppBean.getData().getPath()).setTitle("检测到新版本").setContent(updateAppBean.getData().getContent()) : null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        // Failures are only logged, and the user sees nothing.
                        Log.d("updateAppBean2", message);
                    }
                });
        
        // 分版本设置不同的下载路径
        String downloadPath;
        // From Android 10 on, the app-specific external Downloads directory is used; older
        // versions write under the root of shared external storage.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) { // Android 10+
            // 使用应用私有目录
            File appSpecificDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

            // getExternalFilesDir returns null when external storage is not available, so internal
            // files storage is used instead.
            if (appSpecificDir != null) {
                // 创建AllenVersionPath子目录
                File downloadDir = new File(appSpecificDir, "AllenVersionPath");
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs(); // 确保目录存在
                }
                // The trailing separator is kept so the library can append the APK name directly.
                downloadPath = downloadDir.getAbsolutePath() + File.separator;
                Log.d("DownloadPath", "Android 10+ path: " + downloadPath);
            } else {
                // 备选方案：使用内部存储目录
                downloadPath = getFilesDir().getAbsolutePath() + File.separator + "AllenVersionPath" + File.separator;
            }
        } else {
            // Android 9及以下版本：使用外部存储路径
            downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                           + File.separator + "AllenVersionPath" + File.separator;
            // 确保目录存在
            File dir = new File(downloadPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Log.d("DownloadPath", "Android 9- path: " + downloadPath);
        }
        
        builder.setDownloadAPKPath(downloadPath);
        // A millisecond timestamp gives each update run a distinct file name, for example gynd_
        // followed by the current epoch milliseconds.
        String apkName = "gynd_" + System.currentTimeMillis();  // 使用时间戳确保唯一性
        builder.setApkName(apkName);
        Log.d("APKName", "APK name: " + apkName);
        //强制重新下载 无论是否下载
        builder.setForceRedownload(true);
        //自定义通知栏样式
        builder.setNotificationBuilder(NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.hhq_logo)
                .setTicker("ticker")
                .setContentTitle("示例应用")
                .setContentText(getString(R.string.custom_content_text)));
        // The dialog cannot be cancelled, and its title and text come from the UIData built in
        // onRequestVersionSuccess.
        builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                baseDialog = new BaseDialog(context, R.style.UpdateDialog, R.layout.view_update_app);
                baseDialog.setCancelable(false);
                TextView tvTitle = baseDialog.findViewById(R.id.tvTitle);
                TextView tvMsg = baseDialog.findViewById(R.id.tv_msg);
                tvTitle.setText(versionBundle.getTitle());
                tvMsg.setText(versionBundle.getContent());
                return baseDialog;
            }
        });
        // Starts the request; any pending mission for this activity is cancelled in onDestroy.
        builder.executeMission(this);
    }

    /**
     * 初始化toolbar
     */
    protected void setToolBar() {
        // The phone toolbar becomes the support action bar first, with a custom back arrow that
        // finishes the activity.
        if (mBaseBinding.toolBar == null) return;
        setSupportActionBar(mBaseBinding.toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            /*标识如何显示标题和home按钮，默认情况下是 DISPLAY_USE_LOGO变来的，这里需要去除DISPLAY_SHOW_TITLE ，否则可能会显示APP名称而不是设置title*/
            actionBar.setDisplayShowTitleEnabled(false);
            /*设置显示返回箭头*/
            actionBar.setDisplayHomeAsUpEnabled(true);
            /*设置自定义返回按钮图标，不过记得要使用不加阴影的按钮图片，否则会被缩小且保留原图的阴影*/
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        // Back navigation finishes the activity through PerfectClickListener.onNoDoubleClick.
        mBaseBinding.toolBar.setNavigationOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        if (mBaseBinding.toolPadBar == null) return;
        // A second setSupportActionBar call replaces the first, so when the tablet bar exists it
        // ends up as the support action bar; the phone toolbar keeps its own navigation listener.
        setSupportActionBar(mBaseBinding.toolPadBar);
        ActionBar padActionBar = getSupportActionBar();
        if (actionBar != null) {
            /*标识如何显示标题和home按钮，默认情况下是 DISPLAY_USE_LOGO变来的，这里需要去除DISPLAY_SHOW_TITLE ，否则可能会显示APP名称而不是设置title*/
            padActionBar.setDisplayShowTitleEnabled(false);
            /*设置显示返回箭头*/
            padActionBar.setDisplayHomeAsUpEnabled(true);
            /*设置自定义返回按钮图标，不过记得要使用不加阴影的按钮图片，否则会被缩小且保留原图的阴影*/
            padActionBar.setHomeAsUpIndicator(R.mipmap.pad_back_icon);
        }
        mBaseBinding.toolPadBar.setNavigationOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The tablet bar's text back label also finishes the activity, using a plain click
        // listener.
        mBaseBinding.tvPadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 修改状态栏颜色，支持5.0以上版本
     *
     * @param colorId
     */
    protected void setStatusBar(int colorId, boolean isDark, boolean isSupportDark) {
        //android 5.0以下不支持
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, so older versions keep their default bar.
            return;
        }
        // The system bar background flag must be set and translucent status cleared, or
        // setStatusBarColor has no visible effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // colorId goes straight to setStatusBarColor, so it must be a color value and not a
        // resource id. With API 23+, isSupportDark plus isDark gives a full-screen layout with
        // dark icons; isSupportDark alone gives dark icons without drawing under the bar; neither
        // flag gives a plain stable layout; and isDark alone keeps this full-screen default.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//版本大于等于6.0
            getWindow().setStatusBarColor(colorId);
            //黑色字体
            if (isSupportDark) {
                //布局延伸到状态栏下
                if (isDark) {
                    option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                //布局不延伸到状态栏下
                else {
                    option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
            }
            //白色字体，布局不延伸到状态栏下
            else if (!isDark) {
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
        }
        //版本5.0-6.0之间
        else {
            //状态栏透明
            if (isDark) {
                // On API 21–22 a dark request makes the bar transparent and keeps the full-screen
                // layout; otherwise the bar is colored and the layout stays below it.
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            //状态栏有色
            else {
                getWindow().setStatusBarColor(colorId);
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
        }
        // The chosen flags take effect only once they are set on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(option);
    }

    public String getTag() {
        return TAG;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)// 在ui线程执行
    public void statusChange(MessageEvent message) {
        // Delivered on the main thread to activities registered with EventBus. On a login timeout,
        // the token is cleared, login is opened, and this activity plus every collected activity
        // except LoginActivity is closed.
        if (message.getTag().equals("login_status_time_out")) {
            SPUtils.putString("token", "");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            activityCollector.removeAllExcept(LoginActivity.class);
        } else if (message.getTag().equals("NetworkReady")) {
            // On the NetworkReady tag, any open progress view is closed and a toast is shown.
            closeProgress();
            CommonUtils.showToast("没有网了！");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Maps a request code to its permission routine; unknown codes do nothing.
     */
    public void doRequestPermissions(int requestCode) {
        switch (requestCode) {
            case Constants.CAMERA_REQUEST_CODE:// 相机  ，点击相机时，触发动态授权操作
                requestCamera();
                break;
            case Constants.SMS_REQUEST_CODE:   // 发送短信
                requestSMS();
                break;
            case Constants.STORAGE_REQUEST_CODE:                    // 读写外部存储卡
                requestStorage();
                break;
            case Constants.RECORD_REQUEST_CODE:               // 录音
                requestAudioRecord();
                break;
            default:

                break;
        }
    }

    private void requestCamera() {
        // With permission granted, the camera writes test.jpg at the external storage root, and
        // any earlier file is deleted first.
        if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION)) {
            Log.i(TAG, "已获取相机权限");


            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //调用系统相机  action必须是android.provider.MediaStore.ACTION_IMAGE_CAPTURE，MediaStore是一个公共的存储类。
            File imageFile = new File(Environment.getExternalStorageDirectory().getPath(), "test.jpg");
            //照片存储在imageFile对象上。
            //imageFile文件存在则删除。
            if (imageFile.exists())
                imageFile.delete();
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.huihouqinsupport.baoliyunNew.provider", imageFile);
            } else {
                uri = Uri.fromFile(imageFile);
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The photo result comes back to onActivityResult with CAMERA_REQUEST_CODE.
            startActivityForResult(cameraIntent, Constants.CAMERA_REQUEST_CODE);
            //被启动的Activity 返回 onActivityForResult()
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Constants.CAMERA_PERMISSION)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            //成功获取权限后，重新执行
                            Log.i(TAG, "bbb成功获取权限");
                            // After the grant, calling requestCamera again takes the granted
                            // branch and opens the camera.
                            requestCamera();

                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            //权限被拒绝时的操作
                            Log.i(TAG, "bbb权限被拒绝啦");
                            // A denial is only logged, whether or not it is permanent.
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                //权限被拒绝，应该给提示让用户自己去开启
                                Log.i(TAG, "bbb权限被永久拒绝，应该给提示让用户自己去开启");
                            }
                        }
                    })
                    .start();
        }
    }

    private void requestSMS() {
        // Unlike the camera, the SMS, storage and recording routines only request and log; a grant
        // triggers nothing more.
        if (AndPermission.hasPermissions(this, Constants.SMS_PERMISSION)) {
            Log.i(TAG, "已获取短信权限");

        } else {
            AndPermission.with(this).runtime().permission(Constants.SMS_PERMISSION).onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    Log.i(TAG, "bbb成功获取权限");

                }

            }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    //权限被拒绝时的操作
                    Log.i(TAG, "bbb权限被拒绝啦");
                    if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.SMS_PERMISSION)) {
                        //权限被拒绝，应该给提示让用户自己去开启
                        Log.i(TAG, "bbb权限被永久拒绝，应该给提示让用户自己去开启");
                    }
                }

            }).start();
        }
    }

    private void requestStorage() {
        if (AndPermission.hasPermissions(this, Constants.STORAGE_PERMISSION)) {
            Log.i(TAG, "已获取读写存储卡权限");

        } else {
            AndPermission.with(this).runtime().permission(Constants.STORAGE_PERMISSION).onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    Log.i(TAG, "bbb成功获取权限");
                }

            }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    //权限被拒绝时的操作
                    Log.i(TAG, "bbb权限被拒绝啦");
                    if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.STORAGE_PERMISSION)) {
                        //权限被拒绝，应该给提示让用户自己去开启
                        Log.i(TAG, "bbb权限被永久拒绝，应该给提示让用户自己去开启");
                    }
                }

            }).start();
        }
    }

    private void requestAudioRecord() {
        if (AndPermission.hasPermissions(this, Constants.RECORD_PERMISSION)) {
            Log.i(TAG, "已获取录音权限");

        } else {
            AndPermission.with(this).runtime().permission(Constants.RECORD_PERMISSION).onGranted(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    Log.i(TAG, "bbb成功获取权限");

                }

            }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> data) {
                    //权限被拒绝时的操作
                    Log.i(TAG, "bbb权限被拒绝啦");
                    if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.RECORD_PERMISSION)) {
                        //权限被拒绝，应该给提示让用户自己去开启
                        Log.i(TAG, "bbb权限被永久拒绝，应该给提示让用户自己去开启");
                    }
                }

            }).start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes through only; subclasses handle the camera and crop results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setPicToView() {

    }

    private void onClick() {
    }

    /**
     * 修改头像部分：调用系统裁剪
     */
    public void startSmallPhotoZoom(Uri uri) {
        // Starts the system crop activity with a 1:1 aspect ratio and 300×300 JPEG output written
        // to crop.jpg at the external storage root, with the result returned under
        // CROP_REQUEST_CODE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //crop为true是调用剪切
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", true);
        intent.putExtra("noFaceDetection", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 on, the crop activity is granted read and write access to the input URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(
                new File(Environment
                        .getExternalStorageDirectory(), "crop.jpg")));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // 启动intent 意图
        startActivityForResult(intent, Constants.CROP_REQUEST_CODE);  //裁剪图片
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending version-check mission for this activity before it leaves the
        // collector.
        AllenVersionChecker.getInstance().cancelAllMission(this);
        activityCollector.removeActivity(this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();

        // Only stored scales above 0.5 override the system value. For example, 1.2 enlarges sp
        // text by 1.2 times, while 0 or 0.5 keeps the system scale. The shared Resources
        // configuration is updated on every call.
        if (fontSizeScale > 0.5)
            config.fontScale = fontSizeScale;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public boolean isPad() {
        // Calls super.getResources so the font-scale override above is not applied here.
        int screenLayout = super.getResources().getConfiguration().screenLayout;//屏幕大小
        // The mask keeps only the size class: small 1, normal 2, large 3, xlarge 4; 3 or more
        // counts as a tablet.
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;
        //小于3为手机
        return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}

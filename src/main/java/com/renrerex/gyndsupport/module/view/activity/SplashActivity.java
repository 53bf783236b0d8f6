/*
 * Runs the launch screen: startup work is held back until the user has accepted the privacy terms,
 * tracked by the stored "privacy_agreed" flag. On first launch a dialog that cannot be cancelled
 * shows the terms with two tappable links; accepting saves the flag, and declining clears cached
 * session values and closes the screen. After acceptance, performFullInitialization runs once:
 * application-level init, EventBus registration, a delayed push-ID check, the static-URL fetch,
 * and one second later either login or the user-info request. User info leads to the organisation
 * lookup, which picks the next screen from the organisation's version title, or from the icon list
 * on tablets. Steps share data only through SPUtils keys such as "token", "orgId" and "rolesId".
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySplashBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.GongJian.GongJianMainActivity;
import com.renrerex.gyndsupport.module.School.SchoolMainActivity;
import com.renrerex.gyndsupport.module.ZhuZhai.ZhuZhaiMainActivity;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;
import com.renrerex.gyndsupport.module.model.bean.OrgByTokenBean;
import com.renrerex.gyndsupport.module.model.bean.QueryConfigBean;
import com.renrerex.gyndsupport.module.model.bean.StaticUrlBean;
import com.renrerex.gyndsupport.module.model.bean.UserInfoBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private App myApp;
    private AlertDialog privacyDialog;
    /**
     * Mirrors the stored "privacy_agreed" value: it is loaded in checkPrivacyAgreement and set to
     * true when the user accepts. ensurePrivacyAgreed and onDestroy read it.
     */
    private boolean isPrivacyAgreed = false; // 跟踪用户是否同意隐私政策
    /**
     * Set before any init step runs, so a second call to performFullInitialization returns at once
     * instead of registering with EventBus twice or repeating the requests.
     */
    private boolean isInitialized = false; // 防止重复初始化

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the status bar and action bar are adjusted, and before any
        // dialog is shown over it.
        setContentView(R.layout.activity_splash);

        // 预置隐私政策和免责声明URL，服务端返回后会被覆盖
        SPUtils.putString("privacyPolicy", "http://service.example/h5/index/sysarticle/name/privacy.html");
        // Both defaults are written on every launch, so until getStaticUrl succeeds again, the
        // dialog links use these values and not the URLs fetched on an earlier run.
        SPUtils.putString("disclaimer", "http://service.example/h5/index/sysarticle/name/disclaimer.html");

        // Colour 0 is fully transparent. With isDarkFont true and isDrawStatusBar false on API
        // 23+, neither branch in setStatusBar changes the flags, so the layout stays LAYOUT_STABLE
        // | LAYOUT_FULLSCREEN with the default light status bar icons.
        setStatusBar(0, true, false);
        hideToolBar();

        // 先检查隐私政策同意状态
        checkPrivacyAgreement();
        Log.d("Privacy", "应用启动 - 等待用户同意隐私政策");
    }

    /**
     * 检查隐私政策同意状态
     * 用户同意前不执行任何初始化操作
     */
    private void checkPrivacyAgreement() {
        // 检查本地存储的同意状态
        isPrivacyAgreed = SPUtils.getBoolean("privacy_agreed", false);

        // The flag defaults to false when the key has never been written, so a fresh install
        // always goes to the dialog.
        if (!isPrivacyAgreed) {
            // 用户未同意隐私政策，显示隐私弹窗
            Log.d("Privacy", "用户未同意隐私政策，显示隐私弹窗");
            // No network request, push setup or EventBus registration happens on this path until
            // the Agree button is tapped.
            showEnhancedPrivacyDialog();
        } else {
            // 用户已同意，执行完整初始化
            Log.d("Privacy", "用户已同意隐私政策，执行完整初始化");
            // Returning users skip the dialog entirely and go straight to the same initialization
            // the Agree button triggers.
            performFullInitialization();
        }
    }

    /**
     * 显示隐私政策弹窗
     */
    private void showEnhancedPrivacyDialog() {
        // The dialog content comes from a custom layout, so the two buttons and the text view are
        // looked up in the inflated view, not taken from the builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_privacy, null);
        builder.setView(dialogView);
        // With cancelable false, the back key and taps outside the dialog do nothing, so the
        // dialog only closes through the two buttons below.
        builder.setCancelable(false); // 不可取消，用户必须做出选择

        // 获取对话框中的控件
        Button btnDisagree = dialogView.findViewById(R.id.btn_disagree);
        Button btnAgree = dialogView.findViewById(R.id.btn_agree);
        TextView tvPrivacyContent = dialogView.findViewById(R.id.tv_privacy_content);

        // 设置隐私政策内容文本
        String privacyText = "欢迎使用我们的应用，我们非常重视您的个人信息和隐私保护。在您使用我们的服务之前，请仔细阅读《隐私政策》和《免责声明》。\n\n" +
                "我们接入的第三方SDK及收集信息说明：\n\n" +
                ((App) getApplication()).getJPushDataCollectionDescription() + "\n\n" +
                "特别说明：\n" +
                "• 所有信息收集均基于服务必需原则，且在本应用功能范围内使用\n" +
                "• 在您同意本政策前，我们不会通过任何SDK收集您的个人信息\n" +
                "点击同意即表示您已阅读、理解并同意以上全部内容，包括《隐私政策》和《免责声明》的全部条款。";

        // 使用SpannableString设置《隐私政策》和《免责声明》为可点击的链接
        SpannableString spannableString = new SpannableString(privacyText);

        // 设置《隐私政策》点击效果
        int privacyStart = privacyText.indexOf("《隐私政策》");
        // The URL is read when the link is tapped, not when the dialog is built, so a value saved
        // by getStaticUrl in the meantime is used. The fallback applies only if the key is
        // missing, which cannot happen after onCreate has seeded it.
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转到隐私政策页面
                String privacyUrl = SPUtils.getString("privacyPolicy", "https://example.com/privacy-policy");
                // WebActivity receives the page title and address through the "title" and "url"
                // extras.
                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", privacyUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding updateDrawState replaces the default link styling: the text is blue
                // with no underline.
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };

        // 设置《免责声明》点击效果
        int disclaimerStart = privacyText.indexOf("《免责声明》");
        // Same as the privacy link, but it reads the "disclaimer" key and passes its own title.
        ClickableSpan disclaimerSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转到免责声明页面
                String disclaimerUrl = SPUtils.getString("disclaimer", "https://example.com/disclaimer");
                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                intent.putExtra("title", "免责声明");
                intent.putExtra("url", disclaimerUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };

        // 应用点击效果
        spannableString.setSpan(privacySpan, privacyStart, privacyStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each marker such as 《隐私政策》 is six characters long (two brackets and four characters), so
        // each span covers start to start+6. indexOf finds only the first occurrence, so the
        // repeated markers in the last sentence stay plain text. Both markers must stay in
        // privacyText, because a -1 index would make setSpan throw.
        spannableString.setSpan(disclaimerSpan, disclaimerStart, disclaimerStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本和点击效果
        tvPrivacyContent.setText(spannableString);
        // ClickableSpan gets no taps unless the TextView uses LinkMovementMethod. The transparent
        // highlight stops a coloured block from appearing behind a link while it is pressed.
        tvPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyContent.setHighlightColor(Color.TRANSPARENT);

        // 不同意按钮点击事件：拒绝后退出应用
        btnDisagree.setOnClickListener(v -> {
            // Declining does not save any flag, so the dialog appears again on the next launch.
            Log.d("Privacy", "用户不同意隐私政策，退出应用");
            // 清除可能已经收集的临时信息
            clearTemporaryData();
            // privacyDialog is assigned only at create() further down, but a button can only be
            // tapped once the dialog is showing, so the reference is set by then.
            if (privacyDialog != null && privacyDialog.isShowing()) {
                privacyDialog.dismiss();
            }
            // finish() closes only this activity. Because nothing else was started, that leaves
            // the app.
            finish();
        });

        // 同意按钮点击事件
        btnAgree.setOnClickListener(v -> {
            // The flag is saved before initialization starts, so even if startup is interrupted,
            // the next launch goes straight to performFullInitialization.
            Log.d("Privacy", "用户同意隐私政策，开始初始化");
            // 保存用户同意状态
            SPUtils.putBoolean("privacy_agreed", true);
            isPrivacyAgreed = true;

            // 关闭隐私弹窗
            if (privacyDialog != null && privacyDialog.isShowing()) {
                privacyDialog.dismiss();
            }

            // 执行完整初始化
            performFullInitialization();
        });

        // The listeners above capture the privacyDialog field rather than a local variable, so
        // they see the dialog assigned here.
        privacyDialog = builder.create();
        // show() must come before the size change, because the window's attributes are adjusted on
        // the window that show() has set up.
        privacyDialog.show();

        // 设置对话框宽度
        Window window = privacyDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copying the current attributes keeps gravity, animations and other settings, and
            // only width and height are overridden. For example, a 1080-pixel-wide display gives a
            // width of (int)(1080 × 0.9) = 972 pixels.
            layoutParams.copyFrom(window.getAttributes());
            // 设置对话框宽度为屏幕宽度的90%
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            // 高度自适应内容
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 清除用户拒绝前已经收集的临时信息
     */
    private void clearTemporaryData() {
        // Only the "deviceSn" and "token" keys are removed. Any exception is logged and swallowed,
        // so the decline path still reaches finish().
        try {
            // 清除可能已经收集的临时数据
            SPUtils.remove("deviceSn");
            SPUtils.remove("token");
            Log.d("Privacy", "用户不同意隐私政策，已清除临时数据");
        } catch (Exception e) {
            Log.e("Privacy", "清除临时数据失败", e);
        }
    }

    /**
     * 检查隐私合规状态并记录日志
     */
    private void validatePrivacyCompliance() {
        // Only writes log lines from the App's state and does not change the flow either way.
        App app = (App) getApplication();

        // 确认用户已同意隐私政策
        if (app.isPrivacyAgreed()) {
            Log.d("Privacy", "隐私合规验证: 用户已同意隐私政策");
            // 确认软件安装列表收集已被禁用
            if (app.isAppListCollectionDisabled()) {
                Log.d("Privacy", "隐私合规验证: 软件安装列表收集已禁用");
            } else {
                Log.w("Privacy", "隐私合规警告: 软件安装列表收集可能未完全禁用");
            }
        } else {
            Log.w("Privacy", "隐私合规警告: 在未同意隐私政策的情况下执行操作");
        }
    }

    /**
     * 用户同意后执行的完整初始化操作
     */
    private void performFullInitialization() {
        // 防止重复初始化
        if (isInitialized) {
            // This path is reached if the method is called again on the same activity instance.
            Log.d("Privacy", "防止重复初始化");
            return;
        }

        // The guard is set first, so a re-entrant call made during the steps below is already
        // blocked.
        isInitialized = true;
        Log.d("Privacy", "用户已同意隐私政策，开始完整初始化");

        // Called after the flag has been saved, so App.isPrivacyAgreed() is expected to report
        // consent here.
        validatePrivacyCompliance();

        // 执行 App 的完整初始化
        ((App) getApplication()).performFullInitialization();

        // 注册事件总线
        EventBus.getDefault().register(this);

        // 延迟验证极光推送注册ID
        new android.os.Handler().postDelayed(() -> {
            // Handler() with no arguments binds to the calling thread's looper, here the main
            // thread, so the check runs on the UI thread about 3000 ms later. It only logs and has
            // no effect on navigation.
            checkJPushRegistration();
        }, 3000);

        // 请求必要的权限
        requestNecessaryPermissions();

        // 启动应用逻辑
        startAppLogic();
    }

    /**
     * 验证极光推送注册ID
     */
    private void checkJPushRegistration() {
        String registrationID = JPushInterface.getRegistrationID(this);
        android.util.Log.d("JPush", "Registration ID: " + registrationID);
        // Both an empty ID and the string "0" count as not registered.
        if (!android.text.TextUtils.isEmpty(registrationID) && !registrationID.equals("0")) {
            android.util.Log.d("JPush", "极光推送注册成功，Registration ID: " + registrationID);
        } else {
            android.util.Log.w("JPush", "极光推送注册失败，Registration ID为空");
        }
    }

    /**
     * 请求必要的权限
     */
    private void requestNecessaryPermissions() {
        // Currently only logs; no permission is requested on this path.
        Log.d("Permission", "检查必要权限");
        Log.d("Permission", "无需请求额外权限，应用功能正常运行");
    }

    /**
     * 启动应用逻辑
     */
    private void startAppLogic() {
        // getStaticUrl is started here and is not waited on. The token check below runs on its own
        // timer, whether or not the URLs have arrived.
        Log.d("App", "启动应用逻辑");

        // 获取静态URL配置
        getStaticUrl();

        // 检查token状态
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a 1000 ms delay, an empty or missing token goes to login. Otherwise user
                // info and organisation config are requested at the same time, and only the
                // user-info chain decides the next screen.
                if (TextUtils.isEmpty(SPUtils.getString("token", ""))) {
                    startLogin();
                } else {
                    getUserInfo();
                    getQueryConfig();
                }
            }
        }, 1000);
    }

    /**
     * 确保用户已同意隐私政策，否则不执行敏感操作
     */
    private void ensurePrivacyAgreed(Runnable action) {
        // Every network method wraps its request in this gate. If consent is missing, the action
        // is dropped, not queued, and the dialog is shown again. On the normal path it always
        // passes, because the requests start only after consent.
        if (isPrivacyAgreed) {
            action.run();
        } else {
            Toast.makeText(this, "请先同意隐私政策", Toast.LENGTH_SHORT).show();
            Log.w("Privacy", "尝试在未同意隐私政策的情况下执行操作");
            showEnhancedPrivacyDialog();
        }
    }

    @Override
    protected void setStatusBar(int color, boolean isDarkFont, boolean isDrawStatusBar) {
        // Before API 21 the window cannot colour the status bar, so the method returns without
        // changing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This default lets content draw behind the status bar. The branches below narrow it
        // depending on the two flags.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // 根据参数组合决定系统UI标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(color);
            if (isDrawStatusBar) {
                // With isDrawStatusBar set, dark icons keep the fullscreen layout and add
                // LIGHT_STATUS_BAR. Light icons use LIGHT_STATUS_BAR without the fullscreen
                // layout. Without isDrawStatusBar, only light icons reset to a plain stable
                // layout.
                option = isDarkFont ? (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else if (!isDarkFont) {
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
        } else {
            // On API 21–22 the icon colour cannot be changed, so a dark-font request makes the bar
            // transparent instead. A light-font request applies the given colour and stops content
            // from drawing underneath.
            if (isDarkFont) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                getWindow().setStatusBarColor(color);
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
        }
        // The chosen flags are applied once, at the end, for every branch that reaches this point.
        getWindow().getDecorView().setSystemUiVisibility(option);
    }

    // 用户信息
    private void getUserInfo() {
        ensurePrivacyAgreed(new Runnable() {
            @Override
            public void run() {
                // The request is tagged with this activity, as are the other requests in this
                // class.
                PostRequest<String> requestInfo = HttpUtil.getInstance().doPost("http://service.example/api/v1/User/info").tag(SplashActivity.this);

                // 只在用户同意后添加必要参数
                requestInfo.params("token", SPUtils.getString("token", ""));

                requestInfo.execute(new StrCallback(SplashActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A non-zero code counts as an invalid session: the token is blanked so
                        // the next launch goes straight to login, the server message is shown, and
                        // the login screen opens.
                        UserInfoBean bean = new Gson().fromJson(response.body(), UserInfoBean.class);
                        if (bean.getCode() != 0) {
                            SPUtils.putString("token", "");
                            CommonUtils.showToast(bean.getMsg());
                            startLogin();
                            SplashActivity.this.finish();
                            return;
                        }
                        // The whole response is cached under "body" before the fields are
                        // unpacked, so other screens can read the raw user record.
                        SPUtils.putString("body", response.body());
                        // If data is null, no fields are cached, but the organisation lookup still
                        // runs.
                        if (bean.getData() != null) {
                            SPUtils.putString("h5dev", bean.getData().getH5dev());
                            SPUtils.putString("h5pre", bean.getData().getH5pre());
                            SPUtils.putInt("user_id", bean.getData().getId());
                            SPUtils.putInt("deptOrgId", bean.getData().getDepId());
                            SPUtils.putInt("rolesId", bean.getData().getRolesId());
                            SPUtils.putInt("userType", bean.getData().getUserType());
                            SPUtils.putInt("type", bean.getData().getType());
                            SPUtils.putInt("work", bean.getData().getWork());
                            SPUtils.putInt("station", bean.getData().getStation());
                            SPUtils.putInt("addr_Id", bean.getData().getAddrId());
                            SPUtils.putString("headimg", bean.getData().getHeadImage());
                            SPUtils.putString("phone", bean.getData().getMobile());
                            SPUtils.putString("realName", bean.getData().getRealName());
                            SPUtils.putString("deptName", bean.getData().getDepName());
                            SPUtils.putString("roleName", bean.getData().getRolesName());
                            SPUtils.putString("deviceSn", bean.getData().getDeviceSn());
                            // 工作模式
                            SPUtils.putString("workTypeMode", bean.getData().getWorkTypeMode());
                            // 双向派单
                            SPUtils.putInt("isTwoDispatch", bean.getData().getIsTwoDispatch());
                            // 工作人员管理权限
                            SPUtils.putInt("is_supervise_user", bean.getData().getIsSuperviseUser());
                        }
                        // The organisation lookup starts only after user info has succeeded, so
                        // "rolesId" and the other cached values are already saved when getBanner
                        // later reads them.
                        getOrgByToken();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Any transport or server failure sends the user to login, whether or not
                        // the token is still valid.
                        startLogin();
                    }
                });
            }
        });
    }

    /**
     * Finishing the splash means the back button from the login screen does not come back here.
     */
    private void startLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    // 根据 token 获取机构信息
    private void getOrgByToken() {
        ensurePrivacyAgreed(new Runnable() {
            @Override
            public void run() {
                PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://service.example/api/v1/Org/lists").tag(SplashActivity.this);

                postRequest.execute(new StrCallback(SplashActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        OrgByTokenBean bean = new Gson().fromJson(response.body(), OrgByTokenBean.class);
                        // A non-zero code sends the user to login without clearing the token.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            startLogin();
                            return;
                        }

                        // Only the first organisation in the list is used. An empty list shows a
                        // notice and goes to login.
                        if (bean.getData().size() > 0) {
                            SPUtils.putInt("orgId", bean.getData().get(0).getId());
                            SPUtils.putString("orgName", bean.getData().get(0).getName());
                            SPUtils.putString("VersionTitle", bean.getData().get(0).getVersionTitle());
                            myApp = (App) getApplication();
                            // The version title is stored both in SPUtils and on the App instance
                            // through setLabel.
                            myApp.setLabel(bean.getData().get(0).getVersionTitle());
                            SPUtils.putString("OrgByToken", response.body());
                        } else {
                            Toast.makeText(SplashActivity.this, "您的账号未找到相应组织，请联系管理员。", Toast.LENGTH_SHORT).show();
                            startLogin();
                            return;
                        }

                        //判断设备是否是平板
                        if (DeviceUtils.isTablet()) {
                            //平板
                            getBanner();
                        } else {
                            //手机
                            //判读是否是医院版
                            if (bean.getData().get(0).getVersionTitle().equals("医院版")) {
                                // On phones, the destination depends on an exact match of the
                                // version title against four fixed strings. A title that matches
                                // none of them starts no screen, and only the finish() at the end
                                // of the method runs.
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                SplashActivity.this.finish();
                            } else if (bean.getData().get(0).getVersionTitle().equals("住宅版")) {
                                //住宅版
                                startActivity(new Intent(SplashActivity.this, ZhuZhaiMainActivity.class));
                                SplashActivity.this.finish();
                            } else if (bean.getData().get(0).getVersionTitle().equals("学校版")) {
                                //学校版
                                startActivity(new Intent(SplashActivity.this, SchoolMainActivity.class));
                                SplashActivity.this.finish();
                            } else if (bean.getData().get(0).getVersionTitle().equals("公建版")) {
                                //公建版
                                startActivity(new Intent(SplashActivity.this, GongJianMainActivity.class));
                                SplashActivity.this.finish();
                            }
                        }

                        // This finish() also runs on the tablet path, right after getBanner sends
                        // its request and before the response arrives. getBanner's callback then
                        // opens the next screen.
                        SplashActivity.this.finish();
                    }
                });
            }
        });
    }

    // 获取机构配置信息
    private void getQueryConfig() {
        // Runs alongside getUserInfo, not after it. On failure it only shows a toast and never
        // changes which screen comes next.
        ensurePrivacyAgreed(new Runnable() {
            @Override
            public void run() {
                PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://service.example/api/v1/Org/queryConfig").tag(SplashActivity.this);

                postRequest.execute(new StrCallback(SplashActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        QueryConfigBean bean = new Gson().fromJson(response.body(), QueryConfigBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // The organisation's phone number and its feature switches are cached as
                        // the server sends them, for other screens to read.
                        SPUtils.putString("property_num", bean.getData().getOrgPhone());
                        // 扫码
                        SPUtils.putInt("orgScanQrcode", bean.getData().getOrgScanQrcode());
                        // 抢单
                        SPUtils.putInt("orgGrabOrder", bean.getData().getOrgGrabOrder());
                        // 待派
                        SPUtils.putInt("orgSendOrder1", bean.getData().getOrgSendOrder1());
                        // 待交接
                        SPUtils.putInt("orgSendOrder2", bean.getData().getOrgSendOrder2());
                        // 待签
                        SPUtils.putInt("orgSendOrder3", bean.getData().getOrgSendOrder3());
                        // 完成
                        SPUtils.putInt("orgSendOrder4", bean.getData().getOrgSendOrder4());
                        // 驳回
                        SPUtils.putInt("orgSendOrder0", bean.getData().getOrgSendOrder0());
                        // 双向派单
                        SPUtils.putInt("twoDispatchOff", bean.getData().getTwoDispatchOff());
                        // 紧急取消状态
                        SPUtils.putInt("orgSign", bean.getData().getOrgSign());
                        // 称重关闭
                        SPUtils.putInt("wasteWeighOff", bean.getData().getWasteWeighOff());
                        // 称重异常
                        SPUtils.putInt("wasteWeighError", bean.getData().getWasteWeighError());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        CommonUtils.showToast("网络错误！");
                    }
                });
            }
        });
    }

    // 获取服务页面URL
    private void getStaticUrl() {
        // On success, the seeded privacy and disclaimer URLs are replaced, and the about page URL
        // is saved too. Errors only show a toast.
        ensurePrivacyAgreed(new Runnable() {
            @Override
            public void run() {
                PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://service.example/api/v1/Login/staticUrl").tag(SplashActivity.this);

                postRequest.execute(new StrCallback(SplashActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        StaticUrlBean bean = new Gson().fromJson(response.body(), StaticUrlBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        SPUtils.putString("aboutUs", bean.getData().getAboutUrl());
                        SPUtils.putString("privacyPolicy", bean.getData().getPrivacyUrl());
                        SPUtils.putString("disclaimer", bean.getData().getDisclaimerUrl());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        CommonUtils.showToast("网络错误！");
                    }
                });
            }
        });
    }

    /**
     * Used only on tablets. It decides between the medical-waste pad screen and the residential
     * main screen, based on the icons configured for this organisation and role.
     */
    private void getBanner() {
        ensurePrivacyAgreed(new Runnable() {
            @Override
            public void run() {
                PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://service.example/api/v1/AppIcon/lists").tag(SplashActivity.this);

                // 只在用户同意后添加必要参数
                postRequest.params("orgId", SPUtils.getInt("orgId", 0));
                // orgId and rolesId come from values cached earlier in the user-info chain, and
                // default to 0 if missing. type is always sent as 0.
                postRequest.params("rolesId", SPUtils.getInt("rolesId", 0));
                postRequest.params("type", 0);

                postRequest.execute(new StrCallback(SplashActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IconBannerBean bean = new Gson().fromJson(response.body(), IconBannerBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }

                        // 查找 mode 为 19 的图标
                        List<IconBannerBean.DataBean.AppIconsBean> iconBeans = bean.getData().getAppIcons();
                        boolean isNurse = false;
                        // The loop does not stop early: any icon with mode 19 selects the pad
                        // screen. For example, modes [3, 19, 7] give true, while an empty list
                        // gives false and leads to ZhuZhaiMainActivity.
                        for (IconBannerBean.DataBean.AppIconsBean iconBean : iconBeans) {
                            if (iconBean.getMode() == 19) {
                                isNurse = true;
                            }
                        }

                        if (isNurse) {
                            startActivity(new Intent(SplashActivity.this, MedicalWastePadActivity.class));
                        } else {
                            startActivity(new Intent(SplashActivity.this, ZhuZhaiMainActivity.class));
                        }
                        SplashActivity.this.finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after either outcome, so any progress indicator shown by
                        // ProgressUtils is dismissed on success and on failure.
                        ProgressUtils.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed icon request sends the user to login instead of a main screen.
                        startLogin();
                    }
                });
            }
        });
    }

    @Override
    public void hideToolBar() {
        // Activities with no support action bar skip the hide call without error.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销事件总线
        if (isPrivacyAgreed && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Runs the sign-in screen, which blocks use until a privacy-policy agreement is stored and then
 * offers two ways to log in: account plus password, or phone plus SMS code. onCreate reads the
 * stored agreement flag, shows a blocking agreement dialog if it is missing, and binds every
 * listener. A login button leads through validation to doLogin, which posts the credentials and
 * stores the returned token and user id. getUserInfo and getQueryConfig then start together. Only
 * getUserInfo continues the chain into getOrgByToken, which picks the home activity from the first
 * organization's VersionTitle; on a tablet it goes through getBanner first. Each step writes its
 * results into SPUtils, so later steps and other screens read them from there rather than from
 * fields.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renrerex.gyndsupport.App;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.LoginAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityLoginBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.GongJian.GongJianMainActivity;
import com.renrerex.gyndsupport.module.School.SchoolMainActivity;
import com.renrerex.gyndsupport.module.ZhuZhai.ZhuZhaiMainActivity;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;
import com.renrerex.gyndsupport.module.model.bean.OrgByTokenBean;
import com.renrerex.gyndsupport.module.model.bean.QueryConfigBean;
import com.renrerex.gyndsupport.module.model.bean.UserBean;
import com.renrerex.gyndsupport.module.model.bean.UserInfoBean;
import com.renrerex.gyndsupport.module.view.fragment.LoginFragment1;
import com.renrerex.gyndsupport.module.view.fragment.LoginFragment2;
import com.renrerex.gyndsupport.module.view.login.LoginCountDownTimer;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.ColorThem;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ToastUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * Shares state across the login chain: input fields, the privacy flag, the current dialog and the
 * countdown timer. Each network step hands the next one its data through SPUtils keys, not through
 * return values.
 */
@SuppressLint("CheckResult")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    LoginFragment1 fragmentPassword;
    LoginFragment2 fragmentIdentity;
    /**
     * Filled by login() from the password panel and read later by doLogin. getUserInfo also stores
     * password, so after an SMS-code login it holds whatever login() last set, or null if login()
     * never ran.
     */
    String userName;
    String password;
    /**
     * Filled by login2() from the SMS panel and read only by the SMS-code branch of doLogin.
     */
    String phone;
    String verification;
    LoginAdapter adapter;
    /**
     * Read again from Settings.Secure on every login attempt and sent as the deviceCode request
     * parameter.
     */
    private String m_szAndroidID;
    private App myApp;
    private AbortableFuture<LoginInfo> loginRequest;
    /**
     * A new instance is created on every click of the send-code button. onDestroy cancels
     * whichever one was created last.
     */
    LoginCountDownTimer mCountDownTimer;
    // 隐私政策相关
    private static final String PRIVACY_AGREED_KEY = "privacy_agreed";
    /**
     * In-memory copy of the stored flag. The send-code button, login() and login2() each check
     * this field instead of re-reading preferences, so the agree button must update both.
     */
    private boolean isPrivacyAgreed = false;
    /**
     * Reassigned every time showPrivacyDialog runs. The agree handler and onDestroy only act on
     * the most recent dialog.
     */
    private AlertDialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ColorThem(this).loadTheme();
        setContentView(R.layout.activity_login);
        hideToolBar();

        // 检查是否已同意隐私政策
        checkPrivacyAgreement();

        // The privacy dialog may already be open at this point. The listeners are bound anyway,
        // because each entry point checks isPrivacyAgreed again on its own.
        init();

        setStatusBar(0, true, false);

        onClick();
        // cleanEdit wires the account/password panel and cleanEdit2 wires the phone/SMS-code
        // panel. Both set the initial clear-button visibility before attaching their watchers.
        cleanEdit();
        cleanEdit2();
    }

    /**
     * 检查隐私政策同意状态
     */
    private void checkPrivacyAgreement() {
        // 从SharedPreferences读取是否已同意隐私政策
        isPrivacyAgreed = SPUtils.getBoolean(PRIVACY_AGREED_KEY, false);

        // 如果尚未同意，显示隐私政策弹窗
        if (!isPrivacyAgreed) {
            // Because the dialog cannot be cancelled, the user can only leave it through its two
            // buttons: agree, or disagree, which closes this activity.
            showPrivacyDialog();
        }
    }

    /**
     * 显示隐私政策弹窗
     */
    private void showPrivacyDialog() {
        // 创建AlertDialog构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog);

        // 加载自定义布局
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_privacy, null);
        builder.setView(dialogView);
        // Turns off dismissal by the back key and by touching outside, so a stored agreement can
        // only come from the agree button.
        builder.setCancelable(false);

        // 获取布局中的控件
        Button btnDisagree = dialogView.findViewById(R.id.btn_disagree);
        Button btnAgree = dialogView.findViewById(R.id.btn_agree);
        TextView tvPrivacyContent = dialogView.findViewById(R.id.tv_privacy_content);

        // 创建富文本
        String privacyText = "欢迎使用我们的应用，我们非常重视您的个人信息和隐私保护。在您使用我们的服务之前，请仔细阅读《隐私政策》和《免责声明》，我们将按照相关条款使用您的个人信息，以便为您提供服务。";
        // The spans below use fixed character offsets into privacyText. 《 is the 46th character,
        // so its index is 45, and 《隐私政策》 is six characters long, giving 45 to 51. 《免责声明》 starts
        // after 和 at index 52 and ends at 58. Any edit to the text before these links moves them,
        // so the offsets must be recounted.
        SpannableString spannableString = new SpannableString(privacyText);

        // 设置隐私政策点击事件
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转到隐私政策页面
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                // The URL is read from preferences under privacyPolicy when the link is tapped,
                // not when the dialog is built. A value saved after the dialog opens is therefore
                // still picked up.
                intent.putExtra("url", SPUtils.getString("privacyPolicy", ""));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE); // 设置高亮颜色
                ds.setUnderlineText(false); // 设置是否显示下划线
            }
        };

        // 设置免责声明点击事件
        ClickableSpan disclaimerClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转到免责声明页面
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("title", "免责声明");
                // Reads the disclaimer key at tap time, the same key that the tvClaim link in
                // init() uses.
                intent.putExtra("url", SPUtils.getString("disclaimer", ""));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE); // 设置高亮颜色
                ds.setUnderlineText(false); // 设置是否显示下划线
            }
        };

        // 设置隐私政策点击范围（"《隐私政策》"的位置）
        spannableString.setSpan(privacyClickableSpan, 45, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置免责声明点击范围（"《免责声明》"的位置）
        spannableString.setSpan(disclaimerClickableSpan, 52, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本内容
        tvPrivacyContent.setText(spannableString);
        // 设置文本可点击
        tvPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 去除点击时的背景色变化
        tvPrivacyContent.setHighlightColor(Color.TRANSPARENT);

        // 初始化按钮点击事件
        btnDisagree.setOnClickListener(v -> {
            // 如果不同意，关闭登录页
            finish();
        });

        // Saves the flag to preferences first, then updates the field, so the agreement survives
        // even if the dialog handling below fails.
        btnAgree.setOnClickListener(v -> {
            // 如果同意，保存状态并关闭弹窗
            SPUtils.putBoolean(PRIVACY_AGREED_KEY, true);
            isPrivacyAgreed = true;

            // Guards the dismiss call so it is not made on a null dialog or one that is no longer
            // showing.
            if (privacyDialog != null && privacyDialog.isShowing()) {
                privacyDialog.dismiss();
            }

            // 继续应用初始化流程
            initAfterPrivacyAgreed();
        });

        // 创建并显示弹窗
        privacyDialog = builder.create();
        // The size is changed only after show(), on the window the created dialog owns. getWindow
        // is null-checked before use.
        privacyDialog.show();

        // 设置弹窗大小
        Window window = privacyDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());

            // 宽度为屏幕的85%，高度自适应
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(layoutParams);
        }
    }
    /**
     * 用户同意隐私政策后的初始化流程
     */
    private void initAfterPrivacyAgreed() {
        Log.d("Privacy", "用户已同意隐私政策，继续应用初始化");
    }

    @SuppressLint("SuspiciousIndentation")
    private void onClick() {
        // Flips the password field between shown (HideReturnsTransformationMethod) and masked
        // (PasswordTransformationMethod) and swaps the eye icon to match. Any other transformation
        // method falls through both branches and changes nothing.
        bindingView.ivSwitch.setOnClickListener(v -> {
            if (bindingView.etLoginPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
                bindingView.etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                bindingView.ivSwitch.setImageResource(R.drawable.login_hide);
            } else if (bindingView.etLoginPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                bindingView.etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                bindingView.ivSwitch.setImageResource(R.drawable.login_show);
            }
        });

        // Opens RetrieveActivity and keeps this activity on the back stack.
        bindingView.btnLoginRetrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(LoginActivity.this, RetrieveActivity.class);
                startActivity(intent);
            }
        });

        //点击短信验证码
        bindingView.btnLoginIdentify.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View arg0) {

                // 检查是否已同意隐私政策
                if (!isPrivacyAgreed) {
                    // This button is gated by the same privacy check as the two login paths. It
                    // re-opens the dialog instead of sending anything.
                    CommonUtils.showToast("请先阅读并同意隐私政策");
                    showPrivacyDialog();
                    return;
                }

                // Sets a 60-second countdown with 1-second ticks, bound to the send button. The
                // timer is only started after a successful server reply below.
                mCountDownTimer = new LoginCountDownTimer(60000, 1000, bindingView.btnLoginIdentify);
                // The check trims the text, so a phone field holding only spaces counts as empty.
                if (!TextUtils.isEmpty(bindingView.yzmEtLoginUsername.getText().toString().trim())) {
                    // This toast appears before the request is even sent. A server rejection later
                    // shows its own message as well.
                    CommonUtils.showToast("验证码已发送");
                    //发送短信
                    HttpUtil.getInstance().doPost("https://backend.example/api/v1/send/sms")
                            .tag(this)
                            .params("mobile", bindingView.yzmEtLoginUsername.getText().toString())
                            .execute(new StrCallback(LoginActivity.this) {

                                @Override
                                public void onSuccess(Response<String> response) {
                                    super.onSuccess(response);

                                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                                    // A non-zero code shows the server's message and returns
                                    // before the timer starts, so the button stays clickable for
                                    // another try.
                                    if (baseBean.getCode() != 0) {
                                        CommonUtils.showToast(baseBean.getMessage());
                                        return;
                                    }
                                    mCountDownTimer.start();
                                }
                            });

                } else {
                    CommonUtils.showToast("请输入手机号");
                }
            }
        });
    }

    private void cleanEdit() {
        // Sets the starting visibility of the clear buttons because the text watchers below only
        // fire on later edits, not for text already in the fields.
        if (TextUtils.isEmpty(bindingView.etLoginUsername.getText())) {
            bindingView.cleanUser.setVisibility(View.GONE);
        } else {
            bindingView.cleanUser.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bindingView.etLoginPassword.getText())) {
            bindingView.cleanPsw.setVisibility(View.GONE);
        } else {
            bindingView.cleanPsw.setVisibility(View.VISIBLE);
        }
        // When one field gains focus it turns dark (#333333) along with its underline and icon,
        // and the other field turns grey (#808080). Losing focus does nothing here; the recolor
        // comes from the other field's listener when it gains focus.
        bindingView.etLoginUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //选中
                    bindingView.lineLogin.setBackgroundColor(Color.parseColor("#333333"));
                    bindingView.lineLogin2.setBackgroundColor(Color.parseColor("#808080"));
                    bindingView.etLoginPassword.setHintTextColor(Color.parseColor("#808080"));
                    bindingView.etLoginPassword.setTextColor(Color.parseColor("#808080"));
                    bindingView.etLoginUsername.setHintTextColor(Color.parseColor("#333333"));
                    bindingView.etLoginUsername.setTextColor(Color.parseColor("#333333"));
                    bindingView.userImg.setBackground(getResources().getDrawable(R.mipmap.hhq_user_select_true));
                    bindingView.passwordImg.setBackground(getResources().getDrawable(R.mipmap.hhq_password_select_false));
                }
            }
        });
        bindingView.etLoginPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //选中
                    bindingView.lineLogin2.setBackgroundColor(Color.parseColor("#333333"));
                    bindingView.lineLogin.setBackgroundColor(Color.parseColor("#808080"));
                    bindingView.etLoginPassword.setHintTextColor(Color.parseColor("#333333"));
                    bindingView.etLoginPassword.setTextColor(Color.parseColor("#333333"));
                    bindingView.etLoginUsername.setHintTextColor(Color.parseColor("#808080"));
                    bindingView.etLoginUsername.setTextColor(Color.parseColor("#808080"));
                    bindingView.userImg.setBackground(getResources().getDrawable(R.mipmap.hhq_user_select_false));
                    bindingView.passwordImg.setBackground(getResources().getDrawable(R.mipmap.hhq_password_select_true));
                }
            }
        });

        // Shows the clear button while the field has at least one character and hides it when the
        // field is empty.
        bindingView.etLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    //显示清空按钮
                    bindingView.cleanUser.setVisibility(View.VISIBLE);
                } else {
                    bindingView.cleanUser.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bindingView.etLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    //显示清空按钮
                    bindingView.cleanPsw.setVisibility(View.VISIBLE);
                } else {
                    bindingView.cleanPsw.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Setting the text to an empty string fires the watcher above, which then hides this clear
        // button.
        bindingView.cleanUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.etLoginUsername.setText("");
            }
        });
        bindingView.cleanPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.etLoginPassword.setText("");
            }
        });

    }

    private void cleanEdit2() {
        // Mirrors cleanEdit for the phone and verification-code fields of the SMS panel, with the
        // same initial visibility, focus colouring and clear-button rules.
        if (TextUtils.isEmpty(bindingView.yzmEtLoginUsername.getText())) {
            bindingView.cleanPhone.setVisibility(View.GONE);
        } else {
            bindingView.cleanPhone.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bindingView.etLoginIdentity.getText())) {
            bindingView.cleanCode.setVisibility(View.GONE);
        } else {
            bindingView.cleanCode.setVisibility(View.VISIBLE);
        }
        bindingView.yzmEtLoginUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //选中
                    bindingView.lineLogin3.setBackgroundColor(Color.parseColor("#333333"));
                    bindingView.lineLogin4.setBackgroundColor(Color.parseColor("#808080"));
                    bindingView.etLoginIdentity.setHintTextColor(Color.parseColor("#808080"));
                    bindingView.etLoginIdentity.setTextColor(Color.parseColor("#808080"));
                    bindingView.yzmEtLoginUsername.setHintTextColor(Color.parseColor("#333333"));
                    bindingView.yzmEtLoginUsername.setTextColor(Color.parseColor("#333333"));
                    bindingView.phoneImg.setBackground(getResources().getDrawable(R.mipmap.hhq_phone_select_true));
                    bindingView.codeImg.setBackground(getResources().getDrawable(R.mipmap.hhq_password_select_falses));
                }
            }
        });
        bindingView.etLoginIdentity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //选中
                bindingView.lineLogin4.setBackgroundColor(Color.parseColor("#333333"));
                bindingView.lineLogin3.setBackgroundColor(Color.parseColor("#808080"));
                bindingView.etLoginIdentity.setHintTextColor(Color.parseColor("#333333"));
                bindingView.etLoginIdentity.setTextColor(Color.parseColor("#333333"));
                bindingView.yzmEtLoginUsername.setHintTextColor(Color.parseColor("#808080"));
                bindingView.yzmEtLoginUsername.setTextColor(Color.parseColor("#808080"));
                bindingView.phoneImg.setBackground(getResources().getDrawable(R.mipmap.hhq_phone_select_false));
                bindingView.codeImg.setBackground(getResources().getDrawable(R.mipmap.hhq_password_select_trues));
            }
        });
        bindingView.yzmEtLoginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    //显示清空按钮
                    bindingView.cleanPhone.setVisibility(View.VISIBLE);
                } else {
                    bindingView.cleanPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bindingView.etLoginIdentity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    //显示清空按钮
                    bindingView.cleanCode.setVisibility(View.VISIBLE);
                } else {
                    bindingView.cleanCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bindingView.cleanPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.yzmEtLoginUsername.setText("");
            }
        });
        bindingView.cleanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.etLoginIdentity.setText("");
            }
        });

    }

    private void init() {
        // yzmLogin and maLogin swap the two panels. Each one hides itself and its own panel, then
        // shows the other button and the other panel, so exactly one panel and one switch button
        // are visible after a tap.
        bindingView.yzmLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.yzmLogin.setVisibility(View.GONE);
                bindingView.llMa.setVisibility(View.GONE);
                bindingView.maLogin.setVisibility(View.VISIBLE);
                bindingView.llYzm.setVisibility(View.VISIBLE);
            }
        });

        bindingView.maLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.maLogin.setVisibility(View.GONE);
                bindingView.llYzm.setVisibility(View.GONE);
                bindingView.yzmLogin.setVisibility(View.VISIBLE);
                bindingView.llMa.setVisibility(View.VISIBLE);
            }
        });
        // The two submit buttons are routed separately: btnLogin goes to login() for password
        // login and btnLoginYzm goes to login2() for SMS-code login.
        bindingView.btnLogin.setOnClickListener(view -> login());
        bindingView.btnLoginYzm.setOnClickListener(view -> login2());
        // Reads the same preference keys as the links in the privacy dialog, so both places open
        // the same pages.
        bindingView.tvPrivate.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "隐私条款");
            intent.putExtra("url", SPUtils.getString("privacyPolicy", ""));
            startActivity(intent);
        });
        bindingView.tvClaim.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "免责声明");
            intent.putExtra("url", SPUtils.getString("disclaimer", ""));
            startActivity(intent);
        });

    }

    //更新应用
    private void initPermission() {
        // If both storage permissions are already granted, updateApp runs after a 1.5-second
        // delay. Otherwise they are requested at runtime, a grant runs the same delayed call, and
        // a denial shows a toast.
        if (AndPermission.hasPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            new Handler().postDelayed(() -> updateApp(), 1500);
        } else {
            AndPermission.with(this).runtime()
                    .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(data -> new Handler().postDelayed(() -> updateApp(), 1500)).onDenied(data -> ToastUtils.showToast("获取权限失败")).start();
        }
    }

    //登录
    private void login() {

        // 检查是否已同意隐私政策
        if (!isPrivacyAgreed) {
            CommonUtils.showToast("请先阅读并同意隐私政策");
            showPrivacyDialog();
            return;
        }

        // Reads the device id before any validation, so it is refreshed even on attempts that are
        // rejected below.
        m_szAndroidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e("m_szAndroidID", "login: " + m_szAndroidID);
        userName = bindingView.etLoginUsername.getText().toString().trim();
        password = bindingView.etLoginPassword.getText().toString().trim();
        // The terms checkbox is checked first. If it is unticked, no field messages are shown at
        // all.
        if (!bindingView.ckItem.isChecked()) {
            Toast.makeText(this, "请勾选登录条款", Toast.LENGTH_SHORT).show();
            return;
        }
        // The checks run in order and the first failure shows its toast. For example, account "a"
        // with password "12345" passes the two emptiness checks but fails the length rule, since 5
        // is less than 6. A password must be at least 6 characters after trimming.
        if (TextUtils.isEmpty(userName)) {
            CommonUtils.showToast("账号不能为空");
        } else if (TextUtils.isEmpty(password)) {
            CommonUtils.showToast("请先输入密码");
        } else if (password.length() < 6) {
            CommonUtils.showToast("请输入正确的密码格式");
        } else {
            requestPermissions(Constants.LOGIN_PASSWORD);
        }
    }

    private void login2() {

        // 检查是否已同意隐私政策
        if (!isPrivacyAgreed) {
            CommonUtils.showToast("请先阅读并同意隐私政策");
            showPrivacyDialog();
            return;
        }

        m_szAndroidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.e("m_szAndroidID", "login: " + m_szAndroidID);
        phone = bindingView.yzmEtLoginUsername.getText().toString().trim();
        verification = bindingView.etLoginIdentity.getText().toString().trim();

        // The only checks on this path are that both fields are non-empty after trimming. No
        // format or length rule is applied.
        if (TextUtils.isEmpty(phone)) {
            CommonUtils.showToast("手机号码不能为空");
        } else if (TextUtils.isEmpty(verification)) {
            CommonUtils.showToast("请先输入验证码");

        } else {
            requestPermissions(Constants.LOGIN_VERIFICATION);
        }
    }

    /**
     * Passes loginType straight to doLogin. No permission is requested here.
     */
    private void requestPermissions(int loginType) {
        //直接登录
        doLogin(loginType);
    }


    /**
     * @Description: 登录请求（1：账号密码；2：短信验证码）
     */
    @SuppressLint("CheckResult")
    private void doLogin(int loginType) {
        // Checks the network before showing the progress dialog, so an offline device gets a toast
        // and no spinner.
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        // The progress dialog shown here is dismissed by each callback below. getUserInfo and
        // getOrgByToken then show their own.
        ProgressUtils.showProgress(this, 0, false, true);
        ProgressUtils.setLoadText("正在登陆...");
        SPUtils.putInt("jpush_alias_tag", 1);

        if (loginType == Constants.LOGIN_PASSWORD) {
            // The platform value comes from isPad. For example, a large or xlarge screen layout
            // sends "pad", and a normal-size phone sends "Android".
            String platform = !isPad(this) ? "Android" : "pad";
            HttpUtil.getInstance().doPost("https://backend.example/api/v1/Login/checkLogin")
                    .tag(this)
                    .params("accountName", userName)
                    .params("password", AESUtils.encrypt(password, "AES_KEY_16_BYTES"))
                    .params("deviceCode", m_szAndroidID)
                    .params("platform", platform)
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            ProgressUtils.dismiss();
                            UserBean userBean = new Gson().fromJson(response.body(), UserBean.class);
                            //请求结果
                            if (userBean.getCode() != 0) {
                                // One specific server message with code 1 is replaced by a clearer
                                // toast. Every other non-zero code shows the server's own message.
                                if (userBean.getCode() == 1 && userBean.getMessage().equals("登录失败,密码错误！")) {
                                    CommonUtils.showToast("手机号和密码不符");
                                    return;
                                }
                                CommonUtils.showToast(userBean.getMessage());
                                return;
                            }
                            // The token must be saved before getUserInfo runs, because getUserInfo
                            // reads its token parameter back from SPUtils rather than taking it as
                            // an argument.
                            SPUtils.putString("token", userBean.getData().getToken());
                            SPUtils.putInt("user_id", userBean.getData().getUserId());
                            // Both requests start at the same time. Only getUserInfo leads on to
                            // navigation, and nothing on the login path waits for getQueryConfig
                            // to finish.
                            getUserInfo();
                            getQueryConfig();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ProgressUtils.dismiss();
                            CommonUtils.showToast("网络错误，请重新登录");
                        }
                    });
        } else if (loginType == Constants.LOGIN_VERIFICATION) {
            String platform = !isPad(this) ? "Android" : "pad";
            // Sends the phone and code with the same deviceCode and platform values. The response
            // handling matches the password branch except that no message is remapped.
            HttpUtil.getInstance().doPost("https://backend.example/api/v1/Login/sendSms")
                    .tag(this)
                    .params("accountName", phone)
                    .params("code", verification)
                    .params("deviceCode", m_szAndroidID)
                    .params("platform", platform)
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            ProgressUtils.dismiss();
                            UserBean userBean = new Gson().fromJson(response.body(), UserBean.class);
                            if (userBean.getCode() != 0) {
                                CommonUtils.showToast(userBean.getMessage());
                                return;
                            }
                            //请求结果
                            SPUtils.putString("token", userBean.getData().getToken());
                            SPUtils.putInt("user_id", userBean.getData().getUserId());
                            getUserInfo();
                            getQueryConfig();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            ProgressUtils.dismiss();
                            CommonUtils.showToast("网络错误，请重新登录");
                        }
                    });
        }
    }

    private void getQueryConfig() {
        // Copies the organization's feature switches into preferences under keys named after the
        // fields. A non-zero code shows the server message and stores nothing.
        HttpUtil.getInstance().doPost("http://backend.example/api/v1/Org/queryConfig")
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        QueryConfigBean queryConfigBean = new Gson().fromJson(response.body(), QueryConfigBean.class);
                        if (queryConfigBean.getCode() != 0) {
                            CommonUtils.showToast(queryConfigBean.getMessage());
                            return;
                        }
                        QueryConfigBean.DataBean data = queryConfigBean.getData();
                        SPUtils.putString("property_num", data.getOrgPhone());
                        SPUtils.putInt("orgScanQrcode", data.getOrgScanQrcode());
                        SPUtils.putInt("orgGrabOrder", data.getOrgGrabOrder());
                        SPUtils.putInt("orgSendOrder1", data.getOrgSendOrder1());
                        SPUtils.putInt("orgSendOrder2", data.getOrgSendOrder2());
                        SPUtils.putInt("orgSendOrder3", data.getOrgSendOrder3());
                        SPUtils.putInt("orgSendOrder4", data.getOrgSendOrder4());
                        SPUtils.putInt("orgSendOrder0", data.getOrgSendOrder0());
                        SPUtils.putInt("twoDispatchOff", data.getTwoDispatchOff());
                        SPUtils.putInt("orgSign", data.getOrgSign());
                        SPUtils.putInt("wasteWeighOff", data.getWasteWeighOff());
                        SPUtils.putInt("wasteWeighError", data.getWasteWeighError());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        CommonUtils.showToast("网络错误！");
                    }
                });
    }


    /**
     * @Description: 查询用户信息
     */
    private void getUserInfo() {
        // Shows the progress dialog again because doLogin's success callback has already dismissed
        // it.
        ProgressUtils.showProgress(this, 0, false, true);
        ProgressUtils.setLoadText("获取用户信息...");
        HttpUtil.getInstance().doPost("http://backend.example/api/v1/User/info")
                .tag(this)
                .params("token", SPUtils.getString("token", ""))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ProgressUtils.dismiss();
                        UserInfoBean userInfoBean = new Gson().fromJson(response.body(), UserInfoBean.class);
                        if (userInfoBean.getCode() != 0) {
                            CommonUtils.showToast(userInfoBean.getMsg());
                            return;
                        }
                        // Saves the whole raw response body along with the typed password before
                        // any field is parsed.
                        SPUtils.putString("body", response.body());
                        SPUtils.putString("pass_word", password);
                        UserInfoBean.DataBean data = userInfoBean.getData();
                        // When data is null, copying the fields is skipped but getOrgByToken still
                        // runs. Later keys such as rolesId then keep whatever value they held
                        // before.
                        if (data != null) {
                            SPUtils.putString("h5dev", data.getH5dev());
                            SPUtils.putString("h5pre", data.getH5pre());
                            // Overwrites the user_id that doLogin stored with the id from this
                            // response.
                            SPUtils.putInt("user_id", data.getId());
                            SPUtils.putInt("deptOrgId", data.getDepId());
                            SPUtils.putInt("rolesId", data.getRolesId());
                            SPUtils.putInt("userType", data.getUserType());
                            SPUtils.putInt("type", data.getType());
                            SPUtils.putInt("work", data.getWork());
                            SPUtils.putInt("station", data.getStation());
                            SPUtils.putInt("addr_Id", data.getAddrId());
                            SPUtils.putString("headimg", data.getHeadImage());
                            SPUtils.putString("phone", data.getMobile());
                            SPUtils.putString("realName", data.getRealName());
                            SPUtils.putString("deptName", data.getDepName());
                            SPUtils.putString("roleName", data.getRolesName());
                            SPUtils.putString("deviceSn", data.getDeviceSn());
                            SPUtils.putString("workTypeMode", data.getWorkTypeMode());
                            SPUtils.putInt("isTwoDispatch", data.getIsTwoDispatch());
                            SPUtils.putInt("is_supervise_user", data.getIsSuperviseUser());
                        }
                        // Continues the chain only after a successful reply. On an error the
                        // callback only dismisses the progress dialog.
                        getOrgByToken();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ProgressUtils.dismiss();
                    }
                });
    }

    //判断该设备是否是pad
    public boolean isPad(Context context) {
        // Masks out the screen-size bits and compares them with the large constant. So large and
        // xlarge screens return true, while small and normal screens return false.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    /**
     * 获取组织信息
     */
    private void getOrgByToken() {
        // Shows the progress dialog again because getUserInfo's callback has already dismissed it.
        ProgressUtils.showProgress(this, 0, false, true);
        ProgressUtils.setLoadText("获取用户组织信息...");
        HttpUtil.getInstance().doPost("http://backend.example/api/v1/Org/lists")
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ProgressUtils.dismiss();
                        OrgByTokenBean baseBean = new Gson().fromJson(response.body(), OrgByTokenBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        // Only the first organization in the list is used. Its id, name and
                        // version title go into preferences and the title is also passed to
                        // App.setLabel.
                        if (baseBean.getData().size() > 0) {
                            SPUtils.putInt("orgId", baseBean.getData().get(0).getId());
                            SPUtils.putString("orgName", baseBean.getData().get(0).getName());
                            SPUtils.putString("VersionTitle", baseBean.getData().get(0).getVersionTitle());
                            myApp = (App) getApplication();
                            myApp.setLabel(baseBean.getData().get(0).getVersionTitle());
                            SPUtils.putString("OrgByToken", response.body());

                            // The tablet check comes before the title checks, so on a tablet
                            // getBanner decides the next screen whatever the title is. This check
                            // uses DeviceUtils.isTablet, while the platform parameter in doLogin
                            // uses isPad.
                            if (DeviceUtils.isTablet()) {
                                getBanner();
                            } else if (baseBean.getData().get(0).getVersionTitle().equals("医院版")) {
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                finish();
                            } else if (baseBean.getData().get(0).getVersionTitle().equals("住宅版")) {
                                startActivity(new Intent(LoginActivity.this, ZhuZhaiMainActivity.class));
                                finish();
                            } else if (baseBean.getData().get(0).getVersionTitle().equals("学校版")) {
                                startActivity(new Intent(LoginActivity.this, SchoolMainActivity.class));
                                finish();
                            } else if (baseBean.getData().get(0).getVersionTitle().equals("公建版")) {
                                startActivity(new Intent(LoginActivity.this, GongJianMainActivity.class));
                                finish();
                            }
                        } else {
                            // An empty organization list stores nothing and stays on the login
                            // screen.
                            Toast.makeText(LoginActivity.this, "您的账号未找到相应组织，请联系管理员。", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ProgressUtils.dismiss();
                    }
                });
    }

    /**
     * @Description: 查询首页icon
     */
    @SuppressLint("CheckResult")
    private void getBanner() {
        HttpUtil.getInstance().doPost("http://backend.example/api/v1/AppIcon/lists")
                .tag(this)
                //orgId：组织；rolesId：角色
                .params("orgId", SPUtils.getInt("orgId", 0))
                .params("rolesId", SPUtils.getInt("rolesId", 0))
                .params("type", 0)
                .execute(new StrCallback(LoginActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IconBannerBean iconBannerBean = new Gson().fromJson(response.body(), IconBannerBean.class);
                        if (iconBannerBean.getCode() != 0) {
                            CommonUtils.showToast(iconBannerBean.getMessage());
                            return;
                        }
                        List<IconBannerBean.DataBean.AppIconsBean> appIcons = iconBannerBean.getData().getAppIcons();
                        // The flag is set if any icon has mode 19. The loop keeps scanning after a
                        // match, but the result is the same.
                        boolean isRecycler = false;
                        for (IconBannerBean.DataBean.AppIconsBean iconsBean : appIcons) {
                            if (iconsBean.getMode() == 19) {
                                isRecycler = true;
                            }
                        }
                        if (isRecycler) {
                            startActivity(new Intent(LoginActivity.this, MedicalWastePadActivity.class));
                        } else {
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        }
                        // Finishes after starting either activity, so the user cannot go back to
                        // the login screen.
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ProgressUtils.dismiss();
                        CommonUtils.showToast("网络错误，请重新登录");
                    }

                    // onFinish dismisses the progress dialog after both success and error,
                    // including the early return on a non-zero code.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ProgressUtils.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still open so its window does not outlive the activity. It
        // also cancels the last countdown so it stops updating the button after this activity is
        // destroyed.
        super.onDestroy();

        // 清理弹窗
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}

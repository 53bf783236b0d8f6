/*
 * Screen for resetting a forgotten password using a phone number and an SMS code. Tapping the code
 * button posts the phone number. Only when the server answers with code 0 does a 60-second
 * countdown start on that button. Tapping submit checks the new password locally, encrypts it with
 * AESUtils, and posts it with the phone number and code; the screen closes once the server
 * confirms. onCreate must bind the views before cleanEdit runs, because cleanEdit attaches
 * watchers that show each clear icon only while its field has text and enable submit only while
 * all three fields are filled.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityLoginRetrieveBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.view.login.LoginCountDownTimer;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class RetrieveActivity extends BaseActivity<ActivityLoginRetrieveBinding> {
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.et_retrieve_username)
    AppCompatEditText etUserName;
    @BindView(R.id.et_retrieve_identity)
    AppCompatEditText etIdentity;
    @BindView(R.id.et_retrieve_password)
    AppCompatEditText etPassword;
    @BindView(R.id.btn_retrieve_identify)
    AppCompatButton btIdentify;
    @BindView(R.id.btn_login)
    AppCompatButton btLogin;

    /**
     * Countdown shared by identify and onDestroy. identify replaces it on every code request, and
     * onDestroy cancels it so it stops updating the button.
     */
    LoginCountDownTimer mCountDownTimer;

    @OnClick(R.id.btn_retrieve_identify)
    void identify() {
        //倒计时60秒，每秒刷新一次
        if (mCountDownTimer != null) {
            // Cancelling the previous timer first stops two countdowns from driving the same
            // button when the code button is tapped again.
            mCountDownTimer.cancel();
        }
        // 60000 ms in 1000 ms steps gives 60 ticks. The timer is only built here; it does not
        // start until the server accepts the request.
        mCountDownTimer = new LoginCountDownTimer(60000, 1000, btIdentify);
        // The emptiness check uses the trimmed phone number, but the request below sends the text
        // as typed, surrounding spaces included.
        if (!TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            HttpUtil.getInstance().doPost("https://service.example/api/v1/send/sms")
                    .tag(this)
                    .params("mobile", etUserName.getText().toString())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            // A non-zero code shows the server's message and leaves the countdown
                            // unstarted, so the user can request a code again at once.
                            if (baseBean.getCode() != 0) {
                                CommonUtils.showToast(baseBean.getMessage());
                                return;
                            }
                            mCountDownTimer.start();
                            CommonUtils.showToast("验证码已发送");
                        }
                    });
        } else {
            CommonUtils.showToast("请输入手机号");
        }
    }

    @OnClick(R.id.btn_login)
    void commit() {
        // Length is checked first. For example, "a1b2c" has 5 characters and is rejected here
        // without reaching isPassword. The phone number and code are not validated in this method.
        if (etPassword.getText().length() < 6) {
            CommonUtils.showToast("请输入正确的密码格式");
            return;
        } else if (!isPassword(String.valueOf(etPassword.getText()))) {
            CommonUtils.showToast("请输入正确的密码格式");
            return;
        }

        HttpUtil.getInstance().doPost("https://service.example/api/v1/user/updatePwd")
                .tag(this)
                .params("mobile", etUserName.getText().toString())
                .params("code", etIdentity.getText().toString())
                .params("newPassword", AESUtils.encrypt(etPassword.getText().toString(), "AES_KEY_16_BYTES"))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("密码修改成功");
                            // finish() runs only after the server confirms with code 0, so a
                            // failed update keeps everything the user typed on screen.
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_retrieve);
        setTitle("忘记密码");
        // This call must follow setContentView and precede cleanEdit, because it fills the view
        // fields that cleanEdit reads. It also attaches the identify and commit click handlers.
        ButterKnife.bind(this);
        cleanEdit();
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its ticks no longer reach the button after the screen is
        // gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Sets each clear icon's starting visibility from its field's current text. It then registers
     * watchers that keep those icons in sync, and wires the clear icons and the show-password
     * toggle.
     */
    private void cleanEdit() {
        if (TextUtils.isEmpty(etUserName.getText())) {
            bindingView.cleanPhone.setVisibility(View.GONE);
        } else {
            bindingView.cleanPhone.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(etIdentity.getText())) {
            bindingView.cleanCode.setVisibility(View.GONE);
        } else {
            bindingView.cleanCode.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(etPassword.getText())) {
            bindingView.cleanPsw.setVisibility(View.GONE);
        } else {
            bindingView.cleanPsw.setVisibility(View.VISIBLE);
        }
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    bindingView.cleanPhone.setVisibility(View.VISIBLE);
                } else {
                    bindingView.cleanPhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit is enabled only when this field and the other two all have text. Each of
                // the three watchers repeats this check from its own field's side, so typing in
                // any field re-evaluates it.
                if (editable.length() > 0 && etIdentity.getText().length() > 0 && etPassword.getText().length() > 0) {
                    btLogin.setClickable(true);
                    btLogin.setBackgroundResource(R.drawable.button_login);
                } else {
                    btLogin.setClickable(false);
                    btLogin.setBackgroundResource(R.drawable.button_changepassword);
                }
            }
        });

        etIdentity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    bindingView.cleanCode.setVisibility(View.VISIBLE);
                } else {
                    bindingView.cleanCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0 && etUserName.getText().length() > 0 && etPassword.getText().length() > 0) {
                    btLogin.setClickable(true);
                    btLogin.setBackgroundResource(R.drawable.button_login);
                } else {
                    btLogin.setClickable(false);
                    btLogin.setBackgroundResource(R.drawable.button_changepassword);
                }
            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    bindingView.cleanPsw.setVisibility(View.VISIBLE);
                } else {
                    bindingView.cleanPsw.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0 && etUserName.getText().length() > 0 && etIdentity.getText().length() > 0) {
                    btLogin.setClickable(true);
                    btLogin.setBackgroundResource(R.drawable.button_login);
                } else {
                    btLogin.setClickable(false);
                    btLogin.setBackgroundResource(R.drawable.button_changepassword);
                }
            }
        });

        bindingView.cleanPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires this field's watcher, which hides the icon again and
                // disables the submit button.
                etUserName.setText("");
            }
        });
        bindingView.cleanCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etIdentity.setText("");
            }
        });
        bindingView.cleanPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPassword.setText("");
            }
        });
        iv_switch.setOnClickListener(v -> {
            // Switches between plain display (HideReturns) and masked display (Password). If the
            // field has any other transformation method, a tap changes nothing.
            if (etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv_switch.setImageResource(R.drawable.login_hide);
            } else if (etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv_switch.setImageResource(R.drawable.login_show);
            }

        });

    }

    /**
     * 点击返回键时关闭Activity
     *
     * @param item item
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home (up) item only closes this screen; every other item is passed to the
            // superclass.
            case android.R.id.home:
                finish();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Accepts a string only if it has at least one digit, at least one letter, and nothing but
     * ASCII letters and digits. For example, "abc123" passes and "abcdef" fails for lack of a
     * digit. "abc12中" sets isLetter through the last character but fails the regex. An empty
     * string returns false.
     */
    private boolean isPassword(String str) {
        boolean isDigit = false;
        boolean isLetter = false;
        int i = 0;
        while (i < str.length()) {
            if (Character.isDigit(str.charAt(i))) {
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) {
                isLetter = true;
            }
            i++;
        }
        return isDigit && isLetter && str.matches("^[a-zA-Z0-9]+$");
    }
}

/*
 * Shows the phone-number-and-SMS-code login form and asks the server to send a code when the
 * identify button is tapped. getUsername and getPassword return the trimmed phone number and code
 * for the host. cleanEdit wires clear icons, focus styling and text watchers in the same way as
 * the password form, with no prefill. identify creates a 60-second countdown tied to the button
 * and starts it only after the server reports success. onDestroyView cancels that countdown before
 * the bindings are cleared.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.view.login.LoginCountDownTimer;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

/**
 * 登录
 */
public class LoginFragment2 extends Fragment {

    /**
     * Set in onCreateView and used once in onDestroyView to null the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.et_login_identity)
    AppCompatEditText etIdentity;

    @BindView(R.id.et_login_username)
    AppCompatEditText etUserName;

    @BindView(R.id.clean_phone)
    ImageView clean_user;

    @BindView(R.id.clean_code)
    ImageView clean_psw;

    @BindView(R.id.btn_login_identify)
    AppCompatButton btIdentify;

    @BindView(R.id.phone_img)
    ImageView phone_img;

    @BindView(R.id.code_img)
    ImageView code_img;

    @BindView(R.id.line_login)
    View line;

    @BindView(R.id.line_login2)
    View line2;

    /**
     * Holds the timer from the most recent identify call; clearTimer cancels it when the view is
     * destroyed.
     */
    LoginCountDownTimer mCountDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_identity, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike the password form, nothing is prefilled, so the fields start with their layout
        // text.
        cleanEdit();
    }


    private void cleanEdit() {
        if (TextUtils.isEmpty(etUserName.getText())) {
            clean_user.setVisibility(View.GONE);
        } else {
            clean_user.setVisibility(View.VISIBLE);
        }
        // The code field's clear icon is named clean_psw, matching the field names used in the
        // other login form.
        if (TextUtils.isEmpty(etIdentity.getText())) {
            clean_psw.setVisibility(View.GONE);
        } else {
            clean_psw.setVisibility(View.VISIBLE);
        }

        etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    line.setBackgroundColor(Color.parseColor("#006489"));
                    line2.setBackgroundColor(Color.parseColor("#808080"));

                    etIdentity.setHintTextColor(Color.parseColor("#808080"));
                    etIdentity.setTextColor(Color.parseColor("#808080"));

                    etUserName.setHintTextColor(Color.parseColor("#006489"));
                    etUserName.setTextColor(Color.parseColor("#006489"));

                    phone_img.setBackground(getResources().getDrawable(R.mipmap.hhq_phone_select_true));
                    code_img.setBackground(getResources().getDrawable(R.mipmap.hhq_password_select_falses));

                    // Gaining focus on the phone field also resets the send-code button's
                    // background.
                    btIdentify.setBackground(getResources().getDrawable(R.drawable.button_login_identify));
                }
            }
        });

        etIdentity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // This listener has no hasFocus check, so it repaints the form with the code field
                // highlighted on every focus change of that field, both gaining and losing.
                line2.setBackgroundColor(Color.parseColor("#006489"));
                line.setBackgroundColor(Color.parseColor("#808080"));

                etIdentity.setHintTextColor(Color.parseColor("#006489"));
                etIdentity.setTextColor(Color.parseColor("#006489"));

                etUserName.setHintTextColor(Color.parseColor("#808080"));
                etUserName.setTextColor(Color.parseColor("#808080"));

                phone_img.setBackground(getResources().getDrawable(R.mipmap.hhq_phone_select_false));
                code_img.setBackground(getResources().getDrawable(R.mipmap.hhq_password_select_trues));

            }
        });

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The icon follows the field's length after each edit, so clearing the field hides
                // it.
                if (s.length() > 0) {
                    clean_user.setVisibility(View.VISIBLE);
                } else {
                    clean_user.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etIdentity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (s.length() > 0) {
                    clean_psw.setVisibility(View.VISIBLE);
                } else {
                    clean_psw.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clean_user.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                etUserName.setText("");
            }
        });
        clean_psw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Emptying the field fires the watcher above, which hides this icon.
                etIdentity.setText("");
            }
        });

    }

    public String getUsername() {
        return etUserName.getText().toString().trim();
    }

    /**
     * Returns the trimmed SMS code; the name is shared with the password form's getter.
     */
    public String getPassword() {
        return etIdentity.getText().toString().trim();
    }

    public String sendIdentity(){
        return "1";
    }

    @Override
    public void onDestroyView() {
        // The countdown is stopped before bindings are nulled, since it was handed btIdentify.
        clearTimer();
        unbinder.unbind();
        super.onDestroyView();
    }

    private void clearTimer() {
        // Null until identify has run at least once.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Bound through the click binding, which forwards taps on the send-code button here.
     */
    @OnClick(R.id.btn_login_identify)
    void identify() {
        // 60000 ms total with 1000 ms steps, giving 60 ticks. A new timer is built on every tap,
        // even when the phone field is empty, but it is only started on success.
        mCountDownTimer = new LoginCountDownTimer(60000, 1000, btIdentify);
        // The emptiness check uses the trimmed number, while the request below sends the untrimmed
        // text.
        if (!TextUtils.isEmpty(etUserName.getText().toString().trim())) {
            // This message appears as soon as the request is sent, before the server answers.
            CommonUtils.showToast("验证码已发送");
            // Tagging with the fragment groups this request under that tag.
            HttpUtil.getInstance().doPost("https://support.example/api/v1/send/sms")
                    .tag(this)
                    .params("mobile",etUserName.getText().toString())
                    .execute(new StrCallback(getContext()) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            Gson gson = new Gson();
                            BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                            // A non-zero code shows the server's message and leaves the countdown
                            // stopped, so the button can be tapped again; code 0 starts the
                            // countdown.
                            if(baseBean.getCode() != 0){
                                CommonUtils.showToast(baseBean.getMessage());
                            }else{
                                mCountDownTimer.start();
                            }
                        }
                    });
        } else {
            CommonUtils.showToast("请输入手机号");
        }
    }

}

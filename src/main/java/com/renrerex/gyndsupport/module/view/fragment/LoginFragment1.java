/*
 * Shows the username-and-password login form, prefilling both fields from the values stored under
 * "phone" and "pass_word", and exposes the trimmed entries through getUsername and getPassword to
 * whatever hosts the fragment. ButterKnife binds the layout's views in onCreateView.
 * onActivityCreated then fills the fields and calls cleanEdit and onClick, which only attach
 * listeners and so must run after binding. Focus listeners recolor both fields, both dividers and
 * both icons so the focused field stands out. Text watchers show each clear icon only while its
 * field has text, and onDestroyView releases the bindings.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.view.activity.RetrieveActivity;
import com.renrerex.gyndsupport.utils.SPUtils;

/**
 * 登录
 */
public class LoginFragment1 extends Fragment {

    /**
     * Handle returned by ButterKnife.bind; calling unbind on it nulls every bound field, so no
     * view field may be used after onDestroyView.
     */
    protected Unbinder unbinder;

    @BindView(R.id.et_login_password)
    EditText etPassword;

    @BindView(R.id.et_login_username)
    EditText etUserName;

    @BindView(R.id.clean_user)
    ImageView clean_user;

    @BindView(R.id.clean_psw)
    ImageView clean_psw;

    @BindView(R.id.btn_login_retrieve)
    Button btn_login_retrieve;

    @BindView(R.id.iv_switch)
    ImageView iv_switch;

    @BindView(R.id.user_img)
    ImageView user_img;

    @BindView(R.id.password_img)
    ImageView password_img;

    /**
     * Divider painted with the highlight color while the username field has focus; line2 does the
     * same for the password field.
     */
    @BindView(R.id.line_login)
    View line;

    @BindView(R.id.line_login2)
    View line2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_password, container, false);
        // Binding must happen before onActivityCreated, because every later method dereferences
        // the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each stored value is read twice, once for the check and once to set it; a missing or
        // empty value leaves the field as the layout defines it.
        if(!TextUtils.isEmpty(SPUtils.getString("phone", ""))){
            etUserName.setText(SPUtils.getString("phone", ""));
        }
        if(!TextUtils.isEmpty(SPUtils.getString("pass_word", ""))){
            etPassword.setText(SPUtils.getString("pass_word", ""));
        }


        // cleanEdit must follow the prefill, because its first checks set the initial clear-icon
        // visibility for text that was set before any watcher was attached.
        cleanEdit();
        onClick();

    }

    /**
     * 密码显示隐藏
     */
    private void onClick() {
        // Toggles by testing the current transformation method: masked becomes plain with the
        // login_show image, and plain becomes masked with login_hide. Any other method, including
        // none, leaves the tap with no effect.
        iv_switch.setOnClickListener(view -> {

            if (etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                iv_switch.setImageResource(R.drawable.login_hide);
            } else if (etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                iv_switch.setImageResource(R.drawable.login_show);
            }

        });

        // Opens RetrieveActivity on top of the current activity; this fragment keeps no result
        // from it.
        btn_login_retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RetrieveActivity.class);
                startActivity(intent);
            }
        });

    }

    private void cleanEdit() {
        // The watchers added below fire only on later edits, so the icons' starting state for
        // already-present text is set here.
        if (TextUtils.isEmpty(etUserName.getText())) {
            clean_user.setVisibility(View.GONE);
        } else {
            clean_user.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(etPassword.getText())) {
            clean_psw.setVisibility(View.GONE);
        } else {
            clean_psw.setVisibility(View.VISIBLE);
        }

        etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only gaining focus restyles; the other field's listener repaints both fields
                // when focus moves there, so losing focus needs no handling.
                if (hasFocus){
                    line.setBackgroundColor(Color.parseColor("#006489"));
                    line2.setBackgroundColor(Color.parseColor("#808080"));

                    etPassword.setHintTextColor(Color.parseColor("#808080"));
                    etPassword.setTextColor(Color.parseColor("#808080"));

                    etUserName.setHintTextColor(Color.parseColor("#006489"));
                    etUserName.setTextColor(Color.parseColor("#006489"));

                    // The username icon is switched to its selected image and the password icon to
                    // its unselected one; the password listener does the reverse.
                    user_img.setBackground(getResources().getDrawable(R.mipmap.hhq_user_select_true));
                    password_img.setBackground(getResources().getDrawable(R.mipmap.hhq_password_select_false));

                }
            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    line2.setBackgroundColor(Color.parseColor("#006489"));
                    line.setBackgroundColor(Color.parseColor("#808080"));

                    etPassword.setHintTextColor(Color.parseColor("#006489"));
                    etPassword.setTextColor(Color.parseColor("#006489"));

                    etUserName.setHintTextColor(Color.parseColor("#808080"));
                    etUserName.setTextColor(Color.parseColor("#808080"));

                    user_img.setBackground(getResources().getDrawable(R.mipmap.hhq_user_select_false));
                    password_img.setBackground(getResources().getDrawable(R.mipmap.hhq_password_select_true));
                }
            }
        });

        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Deleting the last character gives length 0 and hides the icon; typing the first
                // character shows it again.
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
        etPassword.addTextChangedListener(new TextWatcher() {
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
                // Setting empty text fires the watcher above, which then hides this icon.
                etUserName.setText("");
            }
        });
        clean_psw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                etPassword.setText("");
            }
        });

    }

    /**
     * Surrounding whitespace is dropped, so "  ab " yields "ab"; an empty field yields "".
     */
    public String getUsername() {
        return etUserName.getText().toString().trim();
    }

    public String getPassword() {
        return etPassword.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        // Bindings are released before the superclass call, while the fragment still holds its
        // views.
        unbinder.unbind();
        super.onDestroyView();
    }

}

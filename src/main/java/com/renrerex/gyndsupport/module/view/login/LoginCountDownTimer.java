/*
 * Runs a countdown on a button: each tick disables it and shows the remaining whole seconds, and
 * when it finishes a retry label comes back and the button is clickable again. The view passed in
 * must be a Button, because the constructor casts it.
 */
package com.renrerex.gyndsupport.module.view.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

public class LoginCountDownTimer extends CountDownTimer {
    Button button;//传递过来的Button

    /**
     * @param totalMillis    总时间
     * @param countDownInterval  间隔时间
     */
    public LoginCountDownTimer(long totalMillis, long countDownInterval, View view) {
        super(totalMillis, countDownInterval);
        button = (Button) view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);//防止连续点击
        // Integer division truncates, so 59,999 ms left shows as "59秒".
        button.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        button.setText("重新获取");
        button.setClickable(true);
    }
}

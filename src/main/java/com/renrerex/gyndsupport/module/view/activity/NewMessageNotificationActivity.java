/*
 * Shows whether the app's notifications are on and gives a button that opens the app's system
 * details settings, where the user can change them. The state is read again on every resume.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityNewMessageNotificationBinding;

/**
 * 功能：消息通知
 */
public class NewMessageNotificationActivity extends BaseActivity<ActivityNewMessageNotificationBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message_notification);
        setTitle("新消息通知");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate updates the status text when the user comes back
        // from the settings screen after turning notifications on or off.
        init();
    }

    private void init() {
        if (NotificationUtils.areNotificationsEnabled()){
            bindingView.tvType.setText("已开启");
            bindingView.tvOpen.setText("前往关闭消息通知");
        }else{
            bindingView.tvType.setText("未开启");
            bindingView.tvOpen.setText("前往开启消息通知");
        }
        // Both states open the same app details settings page; only the button text differs.
        bindingView.tvOpen.setOnClickListener(v -> {
            //设置
            PermissionUtils.launchAppDetailsSettings();
        });
    }
}

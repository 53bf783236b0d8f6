/*
 * A text entry screen for either a remark (type 1) or a refusal reason (type 2), prefilled from
 * the "text" extra. On save it does not return an activity result. Instead it posts a MessageEvent
 * over EventBus, tagged with the type number and carrying the trimmed text, and then closes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRetreatAgreeRefuseBinding;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class RetreatAgreeRefuseActivity extends BaseActivity<ActivityRetreatAgreeRefuseBinding> {

    private String text;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retreat_agree_refuse);
        // Any type other than 1, including the default 0, gets the reason title and hint. Only
        // type 2 makes the text mandatory on save.
        type = getIntent().getIntExtra("type", 0);
        text = getIntent().getStringExtra("text");
        bindingView.edContent.setText(text);
        if (type == 1) {
            setTitle("填写备注");
            bindingView.edContent.setHint("备注信息");
        } else {
            setTitle("填写原因");
            bindingView.edContent.setHint("请输入拒绝原因");
        }
        bindingView.btSave.setOnClickListener(v -> {
            // A refusal (type 2) requires a reason; a remark is optional
            boolean enable;
            if (type == 2) {
                enable = !TextUtils.isEmpty(bindingView.edContent.getText().toString().trim());
            } else {
                enable = true;
            }
            if (!enable) {
                CommonUtils.showToastLong("请输入拒绝原因");
                return;
            }
            // The tag is the type as a string ("1" or "2"), which is the value the subscriber
            // checks.
            EventBus.getDefault().post(new MessageEvent(type + "", bindingView.edContent.getText().toString().trim()));
            finish();
        });
    }
}

/*
 * Collects feedback text and posts it with the stored user id to the feedback endpoint, closing
 * the screen once the server answers with code 0.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySettingSuggestionBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

public class SuggestionActivity extends BaseActivity<ActivitySettingSuggestionBinding> {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_suggestion);
        setTitle("意见反馈");

        bindingView.btnCommit.setOnClickListener(view -> {
            // Rejects empty input with a toast before any request is made; text made only of
            // spaces still passes, since only length zero counts as empty.
            if (TextUtils.isEmpty(bindingView.tvSuggestion.getText())) {
                CommonUtils.showToast("内容不能为空！");
                return;
            }

            String content = bindingView.tvSuggestion.getText().toString();
            Log.i(getTag(), content);

            // userId falls back to 0 when no user_id is stored.
            HttpUtil.getInstance()
                    .doPost("http://app.example/api/v1/Feedback/add")
                    .tag(this)
                    .params("userId", SPUtils.getInt("user_id", 0))
                    .params("content", content)
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                            // A non-zero code shows the server's message and keeps the screen open
                            // so the text can be sent again; code 0 confirms and closes the
                            // screen.
                            if (bean.getCode() != 0)
                                CommonUtils.showToast(bean.getMessage());
                            else if (bean.getCode() == 0) {
                                CommonUtils.showToast("提交成功");
                                SuggestionActivity.this.finish();
                            }
                        }
                    });
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button closes the screen and reports the item as not consumed; every
        // other item goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return false;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Base OkGo string callback used by the requests shown here. On success it logs the body with the
 * URL that answered, reads the body as a BaseBean only to check the shared status code, and posts
 * a login-timeout MessageEvent on EventBus. On error it posts a NetworkReady event. Subclasses
 * call super first and then parse the same body into their own bean.
 */
package com.renrerex.gyndsupport.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.LogUtil;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

public abstract class StrCallback extends StringCallback {
    private Context context;



    public StrCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Response<String> response) {
        String jsonString = response.body();
        // The URL comes from the underlying OkHttp request, so the log names the endpoint that
        // actually answered.
        HttpUrl url = response.getRawResponse().request().url();
        if (!TextUtils.isEmpty(jsonString) && !TextUtils.isEmpty(url.url().toString()))
            LogUtil.printJson("jsonUtils", jsonString, url.url().toString());
        // Parsed only for its code; the subclass parses the body again into its own type.
        BaseBean baseBean = new Gson().fromJson(jsonString, BaseBean.class);
        if (baseBean != null)
            if (baseBean.getCode() == -100) {  // 登录状态超时
                EventBus.getDefault().post(new MessageEvent("login_status_time_out", ""));
            }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        Log.d("onError","response:"+response.code());
        // Only a code of -1 posts NetworkReady; any real HTTP error status is just logged.
        if( response.code() ==-1 ){
            EventBus.getDefault().post(new MessageEvent("NetworkReady", ""));
        }
    }
}

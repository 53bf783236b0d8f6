package com.renrerex.gyndsupport.utils;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

/**
 * Starts the app's requests. Every screen posts through doPost and adds its own parameters; the
 * session token stored at login goes with each request as the form field "token" (a screen that
 * sets "token" itself replaces it with the same value).
 */
public class HttpUtil {
    private static HttpUtil instance;

    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * A form POST to the url (multipart once a file is added), carrying the stored token.
     */
    public PostRequest<String> doPost(String url) {
        PostRequest<String> request = OkGo.<String>post(url);
        String token = SPUtils.getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            request.params("token", token);
        }
        return request;
    }
}

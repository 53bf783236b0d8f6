/*
 * Replacement of OkGo (com.lzy.net:okgo), which no registry serves: only what the app calls.
 * Holds the OkHttpClient that App.initHttp builds and starts GET/POST requests on it.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    public static final long DEFAULT_MILLISECONDS = 60000;

    private static final OkGo INSTANCE = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private Application context;
    private OkHttpClient okHttpClient;
    /**
     * Both values are only stored here, and no request reads them. OkGo uses them as each
     * request's default cache settings.
     */
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime;
    private int retryCount = 3;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** A new application starts afresh: the calls of the one before are cancelled and deliver nothing. */
    public OkGo init(Application app) {
        if (context != null && context != app && okHttpClient != null) okHttpClient.dispatcher().cancelAll();
        context = app;
        return this;
    }

    /** Cancels the calls sent with this tag that are still waiting for their answer. */
    public void cancelTag(Object tag) {
        for (okhttp3.Call call : getOkHttpClient().dispatcher().queuedCalls()) if (call.request().tag() == tag) call.cancel();
        for (okhttp3.Call call : getOkHttpClient().dispatcher().runningCalls()) if (call.request().tag() == tag) call.cancel();
    }

    public Application getContext() {
        return context;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        // A null client is accepted here, and getOkHttpClient then builds a new one; OkGo rejects
        // null. All calls of the previous client are also cancelled.
        if (this.okHttpClient != null && this.okHttpClient != okHttpClient) this.okHttpClient.dispatcher().cancelAll();
        this.okHttpClient = okHttpClient;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(DEFAULT_MILLISECONDS, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_MILLISECONDS, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .connectTimeout(DEFAULT_MILLISECONDS, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public OkGo setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must be >= 0");
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }
}

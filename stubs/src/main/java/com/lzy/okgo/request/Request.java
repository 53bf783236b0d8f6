/*
 * Replacement of OkGo's request base (com.lzy.net:okgo), which no registry serves. Collects the
 * tag and the parameters the app adds, builds the okhttp3 call and delivers the callback on the
 * main thread (onStart, onSuccess or onError, onFinish). R is the request's own type, so that
 * the chained calls keep it.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** isReplace (true when left out) replaces the values a key has; false adds one more. */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params, boolean... isReplace) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            put(entry.getKey(), entry.getValue(), isReplace);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file, boolean... isReplace) {
        if (key != null && file != null) {
            List<File> files = fileParams.get(key);
            if (files == null || replaces(isReplace)) {
                files = new ArrayList<>();
                fileParams.put(key, files);
            }
            files.add(file);
        }
        return (R) this;
    }

    private static boolean replaces(boolean[] isReplace) {
        return isReplace == null || isReplace.length == 0 || isReplace[0];
    }

    /** A null key or value is left out. */
    private void put(String key, String value, boolean[] isReplace) {
        if (key == null || value == null) return;
        List<String> values = urlParams.get(key);
        if (values == null || replaces(isReplace)) {
            values = new ArrayList<>();
            urlParams.put(key, values);
        }
        values.add(value);
    }

    protected abstract okhttp3.Request generateRequest();

    public void execute(final AbsCallback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart();
        } else {
            delivery.post(callback::onStart);
        }
        final okhttp3.Request request;
        try {
            request = generateRequest().newBuilder().tag(tag).build();
        } catch (RuntimeException e) {
            deliverError(callback, null, e, OkGo.getInstance().getContext());
            return;
        }
        enqueue(OkGo.getInstance().getOkHttpClient().newCall(request), callback, OkGo.getInstance().getRetryCount(),
                OkGo.getInstance().getContext());
    }

    /** Runs on the main thread, unless the application that made the call has been replaced meanwhile. */
    private static void deliver(Object app, Runnable r) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (app == OkGo.getInstance().getContext()) r.run();
        });
    }

    private void enqueue(Call call, final AbsCallback<T> callback, final int retriesLeft, final Object app) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                // Any IOException is retried while retries are left. OkGo retries only a
                // SocketTimeoutException.
                if (retriesLeft > 0) {
                    enqueue(call.clone(), callback, retriesLeft - 1, app);
                } else {
                    deliverError(callback, null, e, app);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // Any code outside 200..299 becomes an error here. OkGo sends only 404 and codes
                // of 500 and up to onError, and passes every other code to convertResponse.
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, response, new IOException("HTTP " + response.code()), app);
                    return;
                }
                try {
                    final T body = callback.convertResponse(response);
                    final Response<T> result = new Response<>(body, response, null);
                    deliver(app, () -> {
                        callback.onSuccess(result);
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    deliverError(callback, response, t, app);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, okhttp3.Response raw, Throwable t, Object app) {
        final Response<T> result = new Response<>(null, raw, t);
        deliver(app, () -> {
            callback.onError(result);
            callback.onFinish();
        });
    }
}

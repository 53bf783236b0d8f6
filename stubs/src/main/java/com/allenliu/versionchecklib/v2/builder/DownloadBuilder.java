/*
 * Replacement of CheckVersionLib's mission (com.allenliu.versionchecklib, served only by JitPack).
 * executeMission asks the update URL with okhttp (GET query, POST form or POSTJSON body) and hands
 * the answer to the listener on the main thread; when it returns update data, the app's dialog is
 * shown, and its commit view (id versionchecklib_version_dialog_commit) downloads the APK to
 * downloadAPKPath + apkName + ".apk" (again each time when forceRedownload), with the progress in
 * a notification; its cancel view (versionchecklib_version_dialog_cancel) closes it.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one version check and its optional APK download on a shared okhttp client. executeMission
 * builds the request from its RequestVersionBuilder and tracks the call so cancelAll can stop it.
 * It then posts the answer to the listener on the main thread. A non-null UIData opens the app's
 * dialog, whose commit view starts download; download streams the file and refreshes one
 * notification in steps of at least five percent.
 */
public class DownloadBuilder {
    private static final String CHANNEL_ID = "version_service_id";
    private static final int NOTIFICATION_ID = 1;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Call> CALLS = new ArrayList<>();
    private static Dialog shownDialog;

    private final RequestVersionBuilder requestBuilder;
    private final RequestVersionListener listener;
    private String downloadAPKPath;
    private String apkName;
    private boolean forceRedownload;
    private NotificationBuilder notificationBuilder = NotificationBuilder.create();
    private CustomVersionDialogListener customVersionDialogListener;

    DownloadBuilder(RequestVersionBuilder requestBuilder, RequestVersionListener listener) {
        this.requestBuilder = requestBuilder;
        this.listener = listener;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        this.downloadAPKPath = downloadAPKPath;
        return this;
    }

    public DownloadBuilder setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    static synchronized void track(Call call) {
        CALLS.add(call);
    }

    static synchronized void untrack(Call call) {
        CALLS.remove(call);
    }

    public static synchronized void cancelAll() {
        for (Call call : CALLS) call.cancel();
        CALLS.clear();
        if (shownDialog != null && shownDialog.isShowing()) shownDialog.dismiss();
        shownDialog = null;
    }

    private Request versionRequest() {
        Map<String, Object> params = requestBuilder.requestParams;
        if (requestBuilder.requestMethod == HttpRequestMethod.GET) {
            HttpUrl.Builder url = HttpUrl.get(requestBuilder.requestUrl).newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return new Request.Builder().url(url.build()).get().build();
        }
        RequestBody body;
        if (requestBuilder.requestMethod == HttpRequestMethod.POSTJSON) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(params).toString());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = form.build();
        }
        return new Request.Builder().url(requestBuilder.requestUrl).post(body).build();
    }

    public void executeMission(final Context context) {
        final Call call;
        try {
            call = CLIENT.newCall(versionRequest());
        } catch (RuntimeException e) {
            MAIN.post(() -> listener.onRequestVersionFailure(String.valueOf(e.getMessage())));
            return;
        }
        track(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                untrack(call);
                if (!call.isCanceled()) MAIN.post(() -> listener.onRequestVersionFailure(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                untrack(call);
                try (ResponseBody body = response.body()) {
                    final String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        MAIN.post(() -> listener.onRequestVersionFailure(response.code() + " " + response.message()));
                        return;
                    }
                    MAIN.post(() -> {
                        UIData uiData = listener.onRequestVersionSuccess(text);
                        if (uiData != null) showDialog(context, uiData);
                    });
                }
            }
        });
    }

    private void showDialog(final Context context, final UIData uiData) {
        // With no custom dialog listener nothing is shown, unlike CheckVersionLib, which falls
        // back to its own built-in update dialog.
        if (customVersionDialogListener == null) return;
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        if (dialog == null) return;
        View commit = find(context, dialog, "versionchecklib_version_dialog_commit");
        View cancel = find(context, dialog, "versionchecklib_version_dialog_cancel");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                download(context.getApplicationContext(), uiData.getDownloadUrl());
            });
        }
        if (cancel != null) cancel.setOnClickListener(v -> dialog.dismiss());
        synchronized (DownloadBuilder.class) {
            shownDialog = dialog;
        }
        dialog.show();
    }

    private static View find(Context context, Dialog dialog, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void notifyProgress(Context context, int percent, String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "version",
                    NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(notificationBuilder.icon != 0 ? notificationBuilder.icon : android.R.drawable.stat_sys_download)
                .setTicker(notificationBuilder.ticker)
                .setContentTitle(notificationBuilder.contentTitle)
                .setContentText(text)
                .setOnlyAlertOnce(true);
        if (percent >= 0 && percent < 100) builder.setProgress(100, percent, false);
        if (percent >= 100 && notificationBuilder.ringtone) builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void download(final Context context, String url) {
        final File file = new File(downloadAPKPath, apkName + ".apk");
        if (!forceRedownload && file.isFile()) return;
        final Call call;
        try {
            call = CLIENT.newCall(new Request.Builder().url(url).get().build());
        } catch (RuntimeException e) {
            notifyProgress(context, -1, "下载失败");
            return;
        }
        track(call);
        notifyProgress(context, 0, notificationBuilder.contentText);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                untrack(call);
                if (!call.isCanceled()) MAIN.post(() -> notifyProgress(context, -1, "下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                untrack(call);
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    File dir = file.getParentFile();
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                    long total = body.contentLength();
                    long done = 0;
                    int shown = 0;
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent >= shown + 5 && percent < 100) {
                                shown = percent;
                                MAIN.post(() -> notifyProgress(context, percent, notificationBuilder.contentText));
                            }
                        }
                    }
                    // A finished download only updates the notification, and the APK is never
                    // opened for install, unlike CheckVersionLib, which starts the installer once
                    // the download completes.
                    MAIN.post(() -> notifyProgress(context, 100, "下载完成"));
                } catch (IOException e) {
                    file.delete();
                    MAIN.post(() -> notifyProgress(context, -1, "下载失败"));
                }
            }
        });
    }
}

/*
 * Static helpers built on the application context from App. It shows toasts, reads this app's
 * version code and name from PackageManager, converts between dp and px using the display density,
 * and pulls a frame from a video URL. Each toast field is created on first use and then kept.
 * Later calls change the text of that same Toast instead of making a new one.
 */
package com.renrerex.gyndsupport.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.Toast;

import com.renrerex.gyndsupport.App;

import java.util.HashMap;

public class CommonUtils {
    /**
     * Short toast, created on the first showToast call and reused after that, so a new message
     * replaces the text of the one on screen.
     */
    private static Toast toast;
    private static Toast toastLong;
    private static CountDownTimer countDownTimer;

    //短消息
    public static void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT);
            // Centred, then moved 200 px down from the centre.
            toast.setGravity(Gravity.CENTER, 0, 200);
        } else {
            // Gravity is set again when the toast is reused, so every call shows it in the same
            // place.
            toast.setGravity(Gravity.CENTER, 0, 200);
            toast.setText(msg);
        }
        toast.show();
    }

    //长消息
    public static void showToastLong(final String msg) {
        if (toastLong == null) {
            toastLong = Toast.makeText(App.getContext(), msg, Toast.LENGTH_LONG);
            toastLong.setGravity(Gravity.CENTER, 0, 200);
        } else {
            toastLong.setGravity(Gravity.CENTER, 0, 200);
            toastLong.setText(msg);
        }
        toastLong.show();
    }

    /**
     * Returns 0 if the package lookup fails, so callers cannot tell a failure apart from a real
     * version code of 0.
     */
    public static int getVersionCode() {
        PackageManager manager = App.getContext().getPackageManager();
        PackageInfo info = null;
        int versionCode = 0;
        try {
            // Flags 0 ask only for basic package info, which holds the version fields.
            info = manager.getPackageInfo(App.getContext().getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns null if the package lookup fails.
     */
    public static String getVersionName() {
        PackageManager manager = App.getContext().getPackageManager();
        PackageInfo info = null;
        String versionName = null;
        try {
            info = manager.getPackageInfo(App.getContext().getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        final float scale = App.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(float pxValue) {
        final float scale = App.getContext().getResources().getDisplayMetrics().density;
        // For example, 100 px at density 3.0 is 33.33, plus 0.5 gives 33.8, which truncates to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Returns null if any step throws, and the error is only printed. The retriever reads the
     * remote source synchronously, so the call blocks until a frame is decoded or the read fails.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Release is in finally so the retriever is freed on both the success and the
                // failure path. Its own exceptions are swallowed too.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}

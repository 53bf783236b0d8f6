package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.os.Environment;

/**
 * Options of the NetEase IM SDK: where it keeps its cache.
 */
public class NimSDKOptionConfig {

    /**
     * The app's external cache folder when external storage is mounted, else its internal cache
     * folder.
     */
    public static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            storageRootPath = context.getExternalCacheDir().getAbsolutePath();
        }
        if (storageRootPath == null) {
            storageRootPath = context.getCacheDir().getAbsolutePath();
        }
        return storageRootPath;
    }
}

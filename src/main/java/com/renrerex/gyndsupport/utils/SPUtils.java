/*
 * Static wrappers that look up the same private preferences file through App's context on every
 * call, so no instance is kept or needs setting up. Reads return the given default when the key is
 * absent. Writes use apply, so the new value is seen by the next read at once while the disk write
 * happens in the background.
 */
package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrerex.gyndsupport.App;

/**
 * The app's stored settings and session (token, user, org, flags) in one SharedPreferences file.
 * Every write is applied at once.
 */
public class SPUtils {
    private static final String FILE_NAME = "gyndsupport_sp";

    /**
     * Depends on App.getContext() returning a usable context whenever any method here runs.
     */
    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * Reading a key that was stored under another type throws ClassCastException rather than
     * returning the default.
     */
    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putFloat(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key, float defValue) {
        return sp().getFloat(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}

package com.renrerex.gyndsupport.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short and long toasts on the application context.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_LONG).show();
    }
}

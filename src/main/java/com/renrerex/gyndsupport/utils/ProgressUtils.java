package com.renrerex.gyndsupport.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The one loading dialog shown while a request runs. showProgress replaces one already shown;
 * dismiss may be called when none is shown.
 */
public class ProgressUtils {
    private static ProgressDialog progressDialog;

    /**
     * @param theme                  dialog theme, 0 for the default
     * @param canceledOnTouchOutside whether a touch outside closes it
     * @param cancelable             whether the back key closes it
     */
    public static void showProgress(Context context, int theme, boolean canceledOnTouchOutside, boolean cancelable) {
        showProgress(context, theme, canceledOnTouchOutside, cancelable, null);
    }

    public static void showProgress(Context context, int theme, boolean canceledOnTouchOutside, boolean cancelable,
                                    DialogInterface.OnCancelListener listener) {
        dismiss();
        progressDialog = new ProgressDialog(context, theme);
        progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        progressDialog.setCancelable(cancelable);
        progressDialog.setOnCancelListener(listener);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
    }

    public static void setLoadText(String text) {
        if (progressDialog != null) {
            progressDialog.setMessage(text);
        }
    }

    public static boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public static void dismiss() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }
}

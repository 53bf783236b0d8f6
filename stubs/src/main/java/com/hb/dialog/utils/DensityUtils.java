/*
 * Replacement of HBDialog's size helper (com.hb.dialog, served by no registry): the one
 * conversion the app calls.
 */
package com.hb.dialog.utils;

import android.content.Context;

public class DensityUtils {

    public static int px2sp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }
}

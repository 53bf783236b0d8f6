package com.renrerex.gyndsupport.widget.matisse.internal.utils;

import android.content.Context;

public class MatisseDimensionUtil {

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}

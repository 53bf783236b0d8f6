package com.renrerex.gyndsupport.widget.matisse.filter;

import android.content.Context;

/**
 * A rule a picked file must pass; the picker leaves out the files a filter rejects and shows why.
 */
public abstract class Filter {
    public static final int K = 1024;

    /**
     * Null when the file passes, else the reason it is left out.
     */
    public abstract String filter(Context context, String path);
}

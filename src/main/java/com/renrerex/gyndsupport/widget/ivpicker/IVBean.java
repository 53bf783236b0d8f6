package com.renrerex.gyndsupport.widget.ivpicker;

import android.net.Uri;

/**
 * A picture of the picker grid. The screens give it as a path or URL; the grid shows the first
 * source set, in the order uri, resId, url.
 */
public class IVBean {
    private Uri uri;
    private int resId;
    private String url;

    public IVBean(String url) {
        this.url = url;
    }

    public Uri getUri() {
        return uri;
    }

    public int getResId() {
        return resId;
    }

    public String getUrl() {
        return url;
    }
}

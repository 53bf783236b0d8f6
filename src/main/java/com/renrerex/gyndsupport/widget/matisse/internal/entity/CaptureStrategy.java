package com.renrerex.gyndsupport.widget.matisse.internal.entity;

/**
 * Where a photo or video taken from the picker is written: in the shared pictures folder when
 * isPublic, else in the app's own folder; authority is the FileProvider that hands it to the
 * camera app.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}

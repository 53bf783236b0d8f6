/*
 * Replacement of OkGo's transfer progress (com.lzy.net:okgo), which no registry serves: the bytes
 * done and the share done (0..1) that FileCallback.downloadProgress hands to the app.
 */
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
    public float fraction;
}

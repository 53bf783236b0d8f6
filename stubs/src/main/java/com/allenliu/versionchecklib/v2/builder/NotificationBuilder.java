/*
 * Replacement of CheckVersionLib's notification settings (com.allenliu.versionchecklib, served only
 * by JitPack): how the download shows in the notification bar.
 */
package com.allenliu.versionchecklib.v2.builder;

/**
 * Holds the download notification's ringtone, icon, ticker, title and text, which DownloadBuilder
 * reads directly.
 */
public class NotificationBuilder {
    boolean ringtone;
    int icon;
    String ticker;
    String contentTitle;
    String contentText;

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        this.ringtone = ringtone;
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }
}

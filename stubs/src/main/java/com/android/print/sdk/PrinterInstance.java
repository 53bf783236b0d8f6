/*
 * Stand-in for the Bluetooth receipt-printer SDK's printer (com.android.print.sdk, a vendor jar no
 * registry serves). Nothing is sent to a device: the texts and images printed are kept, in order,
 * in printed so a run can read them back.
 */
package com.android.print.sdk;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrinterInstance {
    /** Everything printed so far on any printer: a String per text, a Bitmap per image. */
    public static final List<Object> printed = Collections.synchronizedList(new ArrayList<>());

    private boolean connected = true;

    public void init() {
    }

    public void setFont(int mCharacterType, int mWidth, int mHeight, int mBold) {
    }

    public void setPrinter(int command, int value) {
    }

    public void printText(String content) {
        if (connected && content != null) printed.add(content);
    }

    public void printImage(Bitmap bitmap) {
        if (connected && bitmap != null) printed.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public void closeConnection() {
        connected = false;
    }
}

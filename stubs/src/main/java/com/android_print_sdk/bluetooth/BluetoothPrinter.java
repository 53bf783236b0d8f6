/*
 * Stand-in for the android_print_sdk Bluetooth label printer (a vendor jar no registry serves).
 * openConnection "connects" - it succeeds when an address is given - and tells the handler 101
 * (connected) or 102 (failed); the images and raw bytes printed are kept, in order, in printed so
 * a run can read them back.
 */
package com.android_print_sdk.bluetooth;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BluetoothPrinter {
    public static final int CONNECTED = 101;
    public static final int CONNECT_FAILED = 102;

    /** Everything printed so far on any printer: a Bitmap per image, a byte[] per raw write. */
    public static final List<Object> printed = Collections.synchronizedList(new ArrayList<>());

    private final String address;
    private Handler handler;
    private boolean connected;

    public BluetoothPrinter(String address, int printerType) {
        this.address = address;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void openConnection() {
        connected = !TextUtils.isEmpty(address);
        if (handler != null) handler.sendEmptyMessage(connected ? CONNECTED : CONNECT_FAILED);
    }

    public void closeConnection() {
        connected = false;
    }

    public int printGSImage(Bitmap bitmap) {
        if (!connected || bitmap == null) return -1;
        printed.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        return 0;
    }

    public int printByteData(byte[] data) {
        if (!connected || data == null) return -1;
        printed.add(data.clone());
        return 0;
    }
}

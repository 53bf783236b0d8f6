/*
 * Stand-in for the Bluetooth receipt-printer SDK's connector (com.android.print.sdk, a vendor jar
 * no registry serves): "connects" to the printer at the address - it succeeds when an address is
 * given - and tells the handler 101 (connected) or 102 (failed), as the callers expect.
 */
package com.android.print.sdk.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.android.print.sdk.PrinterInstance;

public class BluetoothPort {
    public static final int CONNECTED = 101;
    public static final int CONNECT_FAILED = 102;

    public PrinterInstance btConnnect(Context context, String address, BluetoothAdapter adapter, Handler handler) {
        if (TextUtils.isEmpty(address)) {
            if (handler != null) handler.sendEmptyMessage(CONNECT_FAILED);
            return null;
        }
        PrinterInstance printer = new PrinterInstance();
        if (handler != null) handler.sendEmptyMessage(CONNECTED);
        return printer;
    }
}

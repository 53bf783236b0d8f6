/*
 * Stand-in for the Newland handheld scanner SDK (com.nlscan.android.scan, a vendor jar no registry
 * serves). There is no scan engine: a run hands a code to scan, which broadcasts it to the app the
 * way the screens listen for it (ACTION_SEND_SCAN_RESULT, the code as GBK bytes in
 * EXTRA_SCAN_RESULT_ONE_BYTES).
 */
package com.nlscan.android.scan;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.Charset;

public class ScanManager {
    public static final String ACTION_SEND_SCAN_RESULT = "com.nlscan.android.scan.SEND_SCAN_RESULT";
    public static final String EXTRA_SCAN_RESULT_ONE_BYTES = "scan_result_one_bytes";
    public static final String EXTRA_SCAN_RESULT_TWO_BYTES = "scan_result_two_bytes";

    private static ScanManager instance;

    public static synchronized ScanManager getInstance() {
        if (instance == null) instance = new ScanManager();
        return instance;
    }

    /** A run scans a code: it goes to the app's receivers as the scanner's broadcast. */
    public void scan(Context context, String code) {
        Intent intent = new Intent(ACTION_SEND_SCAN_RESULT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_SCAN_RESULT_ONE_BYTES, code.getBytes(Charset.forName("GBK")));
        context.sendBroadcast(intent);
    }
}

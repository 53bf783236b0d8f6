/*
 * Replacement of CheckVersionLib's entry point (com.allenliu.versionchecklib, served only by
 * JitPack): starts a version request and cancels the running ones.
 */
package com.allenliu.versionchecklib.v2;

import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }

    /** Stops the requests and downloads still running and closes an update dialog still open. */
    public void cancelAllMission(Context context) {
        DownloadBuilder.cancelAll();
    }
}

/*
 * Replacement of CheckVersionLib's version listener (com.allenliu.versionchecklib, served only by
 * JitPack): gets the update URL's answer on the main thread and returns what the dialog shows, or
 * null when there is no update.
 */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {

    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}

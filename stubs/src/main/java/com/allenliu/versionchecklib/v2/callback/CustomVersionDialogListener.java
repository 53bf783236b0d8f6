/*
 * Replacement of CheckVersionLib's dialog factory (com.allenliu.versionchecklib, served only by
 * JitPack): the app builds the update dialog; its views with the ids
 * versionchecklib_version_dialog_commit and versionchecklib_version_dialog_cancel start the
 * download or close it.
 */
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}

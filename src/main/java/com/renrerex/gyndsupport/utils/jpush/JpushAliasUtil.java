package com.renrerex.gyndsupport.utils.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * Registers the push alias (the user id) so that the server can push to this user. Logout
 * removes it again with JPushInterface.deleteAlias.
 */
public class JpushAliasUtil {
    private static final String TAG = "JpushAliasUtil";
    private static int sequence = 1;
    private final Context context;

    public JpushAliasUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            Log.w(TAG, "alias is empty");
            return;
        }
        JPushInterface.setAlias(context, sequence++, alias);
    }
}

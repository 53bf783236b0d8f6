/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib; the served basesdk 3.2.0 does not match the app's calls: its UserInfoProvider has other methods, and it lacks NIMUtil and uinfo.model.UserInfo).
 * It accepts the calls and connects to nothing: getService hands back an implementation of the
 * service interface whose methods do nothing and return null, 0 or false.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Proxy;

public class NIMClient {
    private static LoginInfo loginInfo;
    private static SDKOptions options;
    private static boolean notification;

    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        loginInfo = info;
        options = sdkOptions;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz},
                (proxy, method, args) -> defaultValue(method.getReturnType()));
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }

    public static void toggleNotification(boolean on) {
        notification = on;
    }
}

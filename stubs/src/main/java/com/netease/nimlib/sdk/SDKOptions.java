/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib; the served basesdk 3.2.0 does not match the app's calls: its UserInfoProvider has other methods, and it lacks NIMUtil and uinfo.model.UserInfo): the options the app sets.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {
    public boolean preloadAttach;
    public UserInfoProvider userInfoProvider;
}

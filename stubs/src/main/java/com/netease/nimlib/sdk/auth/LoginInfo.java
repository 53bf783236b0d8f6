/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib; the served basesdk 3.2.0 does not match the app's calls: its UserInfoProvider has other methods, and it lacks NIMUtil and uinfo.model.UserInfo): an IM account and its token.
 */
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }
}

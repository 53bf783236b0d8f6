/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib; the served basesdk 3.2.0 does not match the app's calls: its UserInfoProvider has other methods, and it lacks NIMUtil and uinfo.model.UserInfo): the kinds of chat session.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team
}

/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib; the served basesdk 3.2.0 does not match the app's calls: its UserInfoProvider has other methods, and it lacks NIMUtil and uinfo.model.UserInfo): the message service call the app makes.
 */
package com.netease.nimlib.sdk.msg;

public interface MsgService {

    void clearMsgDatabase(boolean clearRecent);
}

/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib; the served basesdk 3.2.0 does not match the app's calls: its UserInfoProvider has other methods, and it lacks NIMUtil and uinfo.model.UserInfo): the type of a pending call the app keeps.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
}

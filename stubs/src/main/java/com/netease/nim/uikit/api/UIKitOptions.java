/*
 * Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, a source module no registry serves): the options the app sets.
 */
package com.netease.nim.uikit.api;

public class UIKitOptions {
    public String appCacheDir;
    public boolean initAsync;
}

/*
 * Replacement of SmartRefreshLayout's states (com.scwang.smartrefresh:SmartRefreshLayout 1.1.x),
 * which no registry serves: what the header and footer are told to show.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading, NoMoreData
}

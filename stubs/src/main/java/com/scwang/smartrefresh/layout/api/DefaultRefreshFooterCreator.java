/*
 * Replacement of SmartRefreshLayout's default footer factory (com.scwang.smartrefresh:
 * SmartRefreshLayout 1.1.x), which no registry serves.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}

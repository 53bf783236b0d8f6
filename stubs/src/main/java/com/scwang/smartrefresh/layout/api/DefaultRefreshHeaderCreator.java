/*
 * Replacement of SmartRefreshLayout's default header factory (com.scwang.smartrefresh:
 * SmartRefreshLayout 1.1.x), which no registry serves.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}

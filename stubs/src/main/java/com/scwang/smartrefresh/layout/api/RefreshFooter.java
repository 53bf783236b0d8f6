/*
 * Replacement of SmartRefreshLayout's footer interface (com.scwang.smartrefresh:SmartRefreshLayout
 * 1.1.x), which no registry serves: the view the layout shows below its content.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);
}

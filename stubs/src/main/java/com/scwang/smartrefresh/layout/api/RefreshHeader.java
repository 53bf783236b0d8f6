/*
 * Replacement of SmartRefreshLayout's header interface (com.scwang.smartrefresh:SmartRefreshLayout
 * 1.1.x), which no registry serves: the view the layout shows above its content.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);
}

/*
 * Replacement of SmartRefreshLayout's classic header (com.scwang.smartrefresh:SmartRefreshLayout
 * 1.1.x), which no registry serves: a spinner and a line of text telling the pull state.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Builds a row with a small system spinner, shown only while Refreshing, and a title set to one of
 * three fixed texts. Unlike the library's ClassicsHeader, it draws no arrow, shows no last-update
 * time line and has no refresh-finished text.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        addView(progress);
        title = new TextView(context);
        title.setPadding(padding / 2, 0, 0, 0);
        addView(title);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setBackgroundColor(colors[0]);
        if (colors.length > 1) title.setTextColor(colors[1]);
    }

    @Override
    public void onStateChanged(RefreshState state) {
        progress.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        if (state == RefreshState.ReleaseToRefresh) {
            title.setText("释放立即刷新");
        } else if (state == RefreshState.Refreshing) {
            title.setText("正在刷新...");
        } else {
            title.setText("下拉可以刷新");
        }
    }
}

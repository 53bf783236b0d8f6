/*
 * Makes a grid RecyclerView take the height of all its rows, so it lays out every item without
 * scrolling inside. The height is the first item's measured height times the number of rows. It is
 * computed once and then reused for every later measure pass.
 */
package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoGridLayoutManager extends GridLayoutManager {
    private int measuredWidth = 0;
    private int measuredHeight = 0;

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public AutoGridLayoutManager(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSize, int heightSize) {
        // 用第一个条目的高度乘以行数计算整体高度
        if(measuredHeight <= 0 && state.getItemCount() > 0) {
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                // The first item stands in for every row, so all items are assumed to be the same
                // height.
                measureChild(view, widthSize, heightSize);
                measuredWidth = View.MeasureSpec.getSize(widthSize);
                // The row count is rounded up: 7 items across 3 spans give (7 + 3 - 1) / 3 = 3
                // rows.
                measuredHeight = view.getMeasuredHeight() * ((state.getItemCount() + getSpanCount() - 1) / getSpanCount());
            }
        }
        // The cached values are applied on every pass, including before any item exists.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

}

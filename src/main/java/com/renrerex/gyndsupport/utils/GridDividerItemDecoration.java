/*
 * Works out each cell's offsets from its column, so the shares of neighbouring cells add up to one
 * full gap. A layout manager that is not a grid is treated as one column.
 */
package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a picture grid: every cell gets the same space around it, the
 * outer edges included.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public GridDividerItemDecoration(Context context) {
        // 5dp in whole pixels, rounded.
        this.space = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with a space of 10 and 3 columns: column 0 gets left 10 and right 3, column 1
        // gets left 7 and right 6, column 2 gets left 4 and right 10. Each inner gap is then 3 + 7
        // or 6 + 4 = 10, the same as the outer edges.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Only the first row gets top space; every later row relies on the bottom space of the row
        // above.
        if (position < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}

/*
 * Keeps one scroll offset, offsetX, and places each item by computing its rectangle in the
 * unscrolled strip of pages, then shifting it left by offsetX. onLayoutChildren sizes the cells
 * from the usable area and clamps the offset. scrollHorizontallyBy moves the offset between 0 and
 * one page short of totalWidth, then refills. fill adds only the items whose rectangle meets the
 * visible window, and lays each one out over its whole cell.
 */
package com.renrerex.gyndsupport.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns that follow each other horizontally (the workbench
 * icon grid: 2 rows of 4 per page). Each page is as wide as the RecyclerView; PagingScrollHelper
 * snaps the scroll to whole pages.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {
    private final int rows;
    private final int columns;
    private final int onePageSize;
    private int offsetX = 0;
    private int totalWidth = 0;
    private int itemWidth = 0;
    private int itemHeight = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * The number of pages the items fill.
     */
    public int getTotalPageCount() {
        if (getItemCount() == 0) {
            return 0;
        }
        // Ceiling division: 10 items at 8 per page give (10 + 7) / 8 = 2 pages.
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        // Skipping the pre-layout pass means no predictive item animations are laid out.
        if (state.isPreLayout()) {
            return;
        }
        itemWidth = getUsableWidth() / columns;
        itemHeight = getUsableHeight() / rows;
        totalWidth = getTotalPageCount() * getUsableWidth();
        // The clamp pulls the offset back into range after items are removed or the width shrinks:
        // with 2 pages of 400 px the maximum is 400, so an old offset of 800 becomes 400.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth - getUsableWidth()));
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    private Rect itemRect(int position) {
        // Example with 2 rows of 4 and a usable width of 400 (cells 100 wide): position 10 is page
        // 1, index 2, row 0, column 2, so left = paddingLeft + 400 + 200.
        int page = position / onePageSize;
        int index = position % onePageSize;
        int row = index / columns;
        int column = index % columns;
        int left = getPaddingLeft() + page * getUsableWidth() + column * itemWidth;
        int top = getPaddingTop() + row * itemHeight;
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Every child is scrapped and only those still visible are re-added, so the children
        // follow position order.
        detachAndScrapAttachedViews(recycler);
        // The visible window is in strip coordinates, starting at offsetX and one full view width
        // wide, padding included.
        Rect visible = new Rect(offsetX, 0, offsetX + getUsableWidth() + getPaddingLeft() + getPaddingRight(), getHeight());
        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRect(i);
            if (!Rect.intersects(visible, rect)) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            // Counting the usable size minus one cell as already used leaves each child exactly
            // one cell's width and height to measure in.
            measureChildWithMargins(child, getUsableWidth() - itemWidth, getUsableHeight() - itemHeight);
            layoutDecorated(child, rect.left - offsetX, rect.top, rect.right - offsetX, rect.bottom);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int newX = offsetX + dx;
        int result = dx;
        int max = Math.max(0, totalWidth - getUsableWidth());
        // Example: at offset 350 with a maximum of 400, a dx of 100 consumes only 50. The value
        // returned tells RecyclerView how much was used, and a shortfall marks the edge.
        if (newX > max) {
            result = max - offsetX;
        } else if (newX < 0) {
            result = -offsetX;
        }
        offsetX += result;
        offsetChildrenHorizontal(-result);
        fill(recycler);
        return result;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getUsableWidth();
    }

    @Override
    public void scrollToPosition(int position) {
        int page = position / onePageSize;
        // Jumps to the start of the page that holds the position, not to the item itself; the
        // offset takes effect in the next layout pass.
        offsetX = page * getUsableWidth();
        requestLayout();
    }
}

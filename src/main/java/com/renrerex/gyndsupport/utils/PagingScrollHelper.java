/*
 * Keeps the horizontal scroll position itself by adding up each onScrolled dx, because the
 * RecyclerView scrolls freely. Page boundaries are multiples of the visible width inside the
 * padding. setUpRecycleView must be called first: it takes over flings and watches drag and idle
 * states, and both snap and notifyPage depend on the RecyclerView it stores. After a fling, or an
 * idle stop between pages, snap scrolls by the missing distance and reports the target page;
 * notifyPage passes on only changes of page.
 */
package com.renrerex.gyndsupport.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontally scrolled RecyclerView (HorizontalPageLayoutManager) move by whole pages:
 * when a drag or fling ends, it settles on the nearest page (or the next one in the direction of
 * a fling) and reports the page index to the listener, which moves the page dots.
 */
public class PagingScrollHelper {
    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    /**
     * Running horizontal offset in pixels; startX is that offset when the current drag began.
     */
    private int offsetX = 0;
    private int startX = 0;
    private int flingDirection = 0;
    /**
     * -1 makes the first report go through whatever the page is.
     */
    private int lastPageIndex = -1;

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    public void setUpRecycleView(RecyclerView recycleView) {
        mRecyclerView = recycleView;
        recycleView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                flingDirection = Integer.signum(velocityX);
                snap();
                // Consumes the fling, so the RecyclerView does not coast on its own; snap scrolls
                // instead.
                return true;
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    startX = offsetX;
                    flingDirection = 0;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A drag released without a fling can stop between pages, and then it is
                    // snapped; a stop exactly on a boundary is only reported.
                    if (offsetX % pageWidth() != 0) {
                        snap();
                    } else {
                        notifyPage();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                offsetX += dx;
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * Starts again from the first page after the layout manager was set or changed.
     */
    public void updateLayoutManger() {
        offsetX = 0;
        startX = 0;
        lastPageIndex = -1;
    }

    /**
     * Shows the page holding the position at once.
     */
    public void scrollToPosition(int position) {
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.scrollToPosition(position);
        // The offset is re-read from the view, so later snaps measure from the new position.
        offsetX = mRecyclerView.computeHorizontalScrollOffset();
        notifyPage();
    }

    private int pageWidth() {
        int width = mRecyclerView.getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight();
        // Falls back to 1 before layout, so divisions by the width never divide by zero.
        return width > 0 ? width : 1;
    }

    private int pageCount() {
        int range = mRecyclerView.computeHorizontalScrollRange();
        // Ceiling division: a 2500 px range on a 1000 px page gives 3 pages.
        return Math.max(1, (range + pageWidth() - 1) / pageWidth());
    }

    private void snap() {
        int width = pageWidth();
        int page;
        // With 1000 px pages: starting at 1000, a fling right gives page 2 and a fling left gives
        // page 0. Starting at 1300, a fling left gives page 1. Without a fling, offset 1600 rounds
        // to (1600 + 500) / 1000 = 2.
        if (flingDirection > 0) {
            page = startX / width + 1;
        } else if (flingDirection < 0) {
            page = startX / width - (startX % width == 0 ? 1 : 0);
        } else {
            page = (offsetX + width / 2) / width;
        }
        // Clamped to the existing pages, so flinging past either end stays on the first or last
        // page.
        page = Math.max(0, Math.min(page, pageCount() - 1));
        int dx = page * width - offsetX;
        if (dx != 0) {
            mRecyclerView.smoothScrollBy(dx, 0);
        }
        flingDirection = 0;
        // The page is reported as soon as the scroll starts; the idle stop that follows on the
        // boundary reports it again, and lastPageIndex drops that repeat.
        notifyPage(page);
    }

    private void notifyPage() {
        notifyPage(offsetX / pageWidth());
    }

    private void notifyPage(int page) {
        if (page != lastPageIndex) {
            lastPageIndex = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(page);
            }
        }
    }
}

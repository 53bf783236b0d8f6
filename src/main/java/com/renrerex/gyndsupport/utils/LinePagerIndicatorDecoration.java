/*
 * Draws a row of short page lines over the bottom of a RecyclerView, one per adapter item.
 * getItemOffsets reserves a band of indicatorHeight under every item, and onDrawOver draws into
 * that band after the children are drawn. All lines are first drawn in the inactive colour. Then
 * the active colour is split between the first visible item's line and the next one in proportion
 * to how far that item has scrolled out, so the highlight slides along while the user swipes.
 */
package com.renrerex.gyndsupport.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Short lines under a horizontal, page-snapping RecyclerView (the task cards), one per item, the
 * one of the item in view highlighted.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * The system display density, read once when the class loads, so every size below is in dp.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Height of the band reserved under each item; the lines run through its middle.
     */
    private final int indicatorHeight = (int) (DP * 16);
    private final float indicatorStrokeWidth = DP * 2;
    private final float indicatorItemLength = DP * 12;
    private final float indicatorItemPadding = DP * 4;
    private final Paint paint = new Paint();
    private final int colorActive = Color.parseColor("#1E88E5");
    private final int colorInactive = Color.parseColor("#DDDDDD");

    public LinePagerIndicatorDecoration() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(indicatorStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, or zero or one item, nothing is drawn, since there is no page to choose
        // between.
        if (adapter == null || adapter.getItemCount() <= 1) {
            return;
        }
        int itemCount = adapter.getItemCount();
        float totalLength = indicatorItemLength * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * indicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Centres the whole row. For example, with density 2 and 3 items, the lines are 24 px each
        // and the gaps 8 px, for 72 + 16 = 88 px in all; on a 400 px wide list the row starts at
        // (400 - 88) / 2 = 156.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2f;
        float indicatorPosY = parent.getHeight() - indicatorHeight / 2f;

        paint.setColor(colorInactive);
        float itemWidth = indicatorItemLength + indicatorItemPadding;
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawLine(start, indicatorPosY, start + indicatorItemLength, indicatorPosY, paint);
            start += itemWidth;
        }

        // Only a LinearLayoutManager can report the visible position; with any other layout
        // manager the lines stay grey.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }
        View activeChild = layoutManager.findViewByPosition(activePosition);
        if (activeChild == null) {
            return;
        }
        // The share of the active item already scrolled off to the left. For example, a 400 px
        // wide child at left -100 gives 0.25. With a 24 px line, the active colour covers the last
        // 18 px of this line and the first 6 px of the next one.
        float progress = activeChild.getWidth() == 0 ? 0
                : (float) -activeChild.getLeft() / activeChild.getWidth();
        paint.setColor(colorActive);
        float highlightStart = indicatorStartX + itemWidth * activePosition;
        float partialLength = indicatorItemLength * progress;
        c.drawLine(highlightStart + partialLength, indicatorPosY,
                highlightStart + indicatorItemLength, indicatorPosY, paint);
        // The last item has no following line to carry the rest of the highlight.
        if (activePosition < itemCount - 1) {
            highlightStart += itemWidth;
            c.drawLine(highlightStart, indicatorPosY, highlightStart + partialLength, indicatorPosY, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves the band under each item, so the lines sit below the card rather than on top of
        // it.
        outRect.bottom = indicatorHeight;
    }
}

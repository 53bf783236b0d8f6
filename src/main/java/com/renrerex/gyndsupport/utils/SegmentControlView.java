/*
 * Segments exist only after setViewPager runs; the constructors just read the optional text array
 * and draw the rounded border. selectedIndex is shared by the tap handlers and the pager's page
 * listener, and both paths go through select, which repaints every child. The pager needs its
 * adapter set before setViewPager, or no segments are built.
 */
package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrerex.gyndsupport.R;

/**
 * A row of segments tied to a ViewPager: one segment per page, named by the layout's
 * scv_TextArray (a string array) where it gives one, else by the adapter's page titles. The
 * segment of the page shown is highlighted; tapping a segment reports its index to the listener,
 * which turns the pager.
 */
public class SegmentControlView extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");

    private OnSegmentChangedListener onSegmentChangedListener;
    private int selectedIndex = 0;
    private CharSequence[] texts;

    public SegmentControlView(Context context) {
        super(context);
        init();
    }

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When the layout gives no scv_TextArray, texts stays null and every title comes from the
        // adapter.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentControlView);
        texts = a.getTextArray(R.styleable.SegmentControlView_scv_TextArray);
        a.recycle();
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(dp(1), COLOR_SELECTED);
        border.setCornerRadius(dp(4));
        setBackground(border);
    }

    private int dp(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 1dp gives 1.5
        // + 0.5 = 2.0, so 2px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int newSelectedIndex);
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.onSegmentChangedListener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Builds the segments from the pager's adapter and follows its page changes.
     */
    public void setViewPager(ViewPager viewPager) {
        // Clears old segments so a second call rebuilds the row instead of appending to it.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the count is 0, so the loop never reaches adapter.getPageTitle on a null
        // adapter.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            // A shorter text array is topped up from the adapter: with two texts and three pages,
            // segment 2 uses getPageTitle(2); a null title shows as empty text.
            CharSequence title = texts != null && i < texts.length ? texts[i] : adapter.getPageTitle(i);
            TextView segment = new TextView(getContext());
            segment.setText(title == null ? "" : title);
            segment.setGravity(Gravity.CENTER);
            segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            segment.setPadding(dp(12), dp(6), dp(12), dp(6));
            segment.setOnClickListener(v -> {
                // Tapping the segment already selected does nothing and does not call the
                // listener.
                if (index != selectedIndex) {
                    select(index);
                    if (onSegmentChangedListener != null) {
                        onSegmentChangedListener.onSegmentChanged(index);
                    }
                }
            });
            // Zero width with weight 1 gives every segment an equal share of the row.
            addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Highlights the pager's current page without calling the listener.
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes only repaint the highlight; the listener is not called here, so a
                // listener that turns the pager does not feed back into itself.
                select(position);
            }
        });
    }

    /**
     * An index outside the child range leaves every segment unhighlighted but is still stored as
     * selectedIndex.
     */
    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            segment.setSelected(i == index);
            segment.setTextColor(i == index ? Color.WHITE : COLOR_SELECTED);
            segment.setBackgroundColor(i == index ? COLOR_SELECTED : Color.TRANSPARENT);
        }
    }
}

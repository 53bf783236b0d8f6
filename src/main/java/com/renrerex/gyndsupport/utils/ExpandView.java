package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical section that folds away: the screens open it and close it from an arrow next to
 * its title.
 */
public class ExpandView extends LinearLayout {
    private boolean isExpand;

    public ExpandView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Sets the first state, shown or folded.
     */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        setVisibility(isExpand ? VISIBLE : GONE);
    }

    public void open() {
        if (!isExpand) {
            isExpand = true;
            setVisibility(VISIBLE);
        }
    }

    public void close() {
        if (isExpand) {
            isExpand = false;
            setVisibility(GONE);
        }
    }
}

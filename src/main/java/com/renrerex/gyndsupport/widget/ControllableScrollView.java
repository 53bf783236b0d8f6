/*
 * A NestedScrollView that only intercepts touch gestures from its children after
 * setScrollable(true). The flag starts false, so a new instance leaves every gesture to its
 * children until it is enabled.
 */
package com.renrerex.gyndsupport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class ControllableScrollView extends NestedScrollView {

    private boolean isScrollable;

    public ControllableScrollView(@NonNull Context context) {
        this(context, null);
    }

    public ControllableScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControllableScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When this returns false, the event goes to the children; the view's own onTouchEvent
        // still runs if no child consumes the touch.
        if (isScrollable) {
            return super.onInterceptTouchEvent(ev);
        } else return false;
    }

    public void setScrollable(boolean enable) {
        isScrollable = enable;
    }
}

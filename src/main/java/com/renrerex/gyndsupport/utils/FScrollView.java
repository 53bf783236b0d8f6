/*
 * A ScrollView that takes over a drag only when the move since the previous event is more vertical
 * than horizontal. Other moves are left to its child views. The last touch position is saved on
 * every intercept call, so each move is compared only with the event just before it.
 */
package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class FScrollView extends ScrollView {

    /**
     * Updated at the end of every onInterceptTouchEvent call.
     */
    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    public FScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();

        boolean intercepted = false;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                //调用super以记录按下时的状态
                super.onInterceptTouchEvent(ev);

                //DOWN事件不拦截
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //判断滑动是垂直还是水平，垂直滑动则拦截
                if (Math.abs(x - mLastXIntercept) < Math.abs(y - mLastYIntercept)) {
                    intercepted = true;
                } else {
                    intercepted = false;
                }
                break;
            // Other actions, such as cancel, also leave intercepted false.
            case MotionEvent.ACTION_UP:
                intercepted = false;
                break;
        }
        mLastXIntercept = x;
        mLastYIntercept = y;
        return intercepted;
    }

    }

/*
 * Replacement of XTabLayout (com.androidkun:XTabLayout, which no registry serves), built on the
 * material TabLayout: tabs bound to a ViewPager (setupWithViewPager comes from TabLayout), with
 * the number of tabs that share the width at once.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Up to this number of tabs share the width evenly; more of them scroll. */
    public void setxTabDisplayNum(int displayNum) {
        setTabGravity(GRAVITY_FILL);
        setTabMode(MODE_FIXED);
        // the tabs come from setupWithViewPager, after this call
        post(() -> {
            if (getTabCount() > displayNum) setTabMode(MODE_SCROLLABLE);
        });
    }
}

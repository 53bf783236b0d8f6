package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The comment bar at the bottom of the moments list, shown while a comment is written.
 */
public class CommentView extends LinearLayout {

    public CommentView(Context context) {
        super(context);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

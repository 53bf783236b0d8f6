package com.renrerex.gyndsupport.utils;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The PopupWindow of the order filter panel.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}

/*
 * Callback that reports a checked or unchecked state as one boolean.
 */
package com.renrerex.gyndsupport.widget.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}

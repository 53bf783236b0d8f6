/*
 * Callback receiving the long-pressed item and its position in the list.
 */
package com.renrerex.gyndsupport.base.baseadapter;

public interface OnItemLongClickListener<T> {
    void onLongClick(T t, int position);
}

/*
 * Callback receiving the clicked item and its position in the list.
 */
package com.renrerex.gyndsupport.base.baseadapter;

public interface OnItemClickListener<T> {
    void onClick(T t, int position);
}

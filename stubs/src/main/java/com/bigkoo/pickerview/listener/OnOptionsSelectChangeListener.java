/*
 * Replacement of Android-PickerView's options change listener (com.contrarywind:Android-PickerView
 * 4.1.9), which no registry serves: the positions each time a wheel stops on a new item.
 */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}

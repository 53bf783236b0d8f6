/*
 * Replacement of Android-PickerView's options listener (com.contrarywind:Android-PickerView 4.1.9),
 * which no registry serves: the positions chosen on each level when the user confirms.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}

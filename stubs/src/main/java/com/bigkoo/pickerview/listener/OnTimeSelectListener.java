/*
 * Replacement of Android-PickerView's time listener (com.contrarywind:Android-PickerView 4.1.9),
 * which no registry serves: the date and time chosen when the user confirms.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}

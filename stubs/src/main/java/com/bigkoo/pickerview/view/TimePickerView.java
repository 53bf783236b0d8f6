/*
 * Replacement of Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView 4.1.9),
 * which no registry serves: a wheel for each of year, month, day, hour, minute and second that
 * the type turns on, starting at the given date and kept inside the given range (1900 to 2100 when
 * none); the fields without a wheel keep the start date's values. Confirm gives the date to the
 * time listener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheelViews = new WheelView[6];
    private final int[] min = new int[6];
    private final Calendar selected = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = Calendar.getInstance();
        end = Calendar.getInstance();
        // When only one end of the range is given, both ends fall back to 1900 to 2100 here,
        // whereas the real picker keeps the end it was given and defaults only the other.
        if (options.startDate != null && options.endDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (options.date != null) selected.setTimeInMillis(options.date.getTimeInMillis());
        clampToRange();
        for (int i = 0; i < 6; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            final int field = i;
            wheelViews[i] = addWheel(options.isCenterLabel ? options.labels[i] : null);
            wheelViews[i].setCyclic(options.cyclic);
            wheelViews[i].setOnItemSelectedListener(index -> {
                set(field, min[field] + index);
                refresh();
            });
        }
        refresh();
    }

    private void clampToRange() {
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
    }

    /** Value shown on wheel i for the calendar: months count from 1. */
    private int value(Calendar calendar, int i) {
        int value = calendar.get(FIELDS[i]);
        return i == 1 ? value + 1 : value;
    }

    private void set(int i, int value) {
        if (i == 1) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.MONTH, value - 1);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (i == 0) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.YEAR, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[i], value);
        }
    }

    /** Rebuilds every wheel's range for the selected date and puts the wheels on it. */
    private void refresh() {
        clampToRange();
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int low;
            int high;
            if (i == 0) {
                low = start.get(Calendar.YEAR);
                high = end.get(Calendar.YEAR);
            } else {
                low = i == 1 || i == 2 ? 1 : 0;
                high = i == 1 ? 12 : i == 2 ? selected.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59;
                if (atStart) low = Math.max(low, value(start, i));
                if (atEnd) high = Math.min(high, value(end, i));
            }
            int current = value(selected, i);
            atStart = atStart && current == value(start, i);
            atEnd = atEnd && current == value(end, i);
            min[i] = low;
            if (wheelViews[i] != null) {
                wheelViews[i].setAdapter(new RangeAdapter(low, high, options.isCenterLabel ? "" : options.labels[i]));
                wheelViews[i].setCurrentItem(current - low);
            }
        }
    }

    @Override
    protected void returnData(View clicked) {
        // The date is the selected calendar as it stands, so it keeps the milliseconds of the
        // given date or of now; the real picker parses the wheels' text as yyyy-MM-dd HH:mm:ss, so
        // its date always has zero milliseconds.
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selected.getTime(), clicked);
    }

    private static class RangeAdapter implements WheelAdapter<String> {
        private final int low;
        private final int high;
        private final String label;

        RangeAdapter(int low, int high, String label) {
            this.low = low;
            this.high = high;
            this.label = label == null ? "" : label;
        }

        @Override
        public int getItemsCount() {
            return Math.max(0, high - low + 1);
        }

        @Override
        public String getItem(int index) {
            int value = low + index;
            return (value < 10 ? "0" + value : String.valueOf(value)) + label;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) return i;
            }
            return -1;
        }
    }
}

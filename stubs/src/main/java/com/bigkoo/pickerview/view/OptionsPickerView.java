/*
 * Replacement of Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView
 * 4.1.9), which no registry serves: one wheel of options, or two linked ones (the second shows the
 * list that belongs to the first wheel's item). Each stop of a wheel goes to the change listener;
 * confirm gives the positions to the select listener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<? extends List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(null);
        wheel2 = addWheel(null);
        wheel1.setCyclic(false);
        wheel2.setCyclic(false);
        wheel2.setVisibility(View.GONE);
        wheel1.setOnItemSelectedListener(index -> {
            if (options2Items != null) {
                wheel2.setCurrentItem(0);
                wheel2.setAdapter(adapter(level2(index)));
            }
            changed();
        });
        wheel2.setOnItemSelectedListener(index -> changed());
    }

    private List<T> level2(int option1) {
        if (options2Items == null || option1 < 0 || option1 >= options2Items.size()) return Collections.emptyList();
        List<T> items = options2Items.get(option1);
        return items == null ? Collections.<T>emptyList() : items;
    }

    private void changed() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getCurrentItem(), option2(), 0);
        }
    }

    private int option2() {
        return options2Items == null ? 0 : wheel2.getCurrentItem();
    }

    private static <T> WheelAdapter<T> adapter(final List<T> items) {
        return new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public T getItem(int index) {
                return index >= 0 && index < getItemsCount() ? items.get(index) : null;
            }

            @Override
            public int indexOf(T o) {
                return items == null ? -1 : items.indexOf(o);
            }
        };
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setCurrentItem(0);
        wheel1.setAdapter(adapter(options1Items));
        wheel2.setCurrentItem(0);
        wheel2.setAdapter(adapter(level2(0)));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void returnData(View clicked) {
        if (options.optionsSelectListener != null) {
            // Here and in changed() the third position is always 0, because this stub has at most
            // two linked wheels, while the library's picker can also link a third level of
            // options.
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), option2(), 0, clicked);
        }
    }
}

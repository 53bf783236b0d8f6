/*
 * Concrete binding for activity_time, with no variables, includes or observed fields. The
 * constructor maps fourteen slots from the view tree by id, casts thirteen of them into the
 * base-class fields and keeps the root linear layout, then marks a single dirty bit. Since nothing
 * is observed, executeBindings only clears that bit, and hasPendingBindings is false after the
 * first pass.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTimeBindingImpl extends ActivityTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so slots come only from the root and the id lookups
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot from 1 to 13, and slot 0 is the root, so the total passed to
        // mapBindings is 14.
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvData, 1);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.view1, 2);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvDay, 3);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvDay2, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.view2, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvOk, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llDay, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.calendarView, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llWheelView, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.wheelView, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.wheelView2, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llWheelView2, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.wheelView3, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must equal the highest slot, 13, plus one, or the casts below read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of sequence to follow the base-class parameter order: calendarView
        // comes from slot 8 and llDay from slot 7.
        super(bindingComponent, root, 0
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (com.contrarywind.view.WheelView) bindings[10]
            , (com.contrarywind.view.WheelView) bindings[11]
            , (com.contrarywind.view.WheelView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root view once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit has no variable behind it; setting it forces exactly one pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, yet any id is reported as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Implements the binding for activity_warning_complete, a layout with no variables or expressions.
 * The public constructor has mapBindings walk the view tree into an 11-slot array. sViewsWithIds
 * places each view that has an id at its index, and the root goes in slot 0. The private
 * constructor casts each slot to its field and passes it up. The dirty flag only records whether a
 * rebind is pending, so executeBindings has nothing to apply beyond clearing it.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityWarningCompleteBindingImpl extends ActivityWarningCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWarningCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 covers the root at index 0 plus the ten indexes, 1 to 10, listed in
        // sViewsWithIds; a smaller count would leave no room for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWarningCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. Each cast reads the slot given in the static block;
        // for example, R.id.tv_time1 maps to 2, so bindings[2] becomes tvTime1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so it can later be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class defines. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored and every variable id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    static {
        // The layout includes no other layouts, so mapBindings receives a null include table.
        sIncludes = null;
        // Indexes start at 1 because slot 0 is taken by the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jd_time, 1);
        sViewsWithIds.put(R.id.tv_time1, 2);
        sViewsWithIds.put(R.id.ll_executorName, 3);
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.tv_time2, 5);
        sViewsWithIds.put(R.id.ll_completion, 6);
        sViewsWithIds.put(R.id.llnr, 7);
        sViewsWithIds.put(R.id.tvReport, 8);
        sViewsWithIds.put(R.id.hb_img, 9);
        sViewsWithIds.put(R.id.iv_picker, 10);
    }
}

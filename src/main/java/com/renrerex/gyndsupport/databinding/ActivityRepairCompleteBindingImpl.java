/*
 * Provides the concrete binding for activity_repair_complete. A static table gives each view id a
 * slot in a 15-entry array. mapBindings fills that array from the view tree, with the root
 * LinearLayout in slot 0. The private constructor then casts the slots and hands them to the
 * parent in the parent's field order. The layout binds no variables or observables, so one dirty
 * flag is the whole binding state, and executeBindings only clears it.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityRepairCompleteBindingImpl extends ActivityRepairCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices cast in the private constructor; changing
        // one without the other gives a view the wrong field or a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.llConsumables, 11);
        sViewsWithIds.put(R.id.recyclerViewCon, 12);
        sViewsWithIds.put(R.id.sign_img, 13);
        sViewsWithIds.put(R.id.iv_picker3, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRepairCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 15 because the fourteen ids fill slots 1 to 14 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRepairCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched; this matches
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[10]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that data binding uses to find this view while mapping, now that the
        // view is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later bind calls for the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, the one listed as null in the flag mapping below.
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
        boolean variableSet = true;
            // No variable is stored; the method returns true whatever id is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass just resets the dirty state, so
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set. This initializer runs after the super constructor, and the constructor
     * body then calls invalidateAll, which replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

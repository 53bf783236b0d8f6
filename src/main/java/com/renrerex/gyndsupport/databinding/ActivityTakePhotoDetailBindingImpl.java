/*
 * Concrete binding for the take-photo detail screen, with one observed field: the included
 * task-evaluate layout. The constructor maps eight slots out of the view tree, passes seven of
 * them to the base constructor and keeps the root scroll view itself, then marks itself dirty.
 * Whole-binding changes reported by the child set bit 0x1. executeBindings clears all bits and
 * then runs the child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also forward to the child.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTakePhotoDetailBindingImpl extends ActivityTakePhotoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root scroll view, 1 the completion layout holding the include, 2
        // the included binding, and 3 to 7 the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The single include view_task_evaluate sits inside slot 1 and lands at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_task_evaluate"},
            new int[] {2},
            new int[] {com.renrerex.gyndsupport.R.layout.view_task_evaluate});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression are found by id; each slot number must match the cast
        // in the private constructor, for example tv_time at 3 becomes tvTime.
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_time, 3);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llReport, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvReport, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.hb_img, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker2, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityTakePhotoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTakePhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the included binding; arguments follow the base constructor's
        // order, not slot order, so hb_img from slot 6 comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the two tagged views, slot 1 and the root at slot 0.
        this.llCompletion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it; it alone forces the next pass.
                mDirtyFlags = 0x2L;
        }
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child counts as pending here too.
        if (taskEvaluate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the task-evaluate child; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        // 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 so that hasPendingBindings stays true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported during the child's pass sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskEvaluate);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, yet any id is reported as accepted.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEvaluate
        flag 1 (0x2L): null
    flag mapping end*/
}

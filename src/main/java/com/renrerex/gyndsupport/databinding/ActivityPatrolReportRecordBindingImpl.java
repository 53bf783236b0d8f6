/*
 * Connects the patrol report record binding to its views. The static block gives each view id and
 * the included picture layout a slot in an array of eight, mapBindings fills the array in one walk
 * of the root, and the private constructor casts each slot to the type the parent field expects.
 * mDirtyFlags holds pending work: invalidateAll resets it to the full-refresh bit, a whole-object
 * change of the picture binding adds bit 0x1, and executeBindings clears it before flushing the
 * picture binding. Lifecycle owner, invalidation and pending checks are forwarded to that nested
 * binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityPatrolReportRecordBindingImpl extends ActivityPatrolReportRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root at 0, the include at 1, and the six views with ids at 2
        // through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The first argument, 0, places the include inside the root slot; its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_picture3"},
            new int[] {1},
            new int[] {R.layout.view_picture3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPatrolDetail, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
        sViewsWithIds.put(R.id.taskPersonnel, 4);
        sViewsWithIds.put(R.id.taskTime, 5);
        // Slot numbers and the constructor casts must agree: R.id.llContent maps to 6, and
        // bindings[6] is cast to the LinearLayout stored as llContent.
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.tvReport, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPatrolReportRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolReportRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewPicture3Binding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits. It replaces them with the
        // full-refresh bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        taskPicture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // bits are zero.
        if (taskPicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskPicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskPicture((com.renrerex.gyndsupport.databinding.ViewPicture3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskPicture(com.renrerex.gyndsupport.databinding.ViewPicture3Binding TaskPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are reset under the lock before flushing, so a change that lands mid-pass
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskPicture);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskPicture
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the activity_dismiss_task views into the parent binding and tracks pending work in a
 * bitmask. Static tables tell mapBindings where each view lands in a four-slot array, and the
 * private constructor casts those slots into fields. invalidateAll and changes to the included
 * task-content binding set bits, and requestRebind schedules executeBindings. That pass clears the
 * mask and runs the included binding's pending work, as this layout binds no expressions itself.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.widget.ControllableScrollView;

public class ActivityDismissTaskBindingImpl extends ActivityDismissTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root scroll view, 1 the LinearLayout holding the include, 2 the included
        // task-content binding and 3 the commit button, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_task_content"},
            new int[] {2},
            new int[] {R.layout.view_task_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_commit, 3);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityDismissTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDismissTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observer slot 0 is the included binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (ControllableScrollView) bindings[0]
            , (ViewTaskContentBinding) bindings[2]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        taskContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here because executeBindings drives it.
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskContent((ViewTaskContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskContent(ViewTaskContentBinding TaskContent, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1) records that the included binding changed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before binding, so a change arriving mid-pass marks the binding
            // dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskContent);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskContent
        flag 1 (0x2L): null
    flag mapping end*/
}

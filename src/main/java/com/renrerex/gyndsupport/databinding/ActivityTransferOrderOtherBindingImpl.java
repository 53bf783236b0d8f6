/*
 * Binds the transfer-order layout whose scroll root holds a linear container with an included
 * task-executor layout and a distribute button. It has no variables of its own and only forwards
 * work to the included binding. A single long of dirty bits records whether the include reported a
 * change (0x1) or everything must be redrawn (0x2). invalidateAll, the change callback and
 * executeBindings read and write that long under the object's lock. Each rebind, pending check and
 * lifecycle owner is passed on to taskExecutor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTransferOrderOtherBindingImpl extends ActivityTransferOrderOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped: 0 the scroll root, 1 the linear container, 2 the task-executor
        // include placed inside slot 1, and 3 the distribute button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_task_executor"},
            new int[] {2},
            new int[] {com.renrerex.gyndsupport.R.layout.view_task_executor});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button carries an id but no binding expressions, so it is found by id and stored in
        // slot 3.
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btDistribute, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTransferOrderOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array in the slot order
        // above, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTransferOrderOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the included binding, local field 0,
        // is watched.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // These views are held directly in fields, so their mapping tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass run executeBindings and reach the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, not OR-ing it, replaces any older bits, since a full redraw
                // covers them.
                mDirtyFlags = 0x2L;
        }
        taskExecutor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have work pending even when this binding's own flags are zero.
        if (taskExecutor.hasPendingBindings()) {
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
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole include changed: this sets bit 0x1, and returning true reports
     * the change so a rebind follows. Other field ids are ignored.
     */
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding TaskExecutor, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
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
            // Flags are cleared before the include runs. A change reported meanwhile sets a fresh
            // bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskExecutor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): null
    flag mapping end*/
}

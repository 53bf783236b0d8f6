/*
 * Binds the transport transfer-order layout, whose scroll root holds a linear container with three
 * includes (transport details, new transport, task executor) and a distribute button. It has no
 * variables, so it mainly relays invalidation, pending checks, lifecycle owners and execution to
 * the includes. These calls visit transportInfo, then taskTransportNew, then taskExecutor. A long
 * of dirty bits marks a change from taskExecutor (0x1), transportInfo (0x2) or taskTransportNew
 * (0x4), or a full redraw (0x8). Every access to it happens under the object's lock.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTransferOrderTransportBindingImpl extends ActivityTransferOrderTransportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 scroll root, 1 linear container, 2 transport-add include, 3 transport-new
        // include, 4 task-executor include, 5 distribute button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_transport_add", "view_transport_new", "view_task_executor"},
            new int[] {2, 3, 4},
            new int[] {com.renrerex.gyndsupport.R.layout.view_transport_add,
                com.renrerex.gyndsupport.R.layout.view_transport_new,
                com.renrerex.gyndsupport.R.layout.view_task_executor});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has only an id and is found by it into slot 5.
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btDistribute, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTransferOrderTransportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings follows the slot order above, and the private constructor
        // casts each entry by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTransferOrderTransportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: id 0 taskExecutor, id 1 transportInfo, id 2
        // taskTransportNew. This numbering differs from the include order, and onFieldChange
        // relies on it.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (com.renrerex.gyndsupport.widget.ControllableScrollView) bindings[0]
            , (com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTransportNewBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewTransportAddBinding) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The scroll root is held through the inherited scroll field rather than a local one, so
        // its tag is cleared here.
        this.scroll.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass execute all three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three include bits and replaces any earlier partial bits.
                mDirtyFlags = 0x8L;
        }
        transportInfo.invalidateAll();
        taskTransportNew.invalidateAll();
        taskExecutor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; if they are zero, each include is asked
            // in turn and the first pending one ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transportInfo.hasPendingBindings()) {
            return true;
        }
        if (taskTransportNew.hasPendingBindings()) {
            return true;
        }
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
        // All three includes get the same owner, so anything they observe shares one lifecycle.
        transportInfo.setLifecycleOwner(lifecycleOwner);
        taskTransportNew.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through to false and leave the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeTransportInfo((com.renrerex.gyndsupport.databinding.ViewTransportAddBinding) object, fieldId);
            case 2 :
                return onChangeTaskTransportNew((com.renrerex.gyndsupport.databinding.ViewTransportNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole include changed; it sets 0x1 and returns true so a rebind is
     * requested. Other ids are ignored.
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
    /**
     * Same rule, bit 0x2: after a whole change in transportInfo, flags go from 0 to 0x2 and
     * hasPendingBindings turns true.
     */
    private boolean onChangeTransportInfo(com.renrerex.gyndsupport.databinding.ViewTransportAddBinding TransportInfo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for taskTransportNew, using bit 0x4.
     */
    private boolean onChangeTaskTransportNew(com.renrerex.gyndsupport.databinding.ViewTransportNewBinding TaskTransportNew, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the includes run, so a change reported during execution sets
            // a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // All three includes execute on every pass, whichever bit caused it.
        executeBindingsOn(transportInfo);
        executeBindingsOn(taskTransportNew);
        executeBindingsOn(taskExecutor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): transportInfo
        flag 2 (0x4L): taskTransportNew
        flag 3 (0x8L): null
    flag mapping end*/
}

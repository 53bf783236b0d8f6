/*
 * Binds the repair transfer-order layout: a scroll root, a linear container holding the
 * repair-info and task-executor includes, and a distribute button. The class has no variables, so
 * its work is to keep the two includes in step with itself. A long of dirty bits marks a change
 * from taskExecutor (0x1), from repairInfo (0x2), or a full redraw (0x4). Invalidation, pending
 * checks, lifecycle owners and execution all visit repairInfo first, then taskExecutor.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTransferOrderRepairBindingImpl extends ActivityTransferOrderRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 scroll root, 1 linear container, 2 repair-info include, 3 task-executor
        // include, 4 distribute button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_repair_info", "view_task_executor"},
            new int[] {2, 3},
            new int[] {com.renrerex.gyndsupport.R.layout.view_repair_info,
                com.renrerex.gyndsupport.R.layout.view_task_executor});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has only an id, so it is found by id into slot 4.
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btDistribute, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTransferOrderRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings follows the slot order above, and the private constructor
        // casts each entry by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTransferOrderRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 is taskExecutor and id 1 is repairInfo, which is the
        // order onFieldChange uses, not the include order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewRepairInfoBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting dirty guarantees a first executeBindings pass over both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above both include bits; assigning it replaces any partial bits from
                // earlier changes.
                mDirtyFlags = 0x4L;
        }
        repairInfo.invalidateAll();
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
        // Either include can still be pending after this binding's own flags have been cleared.
        if (repairInfo.hasPendingBindings()) {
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
        // Both includes receive the same owner as this binding, so any live data they observe
        // follows one lifecycle.
        repairInfo.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include by the ids above; unknown ids return false and change
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeRepairInfo((com.renrerex.gyndsupport.databinding.ViewRepairInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, marks bit 0x1 and returns true to request a rebind.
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
     * The same rule as for taskExecutor, but it sets bit 0x2.
     */
    private boolean onChangeRepairInfo(com.renrerex.gyndsupport.databinding.ViewRepairInfoBinding RepairInfo, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running lets changes reported during execution set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        // Both includes run on every pass, whichever bit was set; for example, flags of 0x2 still
        // execute taskExecutor too.
        executeBindingsOn(repairInfo);
        executeBindingsOn(taskExecutor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): repairInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

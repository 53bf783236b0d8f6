/*
 * Binds activity_repair_task_pending. It maps the inflated tree into an 11-slot array, hands the
 * two buttons and seven included bindings to the abstract parent, and then coordinates those
 * children. Change tracking runs through one long of dirty bits: onFieldChange sets the bit of
 * whichever included binding reports a full change, invalidateAll sets bit 7, and executeBindings
 * clears the bits before rebinding every child in turn. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each walk all seven children. A new included layout
 * therefore has to be added to each of them and to the slot tables.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityRepairTaskPendingBindingImpl extends ActivityRepairTaskPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView and slot 1 is the LinearLayout that hosts the includes.
        // Slots 2 to 8 hold the seven included layouts and slots 9 and 10 the buttons, 11 slots in
        // all. setIncludes pairs each include name and layout id, by position, with slots 2 to 8
        // under parent slot 1; for example new_view_task_info is third, so it lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"new_view_repair_info", "new_view_show_task_info_dispatch", "new_view_task_info", "view_lxr_text", "new_view_show_task_info", "view_task_reason", "view_task_executor"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.new_view_repair_info,
                R.layout.new_view_show_task_info_dispatch,
                R.layout.new_view_task_info,
                R.layout.view_lxr_text,
                R.layout.new_view_show_task_info,
                R.layout.view_task_reason,
                R.layout.view_task_executor});
        // Views that have an id but no binding expression are found by id, and the two buttons
        // take slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btDistribute, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRepairTaskPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRepairTaskPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local fields to observe, one per include. Each argument must be
        // read from its matching slot: for example, taskContent comes from slot 6 because
        // new_view_show_task_info is fifth in the include list and the fifth entry maps to 6.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoDispatchBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) bindings[8]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags on the root and on its inner LinearLayout leaves only the tag that
        // setRootTag then puts on the root, which points to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the includes get populated without any call from the
        // caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, which belongs to no include and marks a full refresh; it replaces
                // the all-ones starting value. Each child is then invalidated too, so the refresh
                // reaches every included layout.
                mDirtyFlags = 0x80L;
        }
        repairInfo.invalidateAll();
        taskDdContent.invalidateAll();
        taskInfo.invalidateAll();
        taskLxr.invalidateAll();
        taskContent.invalidateAll();
        taskReason.invalidateAll();
        taskExecutor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock. The children are asked
            // only when this binding is clean, and the check stops at the first child with pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (repairInfo.hasPendingBindings()) {
            return true;
        }
        if (taskDdContent.hasPendingBindings()) {
            return true;
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (taskLxr.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (taskReason.hasPendingBindings()) {
            return true;
        }
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to every included binding, so lifecycle-aware observation in the
        // sub-layouts follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        repairInfo.setLifecycleOwner(lifecycleOwner);
        taskDdContent.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskReason.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n matches bit n in the flag mapping below, in an order unlike the
        // constructor's argument order. An id outside 0 to 6 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeRepairInfo((com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding) object, fieldId);
            case 2 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
            case 3 :
                return onChangeTaskDdContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoDispatchBinding) object, fieldId);
            case 4 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
            case 5 :
                return onChangeTaskReason((com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) object, fieldId);
            case 6 :
                return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding TaskExecutor, int fieldId) {
        // Only BR._all, a whole-binding change of the child, sets that child's bit. For example, a
        // full change in taskExecutor turns 0x0 into 0x1 and returns true, which lets
        // ViewDataBinding schedule a rebind. Any narrower field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepairInfo(com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding RepairInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskLxr(com.renrerex.gyndsupport.databinding.ViewLxrTextBinding TaskLxr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskDdContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoDispatchBinding TaskDdContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding TaskContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskReason(com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding TaskReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskInfo(com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding TaskInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before the children run, so a change reported while
            // they rebind sets a fresh bit instead of being wiped. No bit is tested here, so every
            // child rebinds, in this fixed order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(repairInfo);
        executeBindingsOn(taskDdContent);
        executeBindingsOn(taskInfo);
        executeBindingsOn(taskLxr);
        executeBindingsOn(taskContent);
        executeBindingsOn(taskReason);
        executeBindingsOn(taskExecutor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): repairInfo
        flag 2 (0x4L): taskLxr
        flag 3 (0x8L): taskDdContent
        flag 4 (0x10L): taskContent
        flag 5 (0x20L): taskReason
        flag 6 (0x40L): taskInfo
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds the one-key task pending screen. The screen has a ScrollView root with a LinearLayout that
 * includes six layouts, plus two buttons found by id, all placed by mapBindings in a 10-slot
 * array. Each included binding is an observed local field with its own bit in mDirtyFlags, and bit
 * 0x40 stands for a full invalidation. A field change raised by a child sets that child's bit, and
 * hasPendingBindings reads the bits before asking each child. executeBindings clears the bits and
 * then lets every child run its pending bindings in a fixed order.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOneKeyTaskPendingBindingImpl extends ActivityOneKeyTaskPendingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the LinearLayout, 2 to 7 the included layouts, and 8 and 9 the
        // buttons.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Position links the three arrays. new_view_show_task_info_dispatch is the third entry, so
        // it goes to slot 4 and is later cast to NewViewShowTaskInfoDispatchBinding.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_info", "new_view_show_task_info", "new_view_show_task_info_dispatch", "view_lxr_text", "view_task_executor", "view_task_reason"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.renrerex.gyndsupport.R.layout.new_view_task_info,
                com.renrerex.gyndsupport.R.layout.new_view_show_task_info,
                com.renrerex.gyndsupport.R.layout.new_view_show_task_info_dispatch,
                com.renrerex.gyndsupport.R.layout.view_lxr_text,
                com.renrerex.gyndsupport.R.layout.view_task_executor,
                com.renrerex.gyndsupport.R.layout.view_task_reason});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two buttons are looked up by id. Every other slot is reached through the
        // include table or is one of the two container views.
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btDistribute, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btnCancel, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;
    public ActivityOneKeyTaskPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyTaskPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, one per included binding. Slots are passed in the base
        // constructor's parameter order, so taskInfo comes from slot 2 even though it is the sixth
        // view argument.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoDispatchBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any child bits with 0x40. Each child is also invalidated below, so
                // their own work is redone on the next pass.
                mDirtyFlags = 0x40L;
        }
        taskInfo.invalidateAll();
        taskContent.invalidateAll();
        taskDdContent.invalidateAll();
        taskLxr.invalidateAll();
        taskExecutor.invalidateAll();
        taskReason.invalidateAll();
        // Schedules the pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first. The children are then asked in the same
            // order that executeBindings runs them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (taskDdContent.hasPendingBindings()) {
            return true;
        }
        if (taskLxr.hasPendingBindings()) {
            return true;
        }
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        if (taskReason.hasPendingBindings()) {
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
        taskInfo.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskDdContent.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        taskReason.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps to a child: 0 executor, 1 lxr, 2 content, 3 dispatch content, 4
        // reason, 5 info. Each child's bit is 1 shifted left by its id, so reason, at id 4, sets
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
            case 2 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
            case 3 :
                return onChangeTaskDdContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoDispatchBinding) object, fieldId);
            case 4 :
                return onChangeTaskReason((com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) object, fieldId);
            case 5 :
                return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding TaskExecutor, int fieldId) {
        // Only fieldId 0 counts. Any other field id returns false and leaves the flags as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskLxr(com.renrerex.gyndsupport.databinding.ViewLxrTextBinding TaskLxr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding TaskContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskDdContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoDispatchBinding TaskDdContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskReason(com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding TaskReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with 0x40 still pending, a reason change makes the flags 0x50, and
                    // executeBindings then zeroes both bits in one step.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskInfo(com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding TaskInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed before any child runs, so a change flagged by a child during
            // this pass survives for the next one.
            mDirtyFlags = 0;
        }
        // Each child gets a chance to execute its own bindings, in include order from info through
        // reason; no dirty bit is checked to skip one.
        executeBindingsOn(taskInfo);
        executeBindingsOn(taskContent);
        executeBindingsOn(taskDdContent);
        executeBindingsOn(taskLxr);
        executeBindingsOn(taskExecutor);
        executeBindingsOn(taskReason);
    }
    /* flag mapping
        flag 0 (0x1L): TaskExecutor
        flag 1 (0x2L): TaskLxr
        flag 2 (0x4L): TaskContent
        flag 3 (0x8L): TaskDdContent
        flag 4 (0x10L): TaskReason
        flag 5 (0x20L): TaskInfo
        flag 6 (0x40L): null
    flag mapping end*/
}

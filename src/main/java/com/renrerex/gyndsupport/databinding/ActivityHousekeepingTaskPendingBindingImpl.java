/*
 * Binds the task pending layout. The static tables put six included layouts at slots 2 to 7 inside
 * the LinearLayout at slot 1, and the two buttons at slots 8 and 9, under a ScrollView root at
 * slot 0. mapBindings fills a ten-slot array, and the constructor passes its entries in the base
 * constructor's parameter order, which differs from slot order. Invalidation, the pending check,
 * the lifecycle owner and executeBindings fan out to all six children. A long of dirty bits
 * records which child reported a whole-object change, with bit 6 standing for a full rebind.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityHousekeepingTaskPendingBindingImpl extends ActivityHousekeepingTaskPendingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the ScrollView root, its LinearLayout, the six includes and the two buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument, 1, places these includes under the LinearLayout at slot 1 rather
        // than under the root. For example, new_view_task_info is second in the list, so it lands
        // in slot 3, which the constructor passes as taskInfo.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_show_task_info_dispatch", "new_view_task_info", "new_view_show_task_info", "house_keeping_show", "view_task_reason", "view_task_executor"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.new_view_show_task_info_dispatch,
                R.layout.new_view_task_info,
                R.layout.new_view_show_task_info,
                R.layout.house_keeping_show,
                R.layout.view_task_reason,
                R.layout.view_task_executor});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btDistribute, 8);
        // Slots 8 and 9 follow the includes. Both numbers are used as casts in the constructor, so
        // they have to stay in step with the array size of 10.
        sViewsWithIds.put(R.id.btnCancel, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHousekeepingTaskPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHousekeepingTaskPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 gives one observed field per child. The arguments follow the base parameters, not
        // slot order: taskContent (slot 4) comes before taskDdContent (slot 2).
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoDispatchBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) bindings[7]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.HouseKeepingShowBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Both container views have their locating tags cleared, and only the buttons and the
        // included children are exposed as fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // Turns the all-ones starting flags into the full-rebind bit and marks every child dirty,
        // so the first frame binds everything once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, the full-rebind bit; the six child bits stay clear.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated in include order, slots 2 to 7, and each one marks its own
        // work as pending.
        taskDdContent.invalidateAll();
        taskInfo.invalidateAll();
        taskContent.invalidateAll();
        transportInfo.invalidateAll();
        taskReason.invalidateAll();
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
        // The child checks stop at the first child with pending work, so later children are not
        // queried once one reports true.
        if (taskDdContent.hasPendingBindings()) {
            return true;
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (transportInfo.hasPendingBindings()) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to every child so that all of them observe data under the same
        // lifecycle.
        taskDdContent.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        transportInfo.setLifecycleOwner(lifecycleOwner);
        taskReason.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id n maps to bit 1<<n. For example, id 3 is taskContent, and a BR._all change on it sets
        // 0x8. Ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeTransportInfo((com.renrerex.gyndsupport.databinding.HouseKeepingShowBinding) object, fieldId);
            case 2 :
                return onChangeTaskDdContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoDispatchBinding) object, fieldId);
            case 3 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
            case 4 :
                return onChangeTaskReason((com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) object, fieldId);
            case 5 :
                return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding TaskExecutor, int fieldId) {
        // Only BR._all sets the bit and returns true; a single-property change returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransportInfo(com.renrerex.gyndsupport.databinding.HouseKeepingShowBinding TransportInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskDdContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoDispatchBinding TaskDdContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding TaskContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskReason(com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding TaskReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskInfo(com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding TaskInfo, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are reset under the lock before the child passes, so a change raised
            // during them is kept for another pass.
            mDirtyFlags = 0;
        }
        // The children run in the same order they were invalidated, each executing only if it has
        // work pending.
        executeBindingsOn(taskDdContent);
        executeBindingsOn(taskInfo);
        executeBindingsOn(taskContent);
        executeBindingsOn(transportInfo);
        executeBindingsOn(taskReason);
        executeBindingsOn(taskExecutor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): transportInfo
        flag 2 (0x4L): taskDdContent
        flag 3 (0x8L): taskContent
        flag 4 (0x10L): taskReason
        flag 5 (0x20L): taskInfo
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Concrete binding for the task-distributed layout, whose root LinearLayout holds only four
 * included layouts. mapBindings fills a five-slot array: slot 0 is the root and slots 1 to 4 are
 * the executor list, task info, show-task-info and reason bindings, which the constructor passes
 * to the base class. Every lifecycle step fans out to all four children: invalidating, checking
 * for pending work, setting the lifecycle owner and executing. Each child is also watched as a
 * local field, and a whole-binding change from it sets one of four dirty bits.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityWarningTaskDistributedBindingImpl extends ActivityWarningTaskDistributedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 equals the slot count; the four includes sit under slot 0 and take slots 1 to
        // 4 in the listed order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"new_view_task_executor_list", "new_view_task_info", "new_view_show_task_info", "view_task_reason"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.new_view_task_executor_list,
                R.layout.new_view_task_info,
                R.layout.new_view_show_task_info,
                R.layout.view_task_reason});
        // No view outside the includes has an id, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWarningTaskDistributedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWarningTaskDistributedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per child. Arguments follow the base constructor's order, so slot 3,
        // the show-task-info binding, is passed first.
        super(bindingComponent, root, 4
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[1]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4, the binding's own flag. All four children are then invalidated
                // so that a full refresh reaches each of them.
                mDirtyFlags = 0x10L;
        }
        taskExecutor.invalidateAll();
        taskInfo.invalidateAll();
        taskContent.invalidateAll();
        taskReason.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, child by child; the first child with pending work ends the
        // search.
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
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
        // Every child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskReason.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order: 0 is the executor list, 1 the content, 2 the
        // reason and 3 the info, matching flag bits 0x1L to 0x8L.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
            case 1 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
            case 2 :
                return onChangeTaskReason((com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) object, fieldId);
            case 3 :
                return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskExecutor, int fieldId) {
        // Only BR._all counts as a change. For example, a BR._all from taskReason arrives as
        // localFieldId 2, sets 0x4L and returns true, and hasPendingBindings then reports true
        // until executeBindings resets the flags to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding TaskContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskReason(com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding TaskReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskInfo(com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding TaskInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change raised during their pass sets a new
            // flag instead of being lost.
            mDirtyFlags = 0;
        }
        // Children are run in the same order in which invalidateAll and setLifecycleOwner visit
        // them.
        executeBindingsOn(taskExecutor);
        executeBindingsOn(taskInfo);
        executeBindingsOn(taskContent);
        executeBindingsOn(taskReason);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): taskContent
        flag 2 (0x4L): taskReason
        flag 3 (0x8L): taskInfo
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the worker detail layout. The static tables put five included layouts at slots 2 to 6
 * inside the LinearLayout at slot 1, and the four buttons at slots 7 to 10, under a ScrollView
 * root at slot 0. mapBindings fills an eleven-slot array, and the constructor passes its entries
 * in the base constructor's parameter order. Invalidation, the pending check, the lifecycle owner
 * and executeBindings fan out to the five children. A long of dirty bits records which child
 * reported a whole-object change, with bit 5 standing for a full rebind.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityHousekeepingWorkerDetailBindingImpl extends ActivityHousekeepingWorkerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the ScrollView root, its LinearLayout, the five includes and the four buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The first argument, 1, nests these includes in the LinearLayout at slot 1. For example,
        // new_view_task_executor is first in the list, so it goes to slot 2, which the constructor
        // passes as taskExecutor.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor", "view_task_report", "new_view_task_info", "house_keeping_show", "new_view_show_task_info"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.new_view_task_executor,
                R.layout.view_task_report,
                R.layout.new_view_task_info,
                R.layout.house_keeping_show,
                R.layout.new_view_show_task_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btReceiveTasks, 7);
        sViewsWithIds.put(R.id.btDismissTask, 8);
        sViewsWithIds.put(R.id.btSubmissionTask, 9);
        // btReceiveTasks has the lowest button slot, 7. Even so, the constructor passes
        // bindings[8] first, because btDismissTask is the first button parameter of the base
        // class.
        sViewsWithIds.put(R.id.btUnableTask, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHousekeepingWorkerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must equal the highest slot used, 10, plus one, or the casts in the constructor
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHousekeepingWorkerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 gives one observed field per child binding routed by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.HouseKeepingShowBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate the two container views, leaving them
        // free for app use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Turns the all-ones starting flags into the full-rebind bit and marks all five children
        // dirty before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the full-rebind bit; the child bits 0 to 4 stay clear.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated in include order, slots 2 to 6.
        taskExecutor.invalidateAll();
        taskReport.invalidateAll();
        taskInfo.invalidateAll();
        transportInfo.invalidateAll();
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
        // The first child that reports pending work ends the check with true.
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        if (taskReport.hasPendingBindings()) {
            return true;
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (transportInfo.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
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
        // The owner is passed to each child so that every included layout observes data under the
        // same lifecycle.
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        taskReport.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
        transportInfo.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id n maps to bit 1<<n: 0 is taskExecutor (0x1), 1 is transportInfo (0x2), 2 is
        // taskContent (0x4), 3 is taskReport (0x8) and 4 is taskInfo (0x10). Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeTransportInfo((com.renrerex.gyndsupport.databinding.HouseKeepingShowBinding) object, fieldId);
            case 2 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
            case 3 :
                return onChangeTaskReport((com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) object, fieldId);
            case 4 :
                return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding TaskExecutor, int fieldId) {
        // Only a BR._all change sets the bit and requests a rebind; a single-property change
        // returns false.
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
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding TaskContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskReport(com.renrerex.gyndsupport.databinding.ViewTaskReportBinding TaskReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskInfo(com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding TaskInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock before the child passes keeps any change raised during
            // them, because it sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // The children execute in include order, each only if it has work pending.
        executeBindingsOn(taskExecutor);
        executeBindingsOn(taskReport);
        executeBindingsOn(taskInfo);
        executeBindingsOn(transportInfo);
        executeBindingsOn(taskContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): transportInfo
        flag 2 (0x4L): taskContent
        flag 3 (0x8L): taskReport
        flag 4 (0x10L): taskInfo
        flag 5 (0x20L): null
    flag mapping end*/
}

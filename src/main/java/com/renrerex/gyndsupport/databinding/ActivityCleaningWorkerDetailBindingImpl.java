/*
 * Maps a ten-slot view tree into four buttons and four included layouts held in superclass fields,
 * plus two containers kept privately. Each include is also a local observed field: a BR._all
 * change on one sets its bit in mDirtyFlags. invalidateAll resets the flags to a separate
 * full-rebind bit, and executeBindings clears them before running each include's pending bindings.
 * Invalidation, the lifecycle owner and pending-binding checks are all passed on to the four
 * includes.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityCleaningWorkerDetailBindingImpl extends ActivityCleaningWorkerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the tagged LinearLayout, hosts the includes at slots 2 to 5. Slots 6 to 9 are
        // the buttons found by id and slot 0 is the NestedScrollView root, which gives the size
        // 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"new_view_show_task_info", "new_view_task_executor", "new_view_task_info", "view_task_report"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.new_view_show_task_info,
                R.layout.new_view_task_executor,
                R.layout.new_view_task_info,
                R.layout.view_task_report});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btDismissTask, 6);
        sViewsWithIds.put(R.id.btReceiveTasks, 7);
        sViewsWithIds.put(R.id.btSubmissionTask, 8);
        sViewsWithIds.put(R.id.btUnableTask, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCleaningWorkerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCleaningWorkerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per include. The includes go to the superclass in slot order 2 to 5:
        // the show-task-info, executor, task-info and report bindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both containers lose their mapping tags here. setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any include bits. 0x10 belongs to no field and only marks
                // that everything must rebind.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, so the scheduled pass refreshes their views along
        // with this binding's.
        taskContent.invalidateAll();
        taskExecutor.invalidateAll();
        taskInfo.invalidateAll();
        taskReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first pending source, checking its own flags, then content,
        // executor, info and report.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (taskReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same owner, so their observers follow this binding's lifecycle.
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
        taskReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids do not follow field order: 0 is executor, 1 content, 2 report and 3 info, each
        // mapped to bit 1 << id. An unknown id reports no change. For example, a BR._all change on
        // taskReport arrives as id 2 and ORs 0x4 into mDirtyFlags.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
            case 2 :
                return onChangeTaskReport((com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) object, fieldId);
            case 3 :
                return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding TaskExecutor, int fieldId) {
        // Only BR._all counts as a change. Single-property notifications from the include return
        // false.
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
    private boolean onChangeTaskReport(com.renrerex.gyndsupport.databinding.ViewTaskReportBinding TaskReport, int fieldId) {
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
            // Flags are reset before the includes run, and all four run whichever bits were set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskContent);
        executeBindingsOn(taskExecutor);
        executeBindingsOn(taskInfo);
        executeBindingsOn(taskReport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): taskContent
        flag 2 (0x4L): taskReport
        flag 3 (0x8L): taskInfo
        flag 4 (0x10L): null
    flag mapping end*/
}

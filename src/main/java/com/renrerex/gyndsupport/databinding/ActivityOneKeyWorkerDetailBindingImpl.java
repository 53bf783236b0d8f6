/*
 * Wires the activity_one_key_worker_detail layout into the binding fields and keeps the five
 * included child bindings in step with this parent. mapBindings walks the view tree into an
 * 11-slot array: slot 0 is the ScrollView root, 1 the LinearLayout holding the includes, 2 to 6
 * the included bindings and 7 to 10 the buttons. A single long, mDirtyFlags, records pending work
 * under the instance lock. Changes to a child set one bit each, invalidateAll sets bit 5, and
 * executeBindings clears the flags and then runs each child's pending bindings. Invalidation,
 * pending checks and lifecycle owners all fan out to the children.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityOneKeyWorkerDetailBindingImpl extends ActivityOneKeyWorkerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 11 is the size of the bindings array. setIncludes(1, ...) says the five
        // named layouts sit inside slot 1 and map in order to slots 2 to 6. For example,
        // "view_lxr_text" goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_info", "new_view_show_task_info", "view_lxr_text", "new_view_task_executor", "view_task_report"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.new_view_task_info, R.layout.new_view_show_task_info, R.layout.view_lxr_text, R.layout.new_view_task_executor,
                R.layout.view_task_report});
        // These views have ids but no binding expressions, so the map only gives their slots.
        // btReceiveTasks goes to 7, btDismissTask to 8, btSubmissionTask to 9 and btUnableTask to
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btReceiveTasks, 7);
        sViewsWithIds.put(R.id.btDismissTask, 8);
        sViewsWithIds.put(R.id.btSubmissionTask, 9);
        sViewsWithIds.put(R.id.btUnableTask, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOneKeyWorkerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of length 11, using the include and id tables above,
        // before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyWorkerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is one local field for each child binding, and it matches onFieldChange
        // cases 0 to 4. The slot order differs from the parameter order: btDismissTask comes from
        // slot 8 but is the first button parameter, and btReceiveTasks comes from slot 7.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags on the inner views are cleared. setRootTag then records the binding on the root
        // view alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This marks everything dirty and asks for a rebind, so the first bind happens without any
        // call from outside.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which belongs to no field. It marks this binding dirty and
                // leaves bits 0 to 4 clear, and each child is invalidated directly instead.
                mDirtyFlags = 0x20L;
        }
        taskInfo.invalidateAll();
        taskContent.invalidateAll();
        taskLxr.invalidateAll();
        taskExecutor.invalidateAll();
        taskReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local flags are read under the lock. The children are then asked in order, and
            // the method returns true at the first one with pending work.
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
        if (taskLxr.hasPendingBindings()) {
            return true;
        }
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        if (taskReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each child so that their observers follow the same lifecycle as
        // the parent.
        super.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        taskReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids do not follow constructor order: 0 is taskExecutor, 1 taskLxr, 2
        // taskContent, 3 taskReport and 4 taskInfo. Each handler sets bit 1 << id, so taskInfo
        // sets 0x10. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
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
        // Only fieldId 0, the data binding library's id for an all-properties change, marks the
        // flag and reports the change as handled. Other property ids are ignored.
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
    private boolean onChangeTaskReport(com.renrerex.gyndsupport.databinding.ViewTaskReportBinding TaskReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskInfo(com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding TaskInfo, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are cleared before the children run, so a change raised during this pass
            // sets a bit again and is not lost. The layout has no expressions of its own, so the
            // only work is to run each child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskInfo);
        executeBindingsOn(taskContent);
        executeBindingsOn(taskLxr);
        executeBindingsOn(taskExecutor);
        executeBindingsOn(taskReport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): taskLxr
        flag 2 (0x4L): taskContent
        flag 3 (0x8L): taskReport
        flag 4 (0x10L): taskInfo
        flag 5 (0x20L): null
    flag mapping end*/
}

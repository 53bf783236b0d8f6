/*
 * Binds activity_repair_worker_detail. mapBindings fills a 13-slot array: slot 0 is the root
 * ScrollView, slot 1 its LinearLayout, slots 2 to 8 the seven included layouts and slots 9 to 12
 * the four buttons. The private constructor hands those slots to the abstract parent. One long of
 * dirty bits tracks state: a child reporting a full change sets its bit through onFieldChange,
 * invalidateAll sets bit 7, and executeBindings clears the bits before rebinding all children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each walk all seven
 * children, so a new include must be added to each of them and to the slot tables.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityRepairWorkerDetailBindingImpl extends ActivityRepairWorkerDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes pairs each name and layout id, by position, with a slot from 2 to 8 under
        // parent slot 1. For example, view_consumables is fifth, so it lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor", "new_view_repair_info", "view_task_report", "view_lxr_text", "view_consumables", "new_view_task_info", "new_view_show_task_info"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.new_view_task_executor,
                R.layout.new_view_repair_info,
                R.layout.view_task_report,
                R.layout.view_lxr_text,
                R.layout.view_consumables,
                R.layout.new_view_task_info,
                R.layout.new_view_show_task_info});
        sViewsWithIds = new SparseIntArray();
        // The button slots are not in field order: btReceiveTasks takes 9 and btDismissTask takes
        // 10. That is why the constructor passes bindings[10] first, for btDismissTask.
        sViewsWithIds.put(R.id.btReceiveTasks, 9);
        sViewsWithIds.put(R.id.btDismissTask, 10);
        sViewsWithIds.put(R.id.btSubmissionTask, 11);
        sViewsWithIds.put(R.id.btUnableTask, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRepairWorkerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRepairWorkerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed local fields, one per include. The arguments follow the parent's parameter
        // order, so each must be read from its matching slot; for example, taskExecutor comes from
        // slot 2 because new_view_task_executor is first in the include list.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.renrerex.gyndsupport.databinding.ViewConsumablesBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[8]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[7]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags on the root and its inner LinearLayout are cleared, and setRootTag then stores
        // this binding on the root.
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
                // Bit 7 is tied to no include and marks a full refresh; it replaces the all-ones
                // starting value. Each child is then invalidated, so the refresh reaches every
                // included layout.
                mDirtyFlags = 0x80L;
        }
        taskExecutor.invalidateAll();
        repairInfo.invalidateAll();
        taskReport.invalidateAll();
        taskLxr.invalidateAll();
        includeConsumables.invalidateAll();
        taskInfo.invalidateAll();
        taskContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock. Then each child is asked
            // in turn, and the check stops at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        if (repairInfo.hasPendingBindings()) {
            return true;
        }
        if (taskReport.hasPendingBindings()) {
            return true;
        }
        if (taskLxr.hasPendingBindings()) {
            return true;
        }
        if (includeConsumables.hasPendingBindings()) {
            return true;
        }
        if (taskInfo.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to all seven includes, so lifecycle-aware observation in the
        // sub-layouts follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        repairInfo.setLifecycleOwner(lifecycleOwner);
        taskReport.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
        includeConsumables.setLifecycleOwner(lifecycleOwner);
        taskInfo.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n matches bit n in the flag mapping below, in an order unlike the
        // constructor's. An id outside 0 to 6 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeRepairInfo((com.renrerex.gyndsupport.databinding.NewViewRepairInfoBinding) object, fieldId);
            case 2 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
            case 3 :
                return onChangeIncludeConsumables((com.renrerex.gyndsupport.databinding.ViewConsumablesBinding) object, fieldId);
            case 4 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
            case 5 :
                return onChangeTaskReport((com.renrerex.gyndsupport.databinding.ViewTaskReportBinding) object, fieldId);
            case 6 :
                return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorBinding TaskExecutor, int fieldId) {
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
    private boolean onChangeIncludeConsumables(com.renrerex.gyndsupport.databinding.ViewConsumablesBinding IncludeConsumables, int fieldId) {
        // Only BR._all from the child sets its bit. For example, a full change in
        // includeConsumables ORs in 0x8, turning 0x0 into 0x8, and returning true makes
        // ViewDataBinding schedule a rebind. Any other field id returns false.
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
    private boolean onChangeTaskReport(com.renrerex.gyndsupport.databinding.ViewTaskReportBinding TaskReport, int fieldId) {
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
            // Clearing before the children run means a change reported during their rebind sets a
            // new bit instead of being wiped. No bit is tested here, so every child rebinds, in
            // this fixed order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskExecutor);
        executeBindingsOn(repairInfo);
        executeBindingsOn(taskReport);
        executeBindingsOn(taskLxr);
        executeBindingsOn(includeConsumables);
        executeBindingsOn(taskInfo);
        executeBindingsOn(taskContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): repairInfo
        flag 2 (0x4L): taskLxr
        flag 3 (0x8L): includeConsumables
        flag 4 (0x10L): taskContent
        flag 5 (0x20L): taskReport
        flag 6 (0x40L): taskInfo
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Builds the activity_equipment_account_detail binding from a twelve-slot array that mapBindings
 * fills using the include and id tables, then casts each slot into the parent's fields. Pending
 * work is kept in a two-bit mask: a full refresh sets bit 1, and a change to the included
 * task-report binding sets bit 0. requestRebind schedules executeBindings, which clears the mask
 * and runs the included binding's pending work, since this layout binds no expressions of its own.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.youth.banner.Banner;

public class ActivityEquipmentAccountDetailBindingImpl extends ActivityEquipmentAccountDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root NestedScrollView, 1 the LinearLayout holding the include, 2 the
        // included task-report binding, and 3 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_task_report"},
            new int[] {2},
            new int[] {R.layout.view_task_report});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.ll_situation, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_executor, 7);
        sViewsWithIds.put(R.id.ll_recycler, 8);
        sViewsWithIds.put(R.id.tv_recycler, 9);
        sViewsWithIds.put(R.id.recycleView, 10);
        sViewsWithIds.put(R.id.btSave, 11);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityEquipmentAccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEquipmentAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for taskReport, the case that onFieldChange
        // handles. The casts below must match the slot numbers in sViewsWithIds, so both change
        // together.
        super(bindingComponent, root, 1
            , (Banner) bindings[3]
            , (Button) bindings[11]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (ViewTaskReportBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the binding tags that mapBindings used to find the two container views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding so that a full refresh reaches it.
        taskReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (taskReport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
        taskReport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskReport((ViewTaskReportBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskReport(ViewTaskReportBinding TaskReport, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the included binding's change in bit 0x1; returning true reports the
                    // change as handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the pass, so a change arriving during it sets a bit again
            // and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskReport);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskReport
        flag 1 (0x2L): null
    flag mapping end*/
}

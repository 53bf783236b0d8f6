/*
 * Concrete binding for activity_warning_evaluated. mapBindings fills a 17-slot array from two
 * static tables. Both includes sit inside the LinearLayout in slot 1, with their bindings stored
 * in slots 2 and 3, and the id-mapped views take slots 4 to 16. The private constructor feeds
 * these slots to the parent constructor and clears the binding tags, then requests a first rebind.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to both nested
 * bindings, the only binding work this layout does.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrerex.gyndsupport.R;

public class ActivityWarningEvaluatedBindingImpl extends ActivityWarningEvaluatedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ScrollView and slot 1 the LinearLayout holding the includes. Slot 2 is the
        // executor list binding, slot 3 the evaluation binding, and slots 4 to 16 are the views
        // with ids.
        sIncludes = new IncludedLayouts(17);
        // The names, target slots and layout resources pair up by position:
        // new_view_task_executor_list goes to slot 2 and view_task_evaluate to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor_list", "view_task_evaluate"},
            new int[] {2, 3},
            new int[] {com.renrerex.gyndsupport.R.layout.new_view_task_executor_list,
                com.renrerex.gyndsupport.R.layout.view_task_evaluate});
        // Each id maps to its slot index. Ids not listed here get no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.ll_player, 6);
        sViewsWithIds.put(R.id.iv_player, 7);
        sViewsWithIds.put(R.id.tv_player, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.ll_media, 10);
        sViewsWithIds.put(R.id.ll_detail, 11);
        sViewsWithIds.put(R.id.fl_video, 12);
        sViewsWithIds.put(R.id.iv_video, 13);
        sViewsWithIds.put(R.id.iv_picker, 14);
        sViewsWithIds.put(R.id.tv_tips, 15);
        sViewsWithIds.put(R.id.bt_evaluate, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Held only so its binding tag can be cleared in the constructor. It is the parent of both
     * included sections.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings traverses the tree once with the two tables to fill all 17 slots.
     */
    public ActivityWarningEvaluatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 reserves observed slots: local field 0 is the evaluation binding and local field 1 is
     * the remark binding, matching onFieldChange. Each cast must match the view type in its slot.
     */
    private ActivityWarningEvaluatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing these tags after mapBindings has read them frees the views' tags for other
        // code.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets a later lookup of the binding for root return this instance.
        setRootTag(root);
        // Runs last because it touches both nested bindings, which the parent constructor has just
        // assigned.
        invalidateAll();
    }

    /**
     * 0x4 is the flag above the two per-child flags. It is enough to make hasPendingBindings true
     * until the scheduled pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        taskRemark.invalidateAll();
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flags are nonzero or either nested binding has work, checked in
     * that order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskRemark.hasPendingBindings()) {
            return true;
        }
        if (taskEvaluate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports true for every id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Both nested bindings get the same owner as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskRemark.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The ids follow the constructor's observed slots: 0 is the evaluation binding and 1 is the
     * remark binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
            case 1 :
                return onChangeTaskRemark((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, the catch-all property id, sets flag 0x1 and returns true to request a rebind.
     */
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule for the remark binding, setting flag 0x2.
     */
    private boolean onChangeTaskRemark(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing flags under the lock first means a change during the pass schedules another one
     * instead of being lost. The children then run in a fixed order, remark first and evaluation
     * second.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskRemark);
        executeBindingsOn(taskEvaluate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEvaluate
        flag 1 (0x2L): taskRemark
        flag 2 (0x4L): null
    flag mapping end*/
}

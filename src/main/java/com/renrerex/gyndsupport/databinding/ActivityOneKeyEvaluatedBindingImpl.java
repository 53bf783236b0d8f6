/*
 * Concrete binding for activity_one_key_evaluated: it finds every view in one pass, gives them to
 * the abstract parent, and drives the rebind cycle for three included layouts. The include table
 * and id table steer the base mapBindings call into a 19-slot array, which the constructor casts
 * into fields. A long bit mask has one bit per nested binding plus a full-invalidation bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their call on
 * to the nested bindings in the order taskLxr, taskRemark, taskEvaluate.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityOneKeyEvaluatedBindingImpl extends ActivityOneKeyEvaluatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ScrollView, slots 1 and 2 are the include parents, slots 3 to 5 hold
        // the included bindings, and slots 6 to 18 hold the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"view_lxr_text"},
            new int[] {3},
            new int[] {R.layout.view_lxr_text});
        // Two layouts are included in the view at slot 2, paired by position across the three
        // arrays: new_view_task_executor_list goes to slot 4 and view_task_evaluate to slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"new_view_task_executor_list", "view_task_evaluate"},
            new int[] {4, 5},
            new int[] {R.layout.new_view_task_executor_list, R.layout.view_task_evaluate});
        // Maps view ids to slots; for example R.id.bt_evaluate goes to slot 18, which the
        // constructor casts into btEvaluate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.ll_player, 8);
        sViewsWithIds.put(R.id.iv_player, 9);
        sViewsWithIds.put(R.id.tv_player, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.ll_media, 12);
        sViewsWithIds.put(R.id.ll_detail, 13);
        sViewsWithIds.put(R.id.fl_video, 14);
        sViewsWithIds.put(R.id.iv_video, 15);
        sViewsWithIds.put(R.id.iv_picker, 16);
        sViewsWithIds.put(R.id.tv_tips, 17);
        sViewsWithIds.put(R.id.bt_evaluate, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0x1 means taskLxr changed, 0x2 means taskEvaluate, 0x4 means taskRemark and 0x8 means
     * full invalidation. The initial -1 sets every bit, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityOneKeyEvaluatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyEvaluatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the watched local fields, one per nested binding, matching ids 0 to 2 in
        // onFieldChange. Slots map to parameters by position, so taskRemark comes from slot 4 and
        // taskEvaluate from slot 5.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the lookup tags on the root and on the include parents, now that the views are
        // held in fields.
        this.llCompletion.setTag(null);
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
                // Overwrites the mask with the full-invalidation bit alone; the per-binding bits
                // are implied by it.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the nested bindings too makes the next pass refresh their views as well.
        taskLxr.invalidateAll();
        taskRemark.invalidateAll();
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits first, under the lock, then each nested binding in turn; the first one still
        // pending makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskLxr.hasPendingBindings()) {
            return true;
        }
        if (taskRemark.hasPendingBindings()) {
            return true;
        }
        if (taskEvaluate.hasPendingBindings()) {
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
        taskLxr.setLifecycleOwner(lifecycleOwner);
        taskRemark.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is taskLxr, 1 is taskEvaluate and 2 is taskRemark; the bit numbers do not
        // follow the same order, since taskRemark owns 0x4 and taskEvaluate owns 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
            case 1 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
            case 2 :
                return onChangeTaskRemark((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskLxr(com.renrerex.gyndsupport.databinding.ViewLxrTextBinding TaskLxr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskRemark(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskRemark, int fieldId) {
        // Only field id 0 marks the binding dirty; for example, id 0 from taskRemark ORs in 0x4
        // and returns true, and the mask then reads nonzero until executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested work runs, so a change raised during that work leaves a
            // new bit behind.
            mDirtyFlags = 0;
        }
        // Runs the nested bindings' pending work in a fixed order, taskLxr, then taskRemark, then
        // taskEvaluate.
        executeBindingsOn(taskLxr);
        executeBindingsOn(taskRemark);
        executeBindingsOn(taskEvaluate);
    }
}

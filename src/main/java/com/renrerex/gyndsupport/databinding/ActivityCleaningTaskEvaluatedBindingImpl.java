/*
 * Builds the concrete binding for the evaluated-task layout: a static table maps view ids and
 * include slots to positions in one bindings array, the constructor hands that array's entries to
 * the typed fields, and a dirty-flag word drives refreshes. The layout has no variables or
 * expressions of its own, so each rebind only clears the flags and forwards execution to the two
 * included bindings. Change notifications from those children set a flag bit. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to both children.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCleaningTaskEvaluatedBindingImpl extends ActivityCleaningTaskEvaluatedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array: the root at 0, two tagged containers at 1 and 2,
        // the included bindings at 3 and 4, and views with ids at 5 through 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The container at slot 1 hosts the executor-list include, whose binding is stored at slot
        // 3; below, the container at slot 2 hosts the evaluation include at slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor_list"},
            new int[] {3},
            new int[] {com.renrerex.gyndsupport.R.layout.new_view_task_executor_list});
        sIncludes.setIncludes(2, 
            new String[] {"new_view_task_evaluate"},
            new int[] {4},
            new int[] {com.renrerex.gyndsupport.R.layout.new_view_task_evaluate});
        // Keys are view ids and values are slots; for example the view with id tvTitle lands in
        // bindings[5], which the constructor passes as its last argument, tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvTitle, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvStatus, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_customer, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvTime, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.imgIcon, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_department, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_mobile, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_content, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_content, 13);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_player, 14);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_player, 15);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_player, 16);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_media, 17);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ll_detail, 18);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.flVideo, 19);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.ivVideo, 20);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker, 21);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_tips, 22);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_startTime, 23);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_endTime, 24);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvReport, 25);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_picker2, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCleaningTaskEvaluatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, filling the 27-slot array from view tags and the
        // two tables above and creating the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCleaningTaskEvaluatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of locally observed fields, one per included binding, matching cases 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[21]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskEvaluateBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to locate these tagged views.
        this.llCompletion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included layouts get bound
        // even if nobody calls executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the bit with no field behind it, standing for a full rebind
                // rather than a change in one child.
                mDirtyFlags = 0x4L;
        }
        // Invalidation is passed down so the included layouts are refreshed by the pass that
        // requestRebind schedules.
        taskRemark.invalidateAll();
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; a child is asked only when this binding
            // has nothing pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets both included bindings observe lifecycle-aware data with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        taskRemark.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is taskEvaluate and 1 is taskRemark, as in the flag mapping below; any
        // other id returns false, and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.NewViewTaskEvaluateBinding) object, fieldId);
            case 1 :
                return onChangeTaskRemark((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.NewViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        // Only field id 0 from the child marks this binding dirty; any other id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskRemark(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2, the taskRemark bit; if taskEvaluate had already set 0x1, the word
                    // becomes 0x3 and stays nonzero until executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Included bindings run in include order, executor list first and then evaluation.
        executeBindingsOn(taskRemark);
        executeBindingsOn(taskEvaluate);
    }
    /* flag mapping
        flag 0 (0x1L): taskEvaluate
        flag 1 (0x2L): taskRemark
        flag 2 (0x4L): null
    flag mapping end*/
}

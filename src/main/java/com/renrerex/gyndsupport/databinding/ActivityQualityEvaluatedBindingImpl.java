/*
 * Binds the quality-evaluated screen layout to typed fields. Two static tables assign each
 * included layout and each view with an id a fixed slot in the bindings array, and the constructor
 * casts those slots into the base class fields. The layout has no variables of its own, so
 * mDirtyFlags only tracks whether this binding or its two included child bindings need a rebind.
 * Invalidation, pending checks, lifecycle owner and binding execution are all passed on to both
 * children.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityQualityEvaluatedBindingImpl extends ActivityQualityEvaluatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 17 slots, indices 0 to 16, which must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The two layouts included inside the slot 1 container fill slots 2 and 3, and the
        // constructor casts them to the taskRemark and taskEvaluate child bindings. Adding another
        // include needs a new slot and a larger count in both places.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor_list", "view_task_evaluate"},
            new int[] {2, 3},
            new int[] {com.renrerex.gyndsupport.R.layout.new_view_task_executor_list,
                com.renrerex.gyndsupport.R.layout.view_task_evaluate});
        // Views that carry an id but no expression get fixed slots 4 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public ActivityQualityEvaluatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an Object array of 17 entries, using the two
        // static tables to place each view or child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQualityEvaluatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two child bindings, matching cases 0 and 1
        // in onFieldChange. Arguments follow the superclass parameter order, not slot order, so
        // btEvaluate comes first from slot 16.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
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
        // Once mapping has read the tags on the include host and the root ScrollView, they are
        // cleared.
        this.llCompletion.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only bit 0x4, which has no variable
                // behind it and marks a full rebind. The children are invalidated separately
                // below.
                mDirtyFlags = 0x4L;
        }
        taskRemark.invalidateAll();
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the children are checked
        // afterwards, and the first one with pending work returns true.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskRemark.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is taskEvaluate and 1 is taskRemark, the reverse of include order, which
        // matches the flag mapping. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
            case 1 :
                return onChangeTaskRemark((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        // Only a change to the whole child (BR._all) sets bit 0x1. A change to any single field
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskRemark(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives during the
            // pass sets new bits and gets another pass.
            mDirtyFlags = 0;
        }
        // Runs any pending work in each child now, in the same order as the includes.
        executeBindingsOn(taskRemark);
        executeBindingsOn(taskEvaluate);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables: every id and value is ignored and true is always returned.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEvaluate
        flag 1 (0x2L): taskRemark
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the activity_web_study layout and a nested view_xx_progress layout, and keeps the two in
 * step. Invalidating, pending-work checks, lifecycle-owner changes and executeBindings all act on
 * this object first and then on the nested progress binding. The dirty word uses two bits: 0x2 for
 * a full invalidation and 0x1 for a whole-object change reported by the progress binding. No
 * expressions are evaluated, so each pass only resets those bits and flushes the nested binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityWebStudyBindingImpl extends ActivityWebStudyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. setIncludes(0, ...) places the view_xx_progress include inside the root at
        // slot 0 and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_xx_progress"},
            new int[] {1},
            new int[] {R.layout.view_xx_progress});
        sViewsWithIds = new SparseIntArray();
        // flWeb takes slot 2, the first slot after the include.
        sViewsWithIds.put(R.id.flWeb, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 here must match the IncludedLayouts size: root, included progress binding, and
        // flWeb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the progress binding observable slot 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewXxProgressBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared before setRootTag stores this binding on the root, so the
        // stored reference is not overwritten.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 outright drops any pending 0x1, because a full invalidation covers a
                // child change.
                mDirtyFlags = 0x2L;
        }
        // The progress binding is already assigned by the super constructor at this point.
        // Invalidating it too means the next pass refreshes the nested layout as well.
        includeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the progress binding counts as pending here, because this binding's
        // executeBindings flushes it.
        if (includeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept, and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the nested layout on this binding's lifecycle.
        includeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot. Any other id skips the switch and returns
                // false.
                return onChangeIncludeProgress((com.renrerex.gyndsupport.databinding.ViewXxProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProgress(com.renrerex.gyndsupport.databinding.ViewXxProgressBinding IncludeProgress, int fieldId) {
        // Only BR._all, a whole-object change, sets 0x1 and returns true. A change to any other
        // field id returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the flush, so a change that arrives
            // meanwhile marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the progress binding's pending bindings inside this pass rather than in a separate
        // one.
        executeBindingsOn(includeProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProgress
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds activity_interrupt_patrol, whose root LinearLayout is exposed directly as llContent and
 * contains the included view_picture3 layout. The nested taskPicture binding is the one observed
 * local field. mDirtyFlags uses two bits: 0x1 for taskPicture and 0x2 for the whole layout.
 * Invalidation, pending checks, the lifecycle owner and binding passes are forwarded to
 * taskPicture, and a whole-object change reported by it sets its bit and triggers a pass.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityInterruptPatrolBindingImpl extends ActivityInterruptPatrolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the include and two views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives inside slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_picture3"},
            new int[] {1},
            new int[] {com.renrerex.gyndsupport.R.layout.view_picture3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edContent, 2);
        // The id btn_commit is exposed as the field btnCommit.
        sViewsWithIds.put(R.id.btn_commit, 3);
    }

    public ActivityInterruptPatrolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInterruptPatrolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, taskPicture. The root in slot 0 is passed as llContent, so no
        // separate root field is kept.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.renrerex.gyndsupport.databinding.ViewPicture3Binding) bindings[1]
            );
        // Clears the plain tag on the root that marked it during mapping; setRootTag then keeps
        // this binding on a keyed tag.
        this.llContent.setTag(null);
        setRootTag(root);
        // Called after super has stored taskPicture, which invalidateAll uses.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole-layout bit and discards the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request, so the scheduled pass also flushes
        // it.
        taskPicture.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in taskPicture counts as pending for this binding.
        if (taskPicture.hasPendingBindings()) {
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
        // Forwarded so observers inside view_picture3 share this binding's lifecycle.
        taskPicture.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskPicture((com.renrerex.gyndsupport.databinding.ViewPicture3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskPicture(com.renrerex.gyndsupport.databinding.ViewPicture3Binding TaskPicture, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the include dirty; other ids return
        // false and cause no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind, which reaches executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // taskPicture is always forwarded to, whichever bit was set; it binds only if it has
        // pending work.
        executeBindingsOn(taskPicture);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskPicture
        flag 1 (0x2L): null
    flag mapping end*/
}

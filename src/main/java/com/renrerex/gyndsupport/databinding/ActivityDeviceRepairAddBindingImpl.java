/*
 * Concrete binding for activity_device_repair_add: it walks the inflated tree once, fills the
 * base-class fields, and keeps a dirty-flag word that says whether a rebind is pending. The layout
 * has no variables or expressions of its own, so a rebind pass only clears the flags and forwards
 * execution to the two included bindings, taskContent and taskMedia. Those children report
 * whole-object changes through onFieldChange, which sets one flag bit per child. invalidateAll and
 * hasPendingBindings also reach both children, which keeps the parent and its includes in step.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;

public class ActivityDeviceRepairAddBindingImpl extends ActivityDeviceRepairAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the scroll root, 1 the LinearLayout that hosts the includes, 2 and 3
        // the included bindings, and 4 to 8 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit inside the view at slot 1 and land in slots 2 and 3, matched to the
        // layout names in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"view_task_content", "view_task_media"},
            new int[] {2, 3},
            new int[] {com.renrerex.gyndsupport.R.layout.view_task_content,
                com.renrerex.gyndsupport.R.layout.view_task_media});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to the slot of the bindings array that mapBindings fills for it.
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_title1, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.et_money, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btNowReceiveSign, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btNowDeliverSign, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btn_commit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDeviceRepairAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor because the base constructor needs the
        // views already mapped; its size 9 matches the count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceRepairAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one watch slot per included binding, matching
        // localFieldId 0 for taskMedia and 1 for taskContent in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.renrerex.gyndsupport.widget.ControllableScrollView) bindings[0]
            , (com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to find these views, so they do not linger on the
        // views.
        this.mboundView1.setTag(null);
        this.scroll.setTag(null);
        // Stores this binding on the root, so a later bind or lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the first dirty state (0x4) and schedules the initial bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; plain assignment rather than OR drops any per-child
                // bits already set.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the children as well, so one call rebinds the whole tree.
        taskContent.invalidateAll();
        taskMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock the writers take, then asks each child; the
        // result is true if any part still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (taskMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) object, fieldId);
            case 1 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding TaskMedia, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: after construction the flags are 0x4; a taskMedia change makes them
                    // 0x5, and a later taskContent change makes them 0x7.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.ViewTaskContentBinding TaskContent, int fieldId) {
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
            // No expressions are evaluated here, so the flags go straight to 0, and then each
            // included binding runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskContent);
        executeBindingsOn(taskMedia);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskMedia
        flag 1 (0x2L): taskContent
        flag 2 (0x4L): null
    flag mapping end*/
}

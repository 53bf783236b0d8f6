/*
 * Binds the one-key transfer order screen. The screen has a ScrollView root whose LinearLayout
 * includes three layouts, plus three buttons found by id, all placed by mapBindings in an 8-slot
 * array. The included bindings are observed local fields 0 to 2 with dirty bits 0x1 to 0x4, and
 * 0x8 marks a full invalidation. A child change sets its bit, and hasPendingBindings checks the
 * bits and then the children. executeBindings zeroes the bits before letting info, content and lxr
 * run their own bindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOneKeyTransferOrderBindingImpl extends ActivityOneKeyTransferOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the LinearLayout, 2 to 4 the includes and 5 to 7 the buttons.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The arrays are matched by position: new_view_task_info goes to slot 2,
        // new_view_show_task_info to slot 3 and view_lxr_text to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_info", "new_view_show_task_info", "view_lxr_text"},
            new int[] {2, 3, 4},
            new int[] {com.renrerex.gyndsupport.R.layout.new_view_task_info,
                com.renrerex.gyndsupport.R.layout.new_view_show_task_info,
                com.renrerex.gyndsupport.R.layout.view_lxr_text});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor: btDistribute is
        // 5, zd is 6 and btnCancel is 7.
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btDistribute, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.zd, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btnCancel, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * -1 sets every bit; the constructor's invalidateAll then leaves exactly 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityOneKeyTransferOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyTransferOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching cases 0 to 2 in onFieldChange. Their numbering differs
        // from the slot numbers: lxr is field 0 but sits in slot 4.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[4]
            , (android.widget.Button) bindings[6]
            );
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
                // This replaces rather than adds, so only 0x8 is set here afterwards. The children
                // are invalidated on their own below.
                mDirtyFlags = 0x8L;
        }
        taskInfo.invalidateAll();
        taskContent.invalidateAll();
        taskLxr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of its three children has pending work.
        synchronized(this) {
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
        taskInfo.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is lxr and sets 0x1, 1 is content and sets 0x2, and 2 is info and sets 0x4. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
            case 1 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding) object, fieldId);
            case 2 :
                return onChangeTaskInfo((com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding) object, fieldId);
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
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowTaskInfoBinding TaskContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskInfo(com.renrerex.gyndsupport.databinding.NewViewTaskInfoBinding TaskInfo, int fieldId) {
        // Example: with the flags at 0, a taskInfo change with fieldId 0 gives 0x4, and
        // hasPendingBindings becomes true.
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
            // Clearing first means a change flagged while the children run is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskInfo);
        executeBindingsOn(taskContent);
        executeBindingsOn(taskLxr);
    }
    /* flag mapping
        flag 0 (0x1L): TaskLxr
        flag 1 (0x2L): TaskContent
        flag 2 (0x4L): TaskInfo
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Fills the ActivityQualityDistributedBinding fields. The static tables tell mapBindings which
 * slot of a 14-entry array each view goes into, and the private constructor hands those slots to
 * the base class. No variables or expressions are bound here, so a binding pass only runs the four
 * included bindings. A long of dirty bits holds one bit for each included binding plus one
 * full-refresh bit: invalidateAll sets it, onFieldChange ORs bits into it, hasPendingBindings
 * reads it and executeBindings clears it, all under a lock on this binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;

public class ActivityQualityDistributedBindingImpl extends ActivityQualityDistributedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are needed: the root ScrollView is slot 0, the inner LinearLayout is slot
        // 1, the four includes take slots 2 to 5 and the eight id views take slots 6 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // These includes sit inside the view at slot 1. Names, slots and layout ids match up by
        // position, so new_view_show_media goes to slot 3 with its own layout.
        sIncludes.setIncludes(1, 
            new String[] {"new_view_show_content", "new_view_show_media", "new_view_task_executor_list", "view_task_reason"},
            new int[] {2, 3, 4, 5},
            new int[] {com.renrerex.gyndsupport.R.layout.new_view_show_content, com.renrerex.gyndsupport.R.layout.new_view_show_media,
                com.renrerex.gyndsupport.R.layout.new_view_task_executor_list, com.renrerex.gyndsupport.R.layout.view_task_reason});
        // Maps each view id to its slot. For example, tvTitle lands in slot 7, and the constructor
        // passes bindings[7] as tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llInfo, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvTitle, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvStatus, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_customer, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tvTime, 10);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.imgIcon, 11);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_department, 12);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_mobile, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This is the slot 1 container that holds the four includes. It has no id entry, so it is only
     * reachable through this field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityQualityDistributedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the array from the two tables, using the
        // same count of 14 as sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQualityDistributedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: slot 11 becomes
        // imgIcon and slot 6 becomes llInfo. The 4 matches onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapping finds them by tag. Once the
        // view is held, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-refresh bit. It replaces any earlier bits instead of
                // ORing into them, and the includes are invalidated one by one below.
                mDirtyFlags = 0x10L;
        }
        taskContent.invalidateAll();
        taskMedia.invalidateAll();
        taskExecutor.invalidateAll();
        taskReason.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each include in turn. The first one
            // that has pending work answers true, so a change in any include counts as pending
            // here.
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
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        if (taskReason.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so the whole screen observes with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        taskReason.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId order differs from the constructor's: 0 is media, 1 content, 2 reason,
        // 3 executor. These match bits 0x1 to 0x8 in the flag table.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) object, fieldId);
            case 1 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) object, fieldId);
            case 2 :
                return onChangeTaskReason((com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) object, fieldId);
            case 3 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding TaskMedia, int fieldId) {
        // Only BR._all, meaning a change of the whole included binding, marks it dirty. Any other
        // field id returns false, and the base class then does not request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowContentBinding TaskContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskReason(com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding TaskReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskExecutor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the includes run, so a change that arrives during the
            // pass sets bits again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings immediately, in this order: content, media,
        // executor, reason.
        executeBindingsOn(taskContent);
        executeBindingsOn(taskMedia);
        executeBindingsOn(taskExecutor);
        executeBindingsOn(taskReason);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskMedia
        flag 1 (0x2L): taskContent
        flag 2 (0x4L): taskReason
        flag 3 (0x8L): taskExecutor
        flag 4 (0x10L): null
    flag mapping end*/
}

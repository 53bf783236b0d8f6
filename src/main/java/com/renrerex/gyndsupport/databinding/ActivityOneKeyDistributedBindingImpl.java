/*
 * Connects the inflated activity_one_key_distributed layout, rooted in a ScrollView, to six text
 * views and five included sub-layout bindings. The constructor maps 13 slots, passes the typed
 * slots up, and invalidates everything to schedule the first bind. Child change notices set bits
 * in a lock-guarded dirty mask. hasPendingBindings checks that mask and then the five children,
 * and executeBindings clears it and runs each child, binding no values of its own.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityOneKeyDistributedBindingImpl extends ActivityOneKeyDistributedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. All five includes sit under slot 1 and fill slots 2 to 6 in the order
        // listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor_list", "new_view_show_media", "view_lxr_text", "view_task_reason", "new_view_show_content"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.new_view_task_executor_list,
                R.layout.new_view_show_media,
                R.layout.view_lxr_text,
                R.layout.view_task_reason,
                R.layout.new_view_show_content});
        // The six text views are found by id and take slots 7 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvCustomer, 8);
        sViewsWithIds.put(R.id.tvDepartment, 9);
        sViewsWithIds.put(R.id.tvMobile, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOneKeyDistributedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 13 entries: slot 0 the ScrollView, slot 1 the LinearLayout, 2 to 6
        // the included bindings, and 7 to 12 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyDistributedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is one local field per included binding, matching onFieldChange cases 0 to 4.
        // Arguments follow the parent's parameter order: taskContent from slot 6 comes first, and
        // tvStatus from slot 12 comes before tvTime from slot 11.
        super(bindingComponent, root, 5
            , (com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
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
                // 0x20 is flag 5, the only bit tied to no child. The five child bits, 0x1 to 0x10,
                // are dropped because each child is invalidated right after.
                mDirtyFlags = 0x20L;
        }
        taskExecutor.invalidateAll();
        taskMedia.invalidateAll();
        taskLxr.invalidateAll();
        taskReason.invalidateAll();
        taskContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The first dirty source wins: its own mask, then the children in order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        if (taskMedia.hasPendingBindings()) {
            return true;
        }
        if (taskLxr.hasPendingBindings()) {
            return true;
        }
        if (taskReason.hasPendingBindings()) {
            return true;
        }
        if (taskContent.hasPendingBindings()) {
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
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
        taskReason.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 follow include order, with taskExecutor first and taskContent last; an
        // unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
            case 1 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding) object, fieldId);
            case 2 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrTextBinding) object, fieldId);
            case 3 :
                return onChangeTaskReason((com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding) object, fieldId);
            case 4 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.NewViewShowContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskExecutor, int fieldId) {
        // Example: a BR._all notice from taskExecutor turns a mask of 0 into 0x1 and returns true.
        // Any other fieldId leaves the mask at 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.NewViewShowMediaBinding TaskMedia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskLxr(com.renrerex.gyndsupport.databinding.ViewLxrTextBinding TaskLxr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskReason(com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding TaskReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowContentBinding TaskContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 here is taskContent's bit, not the invalidate-all marker, which moved
                    // to 0x20 because this binding has five children.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the children run, so a notice raised mid-pass re-marks its bit. All five
        // children are executed on every pass, whatever bits were set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskExecutor);
        executeBindingsOn(taskMedia);
        executeBindingsOn(taskLxr);
        executeBindingsOn(taskReason);
        executeBindingsOn(taskContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): taskMedia
        flag 2 (0x4L): taskLxr
        flag 3 (0x8L): taskReason
        flag 4 (0x10L): taskContent
        flag 5 (0x20L): null
    flag mapping end*/
}

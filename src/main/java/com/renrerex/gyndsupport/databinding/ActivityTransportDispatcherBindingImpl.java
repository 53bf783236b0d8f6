/*
 * Binds the transport dispatcher screen, whose root is a ControllableScrollView holding five
 * included sub-layouts. Static tables map each include and each id-bearing view to a slot in the
 * array built by mapBindings, and the constructor reads the superclass fields from that array.
 * Each include is observed as a local field. A change reported by an include sets that include's
 * bit in mDirtyFlags, and executeBindings clears the flags and rebinds every include.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the five includes.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrerex.gyndsupport.BR;

public class ActivityTransportDispatcherBindingImpl extends ActivityTransportDispatcherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the scroll view root, 1 the LinearLayout hosting the includes, 2 to 6
        // the five includes in the order listed, and 7 to 10 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The three arrays pair up by position: view_task_content lands in slot 2, view_task_media
        // in 3 and view_task_executor in 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_task_content", "view_task_media", "view_transport_add", "view_transport_new", "view_task_executor"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.renrerex.gyndsupport.R.layout.view_task_content, com.renrerex.gyndsupport.R.layout.view_task_media, com.renrerex.gyndsupport.R.layout.view_transport_add, com.renrerex.gyndsupport.R.layout.view_transport_new, com.renrerex.gyndsupport.R.layout.view_task_executor});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_title1, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_ks, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.iv_arrow, 9);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btn_commit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTransportDispatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 11-entry array from the inflated tree using the two tables; the
        // private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTransportDispatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tracks each include as an observed local field. The root in slot 0 is the
        // ControllableScrollView itself, which is why scroll reads bindings[0].
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.renrerex.gyndsupport.widget.ControllableScrollView) bindings[0]
            , (com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewTransportNewBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewTransportAddBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Because scroll is the root view, its tag is cleared here and there is no separate
        // mboundView0 field.
        this.scroll.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the invalidate-all bit and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20L is flag 5, the invalidate-all bit, which sits above the five include bits
                // 0x1L through 0x10L.
                mDirtyFlags = 0x20L;
        }
        taskContent.invalidateAll();
        taskMedia.invalidateAll();
        transportInfo.invalidateAll();
        taskTransportNew.invalidateAll();
        taskExecutor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first source of pending work, this object's flags or one of the includes.
        // The order of the checks changes only how many are made, not the result.
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (taskMedia.hasPendingBindings()) {
            return true;
        }
        if (transportInfo.hasPendingBindings()) {
            return true;
        }
        if (taskTransportNew.hasPendingBindings()) {
            return true;
        }
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
        transportInfo.setLifecycleOwner(lifecycleOwner);
        taskTransportNew.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets bit 1 << n. For example, a change in taskContent arrives as id 3
        // and sets 0x8L, and taskExecutor arrives as id 0 and sets 0x1L. These ids follow the flag
        // table, not the slot order in sIncludes.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) object, fieldId);
            case 2 :
                return onChangeTransportInfo((com.renrerex.gyndsupport.databinding.ViewTransportAddBinding) object, fieldId);
            case 3 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) object, fieldId);
            case 4 :
                return onChangeTaskTransportNew((com.renrerex.gyndsupport.databinding.ViewTransportNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its own include bit only for a whole-object change (BR._all) and
     * returns true. Any other field id is reported as unhandled and leaves the flags as they were.
     */
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.ViewTaskContentBinding TaskContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding TaskMedia, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTransportInfo(com.renrerex.gyndsupport.databinding.ViewTransportAddBinding TransportInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding TaskExecutor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTaskTransportNew(com.renrerex.gyndsupport.databinding.ViewTransportNewBinding TaskTransportNew, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the includes run, so an update made while they
            // run sets new bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // The includes run in the same order as they are declared in sIncludes, starting with
        // content and ending with executor.
        executeBindingsOn(taskContent);
        executeBindingsOn(taskMedia);
        executeBindingsOn(transportInfo);
        executeBindingsOn(taskTransportNew);
        executeBindingsOn(taskExecutor);
    }

    // the layout declares no variables, so every variable is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): taskMedia
        flag 2 (0x4L): transportInfo
        flag 3 (0x8L): taskContent
        flag 4 (0x10L): taskTransportNew
        flag 5 (0x20L): null
    flag mapping end*/
}

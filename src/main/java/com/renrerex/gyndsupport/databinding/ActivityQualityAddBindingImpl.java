/*
 * Maps the activity_quality_add tree into eight slots and keeps three included bindings in step
 * with this one. The executor include hangs off the root at slot 2, while the content and media
 * includes sit under an inner LinearLayout at slot 1 as slots 3 and 4. The TextView, scroll view
 * and button are found by id at slots 5 to 7. Invalidation, lifecycle changes, pending checks and
 * rebinds are each passed on to all three includes, and an _all change from any include sets that
 * include's own dirty bit here.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityQualityAddBindingImpl extends ActivityQualityAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 matches the array length. The first argument to setIncludes is the slot of the parent
        // view: 0 for the root and 1 for the inner layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_task_executor"},
            new int[] {2},
            new int[] {R.layout.view_task_executor});
        sIncludes.setIncludes(1, 
            new String[] {"view_task_content", "view_task_media"},
            new int[] {3, 4},
            new int[] {R.layout.view_task_content,
                R.layout.view_task_media});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvKs, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.btnCommit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityQualityAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQualityAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per include. Their ids 0, 1 and 2 are
        // executor, media and content, matching onFieldChange and dirty bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (com.renrerex.gyndsupport.widget.ControllableScrollView) bindings[6]
            , (com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout has no id and no public field, but it is kept because it parents
        // two includes, and its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, which the mapping lists as null. Each include is then
                // invalidated on its own.
                mDirtyFlags = 0x8L;
        }
        taskExecutor.invalidateAll();
        taskContent.invalidateAll();
        taskMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in the order executor, content, media, and the method returns
        // at the first one with pending work.
        if (taskExecutor.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping, not field or include order, so 1 is media and 2
        // is content. An id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) object, fieldId);
            case 2 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding TaskExecutor, int fieldId) {
        // Only a whole-binding _all change marks this binding dirty. Any other field id returns
        // false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskMedia(com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding TaskMedia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.ViewTaskContentBinding TaskContent, int fieldId) {
        if (fieldId == BR._all) {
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
            // The mask is cleared under the lock before the includes run. Executor, content and
            // media are then rebound in that order, outside the lock.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskExecutor);
        executeBindingsOn(taskContent);
        executeBindingsOn(taskMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): taskMedia
        flag 2 (0x4L): taskContent
        flag 3 (0x8L): null
    flag mapping end*/
}

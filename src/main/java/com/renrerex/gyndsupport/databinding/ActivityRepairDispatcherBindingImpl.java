/*
 * Provides the concrete binding for activity_repair_dispatcher. A static table maps five included
 * layouts to slots 2 to 6 and four view ids to slots 7 to 10. mapBindings fills an 11-entry array,
 * with the scroll view as root in slot 0 and the included layouts under slot 1. The layout has no
 * variables of its own, so the binding's work is driving its five child bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to every child.
 * Changes reported for a child whose field id is BR._all set one bit each in mDirtyFlags.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityRepairDispatcherBindingImpl extends ActivityRepairDispatcherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are the root, the container at slot 1, five included layouts and four views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit under the view at slot 1. The names, slot numbers and layout ids are
        // parallel arrays, so view_task_content goes to slot 2, view_task_media to 3,
        // view_repair_info to 4, view_lxr_xx to 5 and view_task_executor to 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_task_content", "view_task_media", "view_repair_info", "view_lxr_xx", "view_task_executor"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.renrerex.gyndsupport.R.layout.view_task_content,
                com.renrerex.gyndsupport.R.layout.view_task_media,
                com.renrerex.gyndsupport.R.layout.view_repair_info,
                com.renrerex.gyndsupport.R.layout.view_lxr_xx,
                com.renrerex.gyndsupport.R.layout.view_task_executor});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 continue after the include slots and must match the indices cast in the
        // private constructor.
        sViewsWithIds.put(R.id.tv_title1, 7);
        sViewsWithIds.put(R.id.tv_ks, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.btn_commit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRepairDispatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRepairDispatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives one slot to each child binding, matching the cases 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.renrerex.gyndsupport.databinding.ViewRepairInfoBinding) bindings[4]
            , (com.renrerex.gyndsupport.widget.ControllableScrollView) bindings[0]
            , (com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) bindings[6]
            , (com.renrerex.gyndsupport.databinding.ViewLxrXxBinding) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 1 is the LinearLayout that holds the includes; slot 0, the scroll view, is the
        // root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The scroll view is the root here, so its data binding tag is cleared the same way as the
        // container's.
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the null entry in the mapping below. It is set in place of all
                // bits, and then each child is invalidated so that the whole tree is rebound.
                mDirtyFlags = 0x20L;
        }
        taskContent.invalidateAll();
        taskMedia.invalidateAll();
        repairInfo.invalidateAll();
        taskLxr.invalidateAll();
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
        // Checks the children only after its own flags are clear, and stops at the first child
        // that reports pending work.
        if (taskContent.hasPendingBindings()) {
            return true;
        }
        if (taskMedia.hasPendingBindings()) {
            return true;
        }
        if (repairInfo.hasPendingBindings()) {
            return true;
        }
        if (taskLxr.hasPendingBindings()) {
            return true;
        }
        if (taskExecutor.hasPendingBindings()) {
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
        // Passes the same owner to all five children, so LiveData in the included layouts follows
        // the activity's lifecycle as well.
        super.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
        repairInfo.setLifecycleOwner(lifecycleOwner);
        taskLxr.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children, and each child maps to a flag: 0 taskExecutor (0x1), 1
        // taskMedia (0x2), 2 repairInfo (0x4), 3 taskLxr (0x8), 4 taskContent (0x10). Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding) object, fieldId);
            case 1 :
                return onChangeTaskMedia((com.renrerex.gyndsupport.databinding.ViewTaskMediaBinding) object, fieldId);
            case 2 :
                return onChangeRepairInfo((com.renrerex.gyndsupport.databinding.ViewRepairInfoBinding) object, fieldId);
            case 3 :
                return onChangeTaskLxr((com.renrerex.gyndsupport.databinding.ViewLxrXxBinding) object, fieldId);
            case 4 :
                return onChangeTaskContent((com.renrerex.gyndsupport.databinding.ViewTaskContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.ViewTaskExecutorBinding TaskExecutor, int fieldId) {
        // Only a change reported for BR._all marks the child dirty; any other field id returns
        // false and sets no flag.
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
    private boolean onChangeRepairInfo(com.renrerex.gyndsupport.databinding.ViewRepairInfoBinding RepairInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskLxr(com.renrerex.gyndsupport.databinding.ViewLxrXxBinding TaskLxr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.ViewTaskContentBinding TaskContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags first, then asks each child to run its own pending bindings, in the
            // same order as the includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskContent);
        executeBindingsOn(taskMedia);
        executeBindingsOn(repairInfo);
        executeBindingsOn(taskLxr);
        executeBindingsOn(taskExecutor);
    }
    /**
     * Every bit starts set, but the constructor's call to invalidateAll replaces the value with
     * 0x20 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): taskMedia
        flag 2 (0x4L): repairInfo
        flag 3 (0x8L): taskLxr
        flag 4 (0x10L): taskContent
        flag 5 (0x20L): null
    flag mapping end*/
}

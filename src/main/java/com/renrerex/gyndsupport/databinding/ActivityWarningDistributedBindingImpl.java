/*
 * Implements the distributed binding, whose own layout has no variables; its work is wiring views
 * and coordinating four included bindings. mapBindings fills 14 slots, and the private constructor
 * casts each slot into the superclass fields. The four includes are the watched local fields 0 to
 * 3, each with its own bit in mDirtyFlags; this binding's own bit is 0x10. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on all four includes. A rebind clears the flags and immediately runs the includes' pending
 * bindings.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityWarningDistributedBindingImpl extends ActivityWarningDistributedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWarningDistributedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the ScrollView root at 0, the LinearLayout holding the includes at
        // 1, the four includes at 2 to 5, and the eight views with ids at 6 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWarningDistributedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers the included bindings. Each cast reads the slot named in
        // the static block; for example, R.id.tv_department maps to 12, so bindings[12] becomes
        // tvDepartment.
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
        // Both containers are kept only in private fields. Their tags are cleared and the root is
        // tagged with this binding before the first invalidateAll runs.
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
                // 0x10 is this binding's own bit, one above the four child bits. Setting it
                // outright drops any child bits, and each include is then invalidated so all of
                // them rebind together.
                mDirtyFlags = 0x10L;
        }
        taskContent.invalidateAll();
        taskMedia.invalidateAll();
        taskExecutor.invalidateAll();
        taskReason.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include with pending work, checked in the order content, media,
        // executor, reason.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to all four includes, so each uses the lifecycle this binding
        // was given.
        super.setLifecycleOwner(lifecycleOwner);
        taskContent.setLifecycleOwner(lifecycleOwner);
        taskMedia.setLifecycleOwner(lifecycleOwner);
        taskExecutor.setLifecycleOwner(lifecycleOwner);
        taskReason.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids here differ from the dispatcher binding: 0 is taskMedia, 1 is taskContent, 2
        // is taskReason and 3 is taskExecutor. Any other id returns false without changing flags.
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
        // After invalidateAll the flags are 0x10, and a fieldId 0 report from taskMedia makes them
        // 0x11. A report with any other fieldId changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskContent(com.renrerex.gyndsupport.databinding.NewViewShowContentBinding TaskContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // taskContent owns 0x2. Reports from several includes accumulate, such as 0x1
                    // | 0x2 giving 0x3, until the next executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskReason(com.renrerex.gyndsupport.databinding.ViewTaskReasonBinding TaskReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // taskReason owns 0x4. Like the others, it only records the change here; the
                    // include's own work happens in executeBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskExecutor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // taskExecutor takes the highest child bit, 0x8. Together the four child bits
                    // fill 0xF, below the binding's own 0x10.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset before the includes execute, so only changes reported afterwards remain
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include's pending bindings run immediately, in the order content, media, executor,
        // reason. This differs from the order in which their bits are assigned.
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
    static {
        // The table is sized to the 14 slots. setIncludes(1, ...) declares that the four layouts
        // are included inside the view at slot 1, and pairs each layout name and id with slot 2,
        // 3, 4 or 5 by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"new_view_show_content", "new_view_show_media", "new_view_task_executor_list", "view_task_reason"},
            new int[] {2, 3, 4, 5},
            new int[] { com.renrerex.gyndsupport.R.layout.new_view_show_content,
                            com.renrerex.gyndsupport.R.layout.new_view_show_media,
                            com.renrerex.gyndsupport.R.layout.new_view_task_executor_list,
                            com.renrerex.gyndsupport.R.layout.view_task_reason});
        // Indexes 6 to 13 follow the include slots, so no two views share a slot. Each index must
        // match the cast for its field in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llInfo, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.tv_customer, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.imgIcon, 11);
        sViewsWithIds.put(R.id.tv_department, 12);
        sViewsWithIds.put(R.id.tv_mobile, 13);
    }
}

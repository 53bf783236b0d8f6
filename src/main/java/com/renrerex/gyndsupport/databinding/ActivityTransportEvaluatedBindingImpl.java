/*
 * Maps the views behind ActivityTransportEvaluatedBinding, including four included layouts, into
 * that class's fields and coordinates the children. mDirtyFlags holds one bit per child (0x1
 * transportInfo, 0x2 taskTransportNew, 0x4 taskEvaluate, 0x8 taskRemark) and 0x10 for a full
 * invalidation. Children report whole-object changes through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each visit the four children in the
 * same order: taskRemark, transportInfo, taskTransportNew, taskEvaluate.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityTransportEvaluatedBindingImpl extends ActivityTransportEvaluatedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots in all. Slot 0 is the root, the four includes take slots 1 to 4 in
        // the listed order, and the nineteen ids below take slots 5 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"new_view_task_executor_list", "new_view_transport_show", "new_view_transport_new_show", "view_task_evaluate"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.new_view_task_executor_list,
                R.layout.new_view_transport_show,
                R.layout.new_view_transport_new_show,
                R.layout.view_task_evaluate});
        // Each id maps to a fixed slot that the constructor's casts rely on. For example, ivPicker
        // is slot 11 and ivPicker2 is slot 10, yet bindings[11] is passed before bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.btEvaluate, 6);
        sViewsWithIds.put(R.id.llMedia, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.llMedia2, 9);
        sViewsWithIds.put(R.id.ivPicker2, 10);
        sViewsWithIds.put(R.id.ivPicker, 11);
        sViewsWithIds.put(R.id.flVideo, 12);
        sViewsWithIds.put(R.id.ivVideo, 13);
        sViewsWithIds.put(R.id.llPlayer, 14);
        sViewsWithIds.put(R.id.tvPlayer, 15);
        sViewsWithIds.put(R.id.ivPlayer, 16);
        sViewsWithIds.put(R.id.flVideo1, 17);
        sViewsWithIds.put(R.id.ivVideo1, 18);
        sViewsWithIds.put(R.id.llCompletion, 19);
        sViewsWithIds.put(R.id.llContent, 20);
        sViewsWithIds.put(R.id.llDetail, 21);
        sViewsWithIds.put(R.id.llDetail2, 22);
        sViewsWithIds.put(R.id.tvTips, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransportEvaluatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 must equal the root plus four includes plus nineteen ids; a smaller value
        // would leave later slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTransportEvaluatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per included binding, matching the four cases in
        // onFieldChange. Include slot 1 (new_view_task_executor_list) is the binding used as
        // taskRemark, slot 2 is transportInfo, slot 3 is taskTransportNew and slot 4 is
        // taskEvaluate.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[11]
            , (com.renrerex.gyndsupport.widget.ivpicker.IVPicker) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) bindings[4]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[1]
            , (com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            );
        // The root LinearLayout at slot 0 has its marker tag cleared, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 0x10 is set here; each child is invalidated on
                // its own right after.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated so a full refresh also reaches every included layout's views.
        taskRemark.invalidateAll();
        transportInfo.invalidateAll();
        taskTransportNew.invalidateAll();
        taskEvaluate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the children in order; any pending child makes the
        // whole binding pending.
        if (taskRemark.hasPendingBindings()) {
            return true;
        }
        if (transportInfo.hasPendingBindings()) {
            return true;
        }
        if (taskTransportNew.hasPendingBindings()) {
            return true;
        }
        if (taskEvaluate.hasPendingBindings()) {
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
        // Every child receives the same owner, so lifecycle-aware values in all four included
        // layouts are observed under it.
        taskRemark.setLifecycleOwner(lifecycleOwner);
        transportInfo.setLifecycleOwner(lifecycleOwner);
        taskTransportNew.setLifecycleOwner(lifecycleOwner);
        taskEvaluate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to transportInfo, taskTransportNew, taskEvaluate and
        // taskRemark, the same order as flag bits 0x1 to 0x8. This differs from the order in which
        // the other methods visit the children.
        switch (localFieldId) {
            case 0 :
                return onChangeTransportInfo((com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding) object, fieldId);
            case 1 :
                return onChangeTaskTransportNew((com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding) object, fieldId);
            case 2 :
                return onChangeTaskEvaluate((com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding) object, fieldId);
            case 3 :
                return onChangeTaskRemark((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransportInfo(com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding TransportInfo, int fieldId) {
        // A BR._all change sets bit 0x1 and returns true so a rebind is scheduled. Other field ids
        // return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskTransportNew(com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding TaskTransportNew, int fieldId) {
        // Same rule with bit 0x2 for taskTransportNew. For example, a pending value of 0x10
        // becomes 0x12.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskEvaluate(com.renrerex.gyndsupport.databinding.ViewTaskEvaluateBinding TaskEvaluate, int fieldId) {
        // Same rule with bit 0x4 for taskEvaluate.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskRemark(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskRemark, int fieldId) {
        // Same rule with bit 0x8 for taskRemark, the executor-list include at slot 1.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit and stays pending.
        executeBindingsOn(taskRemark);
        executeBindingsOn(transportInfo);
        executeBindingsOn(taskTransportNew);
        executeBindingsOn(taskEvaluate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transportInfo
        flag 1 (0x2L): taskTransportNew
        flag 2 (0x4L): taskEvaluate
        flag 3 (0x8L): taskRemark
        flag 4 (0x10L): null
    flag mapping end*/
}

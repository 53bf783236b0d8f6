/*
 * Binds activity_escort_yes, whose NestedScrollView root wraps a LinearLayout that holds the
 * included task-executor list and every named view. The public constructor maps the view tree into
 * a 22-slot array, and the private constructor passes the slots to the parent in field-name order.
 * Two dirty bits are kept: 0x1 when the included binding reports a whole-object change, and 0x2
 * from invalidateAll. The lifecycle owner, invalidation, pending checks and binding runs are all
 * forwarded to the included binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityEscortYesBindingImpl extends ActivityEscortYesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are: 0 for the scroll view, 1 for the inner LinearLayout, 2 for the
        // included binding, and 3 to 21 for the views with ids. The include is tied to slot 1
        // because it is declared inside that LinearLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"new_view_task_executor_list"},
            new int[] {2},
            new int[] {R.layout.new_view_task_executor_list});
        sViewsWithIds = new SparseIntArray();
        // Each number is the id's index in the bindings array read by the private constructor. For
        // example, tv_department goes to slot 3 and becomes the tvDepartment argument.
        sViewsWithIds.put(R.id.tv_department, 3);
        sViewsWithIds.put(R.id.tv_people, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tv_ddh, 7);
        sViewsWithIds.put(R.id.tv_xdrq, 8);
        sViewsWithIds.put(R.id.tv_cjr, 9);
        sViewsWithIds.put(R.id.tv_brxm, 10);
        sViewsWithIds.put(R.id.tv_brxb, 11);
        sViewsWithIds.put(R.id.tv_brnl, 12);
        sViewsWithIds.put(R.id.tv_brch, 13);
        sViewsWithIds.put(R.id.tv_shjb, 14);
        sViewsWithIds.put(R.id.tv_ddje, 15);
        sViewsWithIds.put(R.id.tv_phfw, 16);
        sViewsWithIds.put(R.id.tv_dj, 17);
        sViewsWithIds.put(R.id.tv_kssj, 18);
        sViewsWithIds.put(R.id.tv_jssj, 19);
        sViewsWithIds.put(R.id.ysj, 20);
        sViewsWithIds.put(R.id.btnToVoid, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEscortYesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEscortYesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1: the included task-executor binding is watched as field 0. The
        // casts follow the parent's parameter order, so slot numbers jump around; for example,
        // btnToVoid comes from slot 21 and tvBrch from slot 13.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Both unnamed containers have their mapping tags cleared, but only the root view gets
        // this binding stored through setRootTag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, then invalidates the included binding before
                // scheduling a rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Work pending in the included binding keeps this binding reported as pending.
        if (taskExecutor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle as this one.
        taskExecutor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskExecutor((com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskExecutor(com.renrerex.gyndsupport.databinding.NewViewTaskExecutorListBinding TaskExecutor, int fieldId) {
        // Only BR._all marks this binding dirty. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // This binding has no expressions of its own, so after the flags are cleared the only work
        // is running the included binding.
        executeBindingsOn(taskExecutor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskExecutor
        flag 1 (0x2L): null
    flag mapping end*/
}

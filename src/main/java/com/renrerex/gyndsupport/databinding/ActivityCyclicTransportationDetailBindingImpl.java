/*
 * Builds the transport detail binding by placing seven views into slots, passing five to the
 * parent and keeping the ScrollView root and an inner LinearLayout. A long of dirty flags, guarded
 * by this object's lock, shows whether a pass is due. Each pass only resets the flags and runs the
 * included taskTransport binding, to which lifecycle owners and pending checks are also passed.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;

public class ActivityCyclicTransportationDetailBindingImpl extends ActivityCyclicTransportationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the ScrollView root, 1 a LinearLayout, 2 the taskTransport include's
        // binding, and 3 to 6 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives inside the LinearLayout at slot 1, and its binding fills slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_transport_cyclice"},
            new int[] {2},
            new int[] {com.renrerex.gyndsupport.R.layout.view_transport_cyclice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.number, 3);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.recycleView, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btService, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btSave, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCyclicTransportationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCyclicTransportationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are filled out of slot order: btSave from slot 6, btService from 5,
        // number from 3, recycleView from 4 and taskTransport from 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTransportCycliceBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass from the constructor, so callers need not trigger the initial
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so both bindings are dirty before requestRebind runs.
        taskTransport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskTransport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps taskTransport on the same lifecycle owner as this binding, null included.
        taskTransport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskTransport((com.renrerex.gyndsupport.databinding.ViewTransportCycliceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskTransport(com.renrerex.gyndsupport.databinding.ViewTransportCycliceBinding TaskTransport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: flags of 0x0 become 0x1, making hasPendingBindings true until the
                    // next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags go back to 0 before the include binds.
            mDirtyFlags = 0;
        }
        executeBindingsOn(taskTransport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskTransport
        flag 1 (0x2L): null
    flag mapping end*/
}

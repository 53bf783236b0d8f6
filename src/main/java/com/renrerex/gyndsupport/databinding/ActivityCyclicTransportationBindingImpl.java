/*
 * Builds the cyclic transportation binding by sorting ten views into slots, passing seven to the
 * parent and keeping three plain containers itself. A dirty-flag word, touched only under this
 * object's lock, records whether a pass is due. Because the layout binds no expressions, each pass
 * just resets the flags and runs the included transport binding, and lifecycle and pending checks
 * are forwarded to it.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;

public class ActivityCyclicTransportationBindingImpl extends ActivityCyclicTransportationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the NestedScrollView root, 1 and 2 LinearLayouts, 3 the transport include's
        // binding, and 4 to 9 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 1 means the include sits inside the LinearLayout at slot 1, not directly inside
        // the root.
        sIncludes.setIncludes(1, 
            new String[] {"view_cyclic_tran"},
            new int[] {3},
            new int[] {com.renrerex.gyndsupport.R.layout.view_cyclic_tran});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.llMatter, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.tv_transport_type, 5);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.number, 6);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.recycleView, 7);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btnSweepCode, 8);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.btn_commit, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityCyclicTransportationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCyclicTransportationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are taken out of slot order to fit the parent's parameters: btnCommit comes from
        // slot 9, btnSweepCode from 8 and tvTransportType from 5.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.renrerex.gyndsupport.databinding.ViewCyclicTranBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each container's tag is cleared after it is captured; setRootTag then marks root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only; with no expressions here, the value just has to be nonzero for
                // hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        includeTransport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTransport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTransport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids other than 0 are not watched here and return false.
                return onChangeIncludeTransport((com.renrerex.gyndsupport.databinding.ViewCyclicTranBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTransport(com.renrerex.gyndsupport.databinding.ViewCyclicTranBinding IncludeTransport, int fieldId) {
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
        // With no expressions of its own, the whole pass consists of running the transport
        // include's pending bindings.
        executeBindingsOn(includeTransport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTransport
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds activity_transfer_order2_transport to its button and two included layouts, and keeps the
 * children in step with this binding. mDirtyFlags uses 0x1 for transportInfo, 0x2 for
 * taskTransportNew and 0x4 for a full invalidation. Change callbacks from a child set its bit, and
 * executeBindings clears all bits, then executes both children in a fixed order.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityTransferOrder2TransportBindingImpl extends ActivityTransferOrder2TransportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the two includes at 1 and 2 inside it, and the
        // button at 3. That is why mapBindings below is given 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"new_view_transport_show", "new_view_transport_new_show"},
            new int[] {1, 2},
            new int[] {R.layout.new_view_transport_show,
                R.layout.new_view_transport_new_show});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btDistribute, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferOrder2TransportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTransferOrder2TransportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observed children. bindings[2], from
        // new_view_transport_new_show, becomes taskTransportNew, and bindings[1], from
        // new_view_transport_show, becomes transportInfo, following the include order above.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding) bindings[2]
            , (com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The child bits stay clear because the children
                // are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        transportInfo.invalidateAll();
        taskTransportNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each child in turn. The first one with pending work
        // makes the answer true.
        if (transportInfo.hasPendingBindings()) {
            return true;
        }
        if (taskTransportNew.hasPendingBindings()) {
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
        // Both children receive the owner, so lifecycle-aware data in either included layout is
        // observed under the same owner as this binding.
        transportInfo.setLifecycleOwner(lifecycleOwner);
        taskTransportNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is transportInfo and 1 is taskTransportNew. Any other id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTransportInfo((com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding) object, fieldId);
            case 1 :
                return onChangeTaskTransportNew((com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransportInfo(com.renrerex.gyndsupport.databinding.NewViewTransportShowBinding TransportInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind. For example, a
        // pending value of 0x4 becomes 0x5 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskTransportNew(com.renrerex.gyndsupport.databinding.NewViewTransportNewShowBinding TaskTransportNew, int fieldId) {
        // Same rule as for transportInfo, using bit 0x2 for taskTransportNew.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // transportInfo is executed before taskTransportNew, matching the order used in
        // invalidateAll, hasPendingBindings and setLifecycleOwner.
        executeBindingsOn(transportInfo);
        executeBindingsOn(taskTransportNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transportInfo
        flag 1 (0x2L): taskTransportNew
        flag 2 (0x4L): null
    flag mapping end*/
}

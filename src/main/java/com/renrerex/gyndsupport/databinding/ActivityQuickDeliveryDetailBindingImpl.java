/*
 * Concrete binding for the quick delivery detail layout, which nests a view_transport_cyclice
 * binding (taskTransport) beside four views found by id. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are each forwarded to taskTransport, so the parent and the nested
 * binding refresh together. taskTransport is the single observed local field, at index 0. A
 * BR._all change from it sets bit 0x1, while bit 0x2 stands for a full invalidation.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityQuickDeliveryDetailBindingImpl extends ActivityQuickDeliveryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly in the root view (index 0), and its binding takes slot 1,
        // ahead of the four id'd views in slots 2 to 5.
        sIncludes.setIncludes(0, 
            new String[] {"view_transport_cyclice"},
            new int[] {1},
            new int[] {R.layout.view_transport_cyclice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btSave, 2);
        sViewsWithIds.put(R.id.btService, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
        sViewsWithIds.put(R.id.number, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuickDeliveryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the include, and the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQuickDeliveryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange maps to taskTransport.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewTransportCycliceBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views are refreshed on the next pass.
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
        // Still reports pending work when this binding's own flags are clear but the nested
        // binding has some.
        if (taskTransport.hasPendingBindings()) {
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
        taskTransport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only local field; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskTransport((com.renrerex.gyndsupport.databinding.ViewTransportCycliceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskTransport(com.renrerex.gyndsupport.databinding.ViewTransportCycliceBinding TaskTransport, int fieldId) {
        // Only the catch-all field id marks this binding dirty; any other id returns false and
        // leaves the flags as they are.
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
        // No flag value is read here, so the nested binding is run on every pass, after this
        // binding's flags are cleared.
        executeBindingsOn(taskTransport);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskTransport
        flag 1 (0x2L): null
    flag mapping end*/
}

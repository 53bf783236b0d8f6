/*
 * Concrete binding for the all-orders screen that casts four located views into its fields and
 * keeps the included popup binding in step with itself. Its dirty word uses bit 0x1 for a
 * whole-object change in the popup and 0x2 for full invalidation; executeBindings clears both and
 * then rebinds the popup.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityAllOrderBindingImpl extends ActivityAllOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root frame layout, which also holds the popup include at slot 1; the
        // refresh container and list are found by id at slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"popup_all_order"},
            new int[] {1},
            new int[] {R.layout.popup_all_order});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recycleView, 3);
    }

    public ActivityAllOrderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root to fill the four slots described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used by the popup include as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.renrerex.gyndsupport.databinding.PopupAllOrderBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root frame layout is itself a public field here, so its mapping tag is cleared
        // through frameLayout.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includePop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work while this binding has a dirty bit or the popup include still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and ignores any variable id, always returning true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePop((com.renrerex.gyndsupport.databinding.PopupAllOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePop(com.renrerex.gyndsupport.databinding.PopupAllOrderBinding IncludePop, int fieldId) {
        // Only BR._all marks the popup dirty; changes to a single field of it are not tracked
        // here.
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
            // Flags reset first so a change arriving while the popup rebinds is recorded for a
            // later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includePop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

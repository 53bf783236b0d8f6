/*
 * Binds activity_integral_list, whose root contains two included layouts. Each include gets its
 * own nested binding, and that nested binding is observed as a local field. mDirtyFlags uses three
 * bits: 0x1 for includeSwitch, 0x2 for includeSearch and 0x4 for everything. Invalidation, pending
 * checks, lifecycle owner and binding passes are all forwarded to both nested bindings, so the
 * outer binding is the single entry point. A change reported by an include sets its bit and
 * triggers a pass. That pass clears all bits and rebinds both includes, whichever bit was set.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityIntegralListBindingImpl extends ActivityIntegralListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five slots used by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside slot 0, the root; view_search goes to slot 1 and view_switch to
        // slot 2, which are the slots the constructor casts to the nested binding types.
        sIncludes.setIncludes(0, 
            new String[] {"view_search", "view_switch"},
            new int[] {1, 2},
            new int[] {com.renrerex.gyndsupport.R.layout.view_search,
                com.renrerex.gyndsupport.R.layout.view_switch});
        sViewsWithIds = new SparseIntArray();
        // Plain views fill the slots after the includes, at 3 and 4.
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntegralListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, which are the two nested bindings; onFieldChange numbers them
        // 0 for includeSwitch and 1 for includeSearch.
        super(bindingComponent, root, 2
            , (com.renrerex.gyndsupport.databinding.ViewSearchBinding) bindings[1]
            , (com.renrerex.gyndsupport.databinding.ViewSwitchBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after super has stored both includes, because invalidateAll calls methods on
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole layout dirty; the per-include bits stay clear until an
                // include reports a change.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so the single pass it schedules finds
        // them dirty and flushes them through executeBindingsOn.
        includeSearch.invalidateAll();
        includeSwitch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own bits
        // are zero.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (includeSwitch.hasPendingBindings()) {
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
        // The owner goes to both includes too, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds includeSwitch; this order differs from the constructor's argument
                // order.
                return onChangeIncludeSwitch((com.renrerex.gyndsupport.databinding.ViewSwitchBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSearch((com.renrerex.gyndsupport.databinding.ViewSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSwitch(com.renrerex.gyndsupport.databinding.ViewSwitchBinding IncludeSwitch, int fieldId) {
        // fieldId 0 is the catch-all id that reports a change of the whole object; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind. Example: includeSearch
            // reports id 0, mDirtyFlags gains 0x2, and the next pass clears it.
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.renrerex.gyndsupport.databinding.ViewSearchBinding IncludeSearch, int fieldId) {
        if (fieldId == 0) {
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
        // Bits are cleared first and not consulted afterwards; each include runs its own pass only
        // if it has pending work.
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeSwitch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSwitch
        flag 1 (0x2L): includeSearch
        flag 2 (0x4L): null
    flag mapping end*/
}

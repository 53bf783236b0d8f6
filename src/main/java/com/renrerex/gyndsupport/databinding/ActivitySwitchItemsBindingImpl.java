/*
 * Connects the switch-items layout to its views and to one nested layout, view_search, whose own
 * binding is kept as a child. The constructor collects six slots from the tree, and slot 1 holds
 * the child binding rather than a view. Dirty state uses two bits: 0x2 marks a full invalidation
 * and 0x1 marks a whole-object change reported by the child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the child, so the search view is
 * scheduled and refreshed together with this one.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivitySwitchItemsBindingImpl extends ActivitySwitchItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. setIncludes says the root at slot 0 contains an include tagged
        // view_search, which is bound into slot 1 using the view_search layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_search"},
            new int[] {1},
            new int[] {R.layout.view_search});
        sViewsWithIds = new SparseIntArray();
        // Plain views fill slots 2 to 5: mSmartRefreshLayout 2, recyclerView 3, sideBar 4, dialog
        // 5.
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.sideBar, 4);
        sViewsWithIds.put(R.id.dialog, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySwitchItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 6-slot array, with the child binding already built in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included search binding is observed as local field 0. Arguments
        // follow the parent's order, not slot order (5, 1, 2, 3, 4).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.renrerex.gyndsupport.databinding.ViewSearchBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renrerex.gyndsupport.utils.sidebar.SideBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag. Bit 0x1 belongs to the child-change case and
                // is left clear here.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well. Otherwise executeBindingsOn would find nothing pending in
        // the child and its own expressions would not refresh.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anyone waiting on this binding also
        // waits on the search view.
        if (includeSearch.hasPendingBindings()) {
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
        // Gives the child the same owner so it tracks the same lifecycle as this binding.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeSearch. Any other id falls through and returns false.
                return onChangeIncludeSearch((com.renrerex.gyndsupport.databinding.ViewSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.renrerex.gyndsupport.databinding.ViewSearchBinding IncludeSearch, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. A change to a single property
        // returns false and leaves the flags alone. Example: flags 0x0 plus a BR._all change
        // become 0x1 and the method returns true.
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
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // pass sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings. This class has no expressions of its own to apply.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}

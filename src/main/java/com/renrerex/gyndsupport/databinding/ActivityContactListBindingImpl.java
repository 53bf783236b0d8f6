/*
 * Builds the contact list binding from an inflated view tree and keeps a dirty-flag word that
 * tracks whether a rebind is due. The layout binds no expressions of its own, so a rebind only
 * clears the flags and runs the included search binding. Lifecycle owners and pending checks are
 * passed down to that child as well.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;

public class ActivityContactListBindingImpl extends ActivityContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the search include's binding, and 2 to 5 the
        // views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The search layout sits inside the view at slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_search"},
            new int[] {1},
            new int[] {com.renrerex.gyndsupport.R.layout.view_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.recyclerView, 3);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.dialog, 4);
        sViewsWithIds.put(com.renrerex.gyndsupport.R.id.sideBar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a six-element array from these two
        // tables before the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the search include, whose changes reach onFieldChange as
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.renrerex.gyndsupport.databinding.ViewSearchBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renrerex.gyndsupport.utils.sidebar.SideBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with flag 1 and schedules the first
        // pass, so the views bind without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (includeSearch.hasPendingBindings()) {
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
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.renrerex.gyndsupport.databinding.ViewSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.renrerex.gyndsupport.databinding.ViewSearchBinding IncludeSearch, int fieldId) {
        // Only BR._all sets flag 0 and returns true; any other field id leaves the flags as they
        // are.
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
            // Flags are reset under the lock before the child runs, so a change arriving meanwhile
            // sets a fresh flag for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}

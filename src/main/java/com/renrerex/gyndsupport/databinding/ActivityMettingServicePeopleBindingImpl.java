/*
 * Concrete binding for the meeting service people layout that, besides finding its views, owns the
 * included search layout's binding and keeps it in step with its own. Invalidation, the
 * pending-work check, lifecycle owner changes and executeBindings all forward to includeSearch. A
 * change reported by includeSearch sets a dirty bit that marks this binding pending again. Two
 * bits are used: 0x1 for a change in includeSearch and 0x2 for invalidate-all.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.sidebar.SideBar;

public class ActivityMettingServicePeopleBindingImpl extends ActivityMettingServicePeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: root 0, the nested search binding 1, then four views with ids in slots
        // 2 to 5. setIncludes records that under the view in slot 0 the include named view_search,
        // with layout view_search, fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_search"},
            new int[] {1},
            new int[] {R.layout.view_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.dialog, 4);
        sViewsWithIds.put(R.id.sideBar, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMettingServicePeopleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMettingServicePeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for includeSearch; the casts follow slot order, not argument order, so
        // dialog, the first argument, comes from slot 4.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ViewSearchBinding) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (SideBar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the nested binding is invalidated as well, so
                // both refresh on the next pass.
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
        // Work pending in the nested binding counts as pending here even when this binding's own
        // flags are 0.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the nested search binding tied to the same lifecycle owner as this one.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is includeSearch; any other id reports no change.
            case 0 :
                return onChangeIncludeSearch((ViewSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(ViewSearchBinding IncludeSearch, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the all-fields notification, sets bit 0x1 and returns true, so the
            // base class schedules a rebind; other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the nested binding runs, so any bit set while
        // executeBindingsOn runs survives to the next pass.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
    flag mapping end*/
}

/*
 * Implements the record-list binding. A static table tells mapBindings where the popup include
 * sits and which ids to collect, and the constructor hands the views it finds to the parent's
 * fields. Dirty-flag bookkeeping decides when a rebind is due. The layout declares no variables,
 * so executeBindings only runs the included popup binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to that include, which keeps it in step with this binding.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renrerex.gyndsupport.R;

public class ActivityMedicaRecordListBindingImpl extends ActivityMedicaRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root FrameLayout, hosts the popup_record_list include, whose binding goes to
        // slot 1. The ids below put the refresh layout at slot 2 and the recycler at slot 3, hence
        // the size 4 here and in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"popup_record_list"},
            new int[] {1},
            new int[] {R.layout.popup_record_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public ActivityMedicaRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMedicaRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is reserved for observing includePop, matching
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (PopupRecordListBinding) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Clears the tag mapBindings matched on the root, then setRootTag stores this binding on
        // the root view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 1 (0x2), the full-refresh bit; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        includePop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags at 0, pending work in the included popup counts as
        // pending here.
        if (includePop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePop((PopupRecordListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePop(PopupRecordListBinding IncludePop, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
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
            // Flags are cleared under the lock before the include runs, so a change arriving
            // during executeBindingsOn sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includePop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePop
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Maps the detail-other layout into an eight-slot array and casts each slot into its field,
 * including the included consumables binding in slot 1. The included binding is observed as local
 * field 0: a whole-binding change sets bit 0x1, and invalidateAll sets bit 0x2. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each forwarded to includeConsumables.
 * executeBindings clears this binding's flags and then binds the included layout in the same pass.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivitySpecialCleaningDetailOtherBindingImpl extends ActivitySpecialCleaningDetailOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight entries match the eight binding slots. setIncludes(0, ...) places one include,
        // tagged view_consumables, inside the root in slot 0, with its binding stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_consumables"},
            new int[] {1},
            new int[] {R.layout.view_consumables});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 2 to 7 in layout order; for example btSave maps to slot 6,
        // which the constructor casts to Button.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.btSave, 6);
        sViewsWithIds.put(R.id.etRemark, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpecialCleaningDetailOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root, the include and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialCleaningDetailOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, so btSave reads
        // slot 6 and etRemark slot 7 before includeConsumables reads slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.renrerex.gyndsupport.databinding.ViewConsumablesBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root for later bind
        // calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind of this binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, otherwise it would keep its old state.
        includeConsumables.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also makes this binding report pending.
        if (includeConsumables.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner as this one.
        includeConsumables.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; no other field id is handled.
                return onChangeIncludeConsumables((com.renrerex.gyndsupport.databinding.ViewConsumablesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeConsumables(com.renrerex.gyndsupport.databinding.ViewConsumablesBinding IncludeConsumables, int fieldId) {
        // Only BR._all, a change to the whole included binding, sets bit 0x1 and returns true;
        // single-property changes return false.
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
        // Binds the included layout after clearing this binding's flags, in the same pass.
        executeBindingsOn(includeConsumables);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeConsumables
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_medical_waste_pack. The constructor has mapBindings fill a
 * four-slot array: the root LinearLayout in slot 0, the included popup_bag_list binding in slot 1,
 * then the RecyclerView and the Button. A two-bit dirty mask tracks pending work: 0x1 when the
 * included binding reports a whole change, 0x2 after invalidateAll. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to includePop, so the popup's bindings refresh
 * together with this one.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityMedicalWastePackBindingImpl extends ActivityMedicalWastePackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, included popup binding, RecyclerView, Button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly in the root (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"popup_bag_list"},
            new int[] {1},
            new int[] {R.layout.popup_bag_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.btnSign, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMedicalWastePackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalWastePackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for includePop, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.renrerex.gyndsupport.databinding.PopupBagListBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and schedules the first rebind, which also runs the popup's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because a full invalidation supersedes a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the popup binding too so its views are rebuilt on the same pass.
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
        // Reports pending work when only the popup binding has some.
        if (includePop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted with true although nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the popup binding the same lifecycle owner.
        includePop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is includePop; other ids return false and cause no rebind.
                return onChangeIncludePop((com.renrerex.gyndsupport.databinding.PopupBagListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePop(com.renrerex.gyndsupport.databinding.PopupBagListBinding IncludePop, int fieldId) {
        // For example, a BR._all report with mask 0x0 leaves 0x1 and returns true, so a rebind is
        // scheduled; other field ids return false.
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
            // Clears both bits before running the popup, so changes reported while it runs start a
            // fresh pending state.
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

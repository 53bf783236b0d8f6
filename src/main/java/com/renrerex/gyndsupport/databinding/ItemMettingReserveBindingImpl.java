/*
 * Maps an item_metting_reserve row, including an included view_metting_time layout, and keeps that
 * nested binding in step with this one. Two dirty bits are used: 0x2 for a full invalidation and
 * 0x1 for a change reported by the included binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on both this binding and includeSearch. executeBindings clears this
 * binding's flags and then runs the nested binding's pending work. The included binding is the
 * only observed field, local id 0, and only its BR._all notification marks this row dirty.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ItemMettingReserveBindingImpl extends ItemMettingReserveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root at 0, the include at 1, and five id-mapped views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares the include under the root view (index 0). Its binding lands in slot 1,
        // inflated from view_metting_time.
        sIncludes.setIncludes(0, 
            new String[] {"view_metting_time"},
            new int[] {1},
            new int[] {R.layout.view_metting_time});
        sViewsWithIds = new SparseIntArray();
        // Starts at slot 2 because slot 1 is taken by the included layout.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.limit, 5);
        sViewsWithIds.put(R.id.img, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMettingReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must cover both the include slot and the id slots, or a cast below would
        // index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMettingReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count for the included binding. Arguments are reordered to
        // the superclass order, for example address from slot 4 first and the
        // ViewMettingTimeBinding from slot 1 fourth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.renrerex.gyndsupport.databinding.ViewMettingTimeBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flags to 0x2 and also invalidates the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Bit 0x1 is left for include-specific changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so both sides rebind after a full reset.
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
        // Also reports pending work when only the included binding is dirty, even if this
        // binding's own flags are 0.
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
        // Forwards the owner to the included binding too, so both use the same lifecycle.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.renrerex.gyndsupport.databinding.ViewMettingTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.renrerex.gyndsupport.databinding.ViewMettingTimeBinding IncludeSearch, int fieldId) {
        // Only a whole-object change counts. For example, a BR._all event from includeSearch turns
        // flags 0 into 0x1 and returns true so a rebind is requested, while any other fieldId
        // returns false and leaves the flags unchanged.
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
        // Runs the included binding's pending bindings after this binding's flags are cleared, so
        // nested work happens within the same pass.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}

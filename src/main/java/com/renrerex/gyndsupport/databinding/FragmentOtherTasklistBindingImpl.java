/*
 * Concrete binding for fragment_other_tasklist. The public constructor walks the view tree once
 * with mapBindings into a 13-slot array: the root, the included toolbar binding, and eleven views
 * found by id. The private constructor passes that array to the base class. The layout has no
 * variables or expressions of its own, so a pass only clears mDirtyFlags and runs the toolbar
 * include's pending work. mDirtyFlags is read and written under synchronized(this) in methods.
 * invalidateAll sets bit 1, onChangeInclude sets bit 0, and executeBindings clears both.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class FragmentOtherTasklistBindingImpl extends FragmentOtherTasklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, holds one include of view_task_toolbar, whose binding mapBindings
        // stores in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_task_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_task_toolbar});
        // Maps view ids to slots 2 to 12. The private constructor reads these same numbers, so
        // changing one here requires the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yjhj, 2);
        sViewsWithIds.put(R.id.wdsq, 3);
        sViewsWithIds.put(R.id.ts, 4);
        sViewsWithIds.put(R.id.llDcl, 5);
        sViewsWithIds.put(R.id.llYwc, 6);
        sViewsWithIds.put(R.id.llYpj, 7);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 8);
        sViewsWithIds.put(R.id.recycleView, 9);
        sViewsWithIds.put(R.id.dcl, 10);
        sViewsWithIds.put(R.id.ywc, 11);
        sViewsWithIds.put(R.id.ypj, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOtherTasklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 sizes the array: slot 0 root, slot 1 include, slots 2 to 12 the views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOtherTasklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, which onFieldChange treats as include.
        // Arguments follow the base constructor's order, not slot order; for example, dcl, the
        // first argument, comes from slot 10.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.renrerex.gyndsupport.databinding.ViewTaskToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view
        // under the framework's own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones by this point; invalidateAll
        // replaces that with 0x2L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar binding as well; because it is contained, its rebind
        // runs through this binding.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar binding also reports as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since the layout declares no variables; the method returns true for
        // any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both follow one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.renrerex.gyndsupport.databinding.ViewTaskToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.renrerex.gyndsupport.databinding.ViewTaskToolbarBinding Include, int fieldId) {
        // Only a BR._all notice marks the include dirty. For example, 0x2L becomes 0x3L and true
        // asks for a rebind. Any other field id returns false and the flags stay unchanged.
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
            // Clearing before the work runs means a change arriving mid-pass sets a bit again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar binding's pending bindings; nothing else is evaluated here.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}

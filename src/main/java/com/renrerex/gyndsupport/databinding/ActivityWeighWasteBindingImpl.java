/*
 * Concrete binding for activity_weigh_waste. It walks the inflated tree once to find each view and
 * hands the results to the abstract parent. Slot 0 holds the root NestedScrollView, slot 1 the
 * LinearLayout that contains the toolbar include, slot 2 the toolbar binding, and slots 3 to 19
 * the views with ids. No variables are kept. The toolbar is the only observed field, local field
 * 0, and the dirty flags only say whether its pending bindings must still run.
 */
package com.renrerex.gyndsupport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.BR;
import com.renrerex.gyndsupport.R;

public class ActivityWeighWasteBindingImpl extends ActivityWeighWasteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots. The include rule places a toobar_pad include inside the view in slot 1 and
        // stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"toobar_pad"},
            new int[] {2},
            new int[] { R.layout.toobar_pad});
        // Slot per id. For example, R.id.weight_text maps to 9 and reaches the weightText field as
        // bindings[9], while R.id.recycler_view at 12 becomes recyclerView and R.id.recycler_view2
        // at 11 becomes recyclerView2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvWeight, 5);
        sViewsWithIds.put(R.id.llError, 6);
        sViewsWithIds.put(R.id.tvError, 7);
        sViewsWithIds.put(R.id.ll_weight, 8);
        sViewsWithIds.put(R.id.weight_text, 9);
        sViewsWithIds.put(R.id.tvSubmission, 10);
        sViewsWithIds.put(R.id.recycler_view2, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.llScale, 13);
        sViewsWithIds.put(R.id.ivScale, 14);
        sViewsWithIds.put(R.id.tvScale, 15);
        sViewsWithIds.put(R.id.llPrinter, 16);
        sViewsWithIds.put(R.id.ivPrinter, 17);
        sViewsWithIds.put(R.id.tvPrinter, 18);
        sViewsWithIds.put(R.id.tvOpen, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWeighWasteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 20-entry array that the private constructor
        // then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityWeighWasteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the one case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.renrerex.gyndsupport.databinding.ToobarPadBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The two containers kept only privately have their walk markers cleared. setRootTag then
        // stores this binding on the root so bind can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks all work pending and schedules the first binding pass, including the toolbar's.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with 0x2 before the toolbar is invalidated, so
                // hasPendingBindings reports work immediately.
                mDirtyFlags = 0x2L;
        }
        includeToobar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are checked under the lock their writers use. The toolbar is consulted
            // only when this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToobar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, because the binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar binding observe lifecycle-aware data with the same
        // owner.
        includeToobar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToobar((com.renrerex.gyndsupport.databinding.ToobarPadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToobar(com.renrerex.gyndsupport.databinding.ToobarPadBinding IncludeToobar, int fieldId) {
        // Only BR._all, a change to the whole toolbar binding, sets bit 0x1. Other field ids
        // return false with the flags untouched.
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
            // Clearing first means a change raised while the toolbar's bindings run sets new bits
            // that survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToobar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Populates ViewMedicalDetailBinding from an inflated view tree with a LinearLayout root and
 * fourteen id-mapped children. mapBindings walks the tree once into a 15-slot array. The private
 * constructor then casts the slots into the parent's fields in parameter order, which differs from
 * slot order. The layout has no variables, so the dirty-flag methods only track whether a rebind
 * was requested, and executeBindings clears the flag without changing any view.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ViewMedicalDetailBindingImpl extends ViewMedicalDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered 1 to 14 by id; slot 0 is left to the root.
        sViewsWithIds.put(R.id.tv_receive_time, 1);
        sViewsWithIds.put(R.id.tv_receive_staff, 2);
        sViewsWithIds.put(R.id.tv_connect_time, 3);
        sViewsWithIds.put(R.id.tv_connect_staff, 4);
        sViewsWithIds.put(R.id.tv_arrive_time, 5);
        sViewsWithIds.put(R.id.tv_arrive_staff, 6);
        sViewsWithIds.put(R.id.tv_receive, 7);
        sViewsWithIds.put(R.id.iv_receive, 8);
        sViewsWithIds.put(R.id.tv_connect, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.iv_connect, 11);
        sViewsWithIds.put(R.id.tv_arrive, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.iv_arrive, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMedicalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus fourteen mapped ids; a mapped id not found in the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewMedicalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slots 14, 11 and 8 feed ivArrive, ivConnect and ivReceive,
        // and slots 10 and 13 feed line1 and line2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just flag 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

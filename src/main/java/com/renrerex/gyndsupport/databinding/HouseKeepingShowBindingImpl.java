/*
 * Builds the concrete binding for house_keeping_show by mapping its views into a 13-slot array
 * with mapBindings and passing them to the parent. Unlike the fragment bindings, the root in slot
 * 0 becomes the parent's llParam field, so the class has no separate root field. executeBindings
 * only clears mDirtyFlags, and the flag methods record whether a rebind is pending.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class HouseKeepingShowBindingImpl extends HouseKeepingShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts are mapped.
        sIncludes = null;
        // Odd slots 1 to 11 hold the six llType rows, and even slots 2 to 12 hold the text views.
        // Together with the root at 0, that makes 13 slots. For example, R.id.address maps to 12,
        // and bindings[12] becomes the TextView address.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llType1, 1);
        sViewsWithIds.put(R.id.fwlx, 2);
        sViewsWithIds.put(R.id.llType2, 3);
        sViewsWithIds.put(R.id.dh, 4);
        sViewsWithIds.put(R.id.llType3, 5);
        sViewsWithIds.put(R.id.money, 6);
        sViewsWithIds.put(R.id.llType4, 7);
        sViewsWithIds.put(R.id.lxr, 8);
        sViewsWithIds.put(R.id.llType5, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.llType6, 11);
        sViewsWithIds.put(R.id.address, 12);
    }

    public HouseKeepingShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 0. bindings[0], the root, is cast to LinearLayout for llParam.
     */
    private HouseKeepingShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Uses the parent's llParam field, since it is the root, and clears its layout tag after
        // mapping.
        this.llParam.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1L under the lock, then calls requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while mDirtyFlags is nonzero, reading the flag inside the monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and ignores the value.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

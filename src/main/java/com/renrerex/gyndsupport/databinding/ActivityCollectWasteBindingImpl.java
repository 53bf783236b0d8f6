/*
 * Binds the collect-waste screen's layout. A static id table tells mapBindings which views to
 * collect into an indexed array, and the private constructor hands those views to the superclass
 * fields. A single long of dirty flags, locked on this, tracks whether a rebind is pending. No
 * variables or expressions are bound, so invalidateAll only sets the flag and schedules a rebind,
 * executeBindings only clears it, and hasPendingBindings reads it under the same lock.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityCollectWasteBindingImpl extends ActivityCollectWasteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the seventeen ids take slots 1 through 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.openScale, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.llOpen, 3);
        sViewsWithIds.put(R.id.ivMediac, 4);
        sViewsWithIds.put(R.id.tvMediac, 5);
        sViewsWithIds.put(R.id.imgOK, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.lllOpen, 8);
        sViewsWithIds.put(R.id.ivPrinter, 9);
        sViewsWithIds.put(R.id.tvPrinter, 10);
        sViewsWithIds.put(R.id.imgOK2, 11);
        sViewsWithIds.put(R.id.progress2, 12);
        sViewsWithIds.put(R.id.tvMedicalWaste, 13);
        sViewsWithIds.put(R.id.tvHandoverTransfer, 14);
        sViewsWithIds.put(R.id.btSave, 15);
        sViewsWithIds.put(R.id.BagList, 16);
        sViewsWithIds.put(R.id.print_btn, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityCollectWasteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 18 is the seventeen id slots plus the root at index 0. A view id
        // missing from the table would not be collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityCollectWasteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the indices jump:
        // the first view passed is slot 16 (BagList) and the second is slot 15 (btSave). A local
        // field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[15]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[17]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared and then set to this binding by setRootTag, so a later lookup
        // on the root view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules executeBindings. It also
        // replaces the all-ones initial flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag in use, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

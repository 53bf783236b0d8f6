/*
 * Connects the activity_collect_waste3 views to the fields of its abstract parent. A static table
 * maps each view id to a slot, and the public constructor has mapBindings fill a 17-slot array
 * starting from the root. The private constructor then casts each slot into the parent's
 * constructor. With no variables or observers, the dirty flag only marks the initial full rebind,
 * and executeBindings clears it without touching any view.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityCollectWaste3BindingImpl extends ActivityCollectWaste3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are indices into the bindings array used below. Slot 0 is reserved for
        // the NestedScrollView root, so the 16 ids take slots 1 to 16, and mapBindings is sized 17
        // to hold them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.llOpen, 2);
        sViewsWithIds.put(R.id.ivMediac, 3);
        sViewsWithIds.put(R.id.tvMediac, 4);
        sViewsWithIds.put(R.id.imgOK, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.lllOpen, 7);
        sViewsWithIds.put(R.id.ivPrinter, 8);
        sViewsWithIds.put(R.id.tvPrinter, 9);
        sViewsWithIds.put(R.id.imgOK2, 10);
        sViewsWithIds.put(R.id.progress2, 11);
        sViewsWithIds.put(R.id.tvMedicalWaste, 12);
        sViewsWithIds.put(R.id.tvHandoverTransfer, 13);
        sViewsWithIds.put(R.id.btSave, 14);
        sViewsWithIds.put(R.id.BagList, 15);
        sViewsWithIds.put(R.id.print_btn, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityCollectWaste3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 passed here must stay one more than the highest slot in sViewsWithIds. Otherwise
        // slot 16 (print_btn) would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCollectWaste3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order. For example,
        // R.id.BagList was put at slot 15, so bindings[15] comes first. R.id.print_btn sits at
        // slot 16 and becomes printBtn, the tenth view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the root's mapping tag. setRootTag then records this binding on the root so the
        // same binding can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending full rebind, so the first frame runs executeBindings even though
        // nothing is ever set on this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, and it means "rebind everything". It replaces the
                // all-ones initial value of mDirtyFlags.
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
        // Reports success for every variable id without storing anything, since this binding keeps
        // no variables.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

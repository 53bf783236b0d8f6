/*
 * Concrete binding for activity_metting_reserve: mapBindings finds the root ScrollView and the
 * thirty-three id-bearing views in one pass, and the private constructor passes them to the parent
 * in its parameter order. The layout has no variables and no observed fields, so the only state is
 * mDirtyFlags, guarded by this object's monitor. invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings only clears it again.
 */
package com.renrerex.gyndsupport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrerex.gyndsupport.R;

public class ActivityMettingReserveBindingImpl extends ActivityMettingReserveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layout is included.
        sIncludes = null;
        // Slots run 1 to 33 in an order that differs from the parent's parameters; selectBtn is
        // slot 1 while mm, the first view parameter, is slot 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectBtn, 1);
        // numS and numSs interleave: numS1 at 2, numSs1 at 3, up to numS7 at 14 and numSs7 at 15.
        sViewsWithIds.put(R.id.numS1, 2);
        sViewsWithIds.put(R.id.numSs1, 3);
        sViewsWithIds.put(R.id.numS2, 4);
        sViewsWithIds.put(R.id.numSs2, 5);
        sViewsWithIds.put(R.id.numS3, 6);
        sViewsWithIds.put(R.id.numSs3, 7);
        sViewsWithIds.put(R.id.numS4, 8);
        sViewsWithIds.put(R.id.numSs4, 9);
        sViewsWithIds.put(R.id.numS5, 10);
        sViewsWithIds.put(R.id.numSs5, 11);
        sViewsWithIds.put(R.id.numS6, 12);
        sViewsWithIds.put(R.id.numSs6, 13);
        sViewsWithIds.put(R.id.numS7, 14);
        sViewsWithIds.put(R.id.numSs7, 15);
        sViewsWithIds.put(R.id.recycleView, 16);
        sViewsWithIds.put(R.id.ym, 17);
        // numB1 at 18 is followed by the whole numBb family (19 to 25) before numB2 to numB7 (26
        // to 31).
        sViewsWithIds.put(R.id.numB1, 18);
        sViewsWithIds.put(R.id.numBb1, 19);
        sViewsWithIds.put(R.id.numBb2, 20);
        sViewsWithIds.put(R.id.numBb3, 21);
        sViewsWithIds.put(R.id.numBb4, 22);
        sViewsWithIds.put(R.id.numBb5, 23);
        sViewsWithIds.put(R.id.numBb6, 24);
        sViewsWithIds.put(R.id.numBb7, 25);
        sViewsWithIds.put(R.id.numB2, 26);
        sViewsWithIds.put(R.id.numB3, 27);
        sViewsWithIds.put(R.id.numB4, 28);
        sViewsWithIds.put(R.id.numB5, 29);
        sViewsWithIds.put(R.id.numB6, 30);
        sViewsWithIds.put(R.id.numB7, 31);
        sViewsWithIds.put(R.id.yy, 32);
        sViewsWithIds.put(R.id.mm, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityMettingReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots, the root at 0 plus the 33 ids above; the count must exceed the highest slot,
        // 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityMettingReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Read against the parameters, the casts give mm slot 33,
        // numB1 18, numB2 to numB7 26 to 31, numBb1 to numBb7 19 to 25, numS1 to numS7 the even
        // slots 2 to 14, numSs1 to numSs7 the odd slots 3 to 15, then recycleView 16, selectBtn 1,
        // ym 17 and yy 32.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's lookup tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules a first executeBindings
        // that writes no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; true comes back for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, since no expression writes to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
